/*
 * Wraps the item_setting_section layout, a ConstraintLayout root with one TextView exposed as
 * itemSettingSectionText. inflate produces the tree and hands it to bind. bind finds the text view
 * by id and throws NullPointerException naming that id when it is absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemSettingSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSettingSectionText;

  private ItemSettingSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSettingSectionText) {
    this.rootView = rootView;
    this.itemSettingSectionText = itemSettingSectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only supplies layout params, and addView attaches when
    // requested. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_setting_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding its value, so the message names the missing
    // view.
    missingId: {
      id = R.id.itemSettingSectionText;
      TextView itemSettingSectionText = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingSectionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSettingSectionBinding((ConstraintLayout) rootView, itemSettingSectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
