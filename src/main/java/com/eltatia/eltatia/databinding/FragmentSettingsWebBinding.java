/*
 * Binds the fragment_settings_web layout, which must contain a WebViewContainer with id
 * settingWebContainer under a ConstraintLayout root. inflate creates the view tree and hands it to
 * bind. bind either returns a binding holding both references or throws a NullPointerException
 * naming the missing container.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.WebViewContainer;

public final class FragmentSettingsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebViewContainer settingWebContainer;

  private FragmentSettingsWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebViewContainer settingWebContainer) {
    this.rootView = rootView;
    this.settingWebContainer = settingWebContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the parent only supplies layout params. The attach flag
    // is honored by the addView call instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.settingWebContainer;
      WebViewContainer settingWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingWebContainer == null) {
        break missingId;
      }

      // Reached only when the container was found. The root cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentSettingsWebBinding((ConstraintLayout) rootView, settingWebContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
