/*
 * Binds the fragment_account layout, whose only required child is a WebViewContainer. inflate
 * inflates the layout and delegates to bind, which finds that child by id before building the
 * binding. If it is missing, bind throws with its resource name.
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

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebViewContainer accountWebView;

  /**
   * Private, so an instance exists only after bind has found accountWebView.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebViewContainer accountWebView) {
    this.rootView = rootView;
    this.accountWebView = accountWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Holds the lookup's id so the code after the block can name it if the lookup fails.
    missingId: {
      id = R.id.accountWebView;
      WebViewContainer accountWebView = ViewBindings.findChildViewById(rootView, id);
      if (accountWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountWebView);
    }
    // Resolves the missing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
