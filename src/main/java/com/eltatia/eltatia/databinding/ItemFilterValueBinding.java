/*
 * Binds the item_filter_value layout, whose single required child is a text view under a
 * ConstraintLayout root. inflate creates the tree, and bind locates that child or throws.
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

public final class ItemFilterValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFilterValue;

  private ItemFilterValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFilterValue) {
    this.rootView = rootView;
    this.itemFilterValue = itemFilterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container while still returning the item root. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.itemFilterValue;
      TextView itemFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterValue == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so only itemFilterValue can trigger the
      // missing-view error. A root of another class throws ClassCastException instead.
      return new ItemFilterValueBinding((ConstraintLayout) rootView, itemFilterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
