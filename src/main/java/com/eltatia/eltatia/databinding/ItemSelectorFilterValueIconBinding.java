/*
 * Binds the icon-style selector filter value item: an image view, two plain views and a hint text
 * view under a ConstraintLayout root. bind checks the four children in the order image,
 * background, click area, hint, and stops at the first absent one, so a binding exists only when
 * all four were found. Both inflate overloads end in bind, and getRoot returns the same root that
 * bind received.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemSelectorFilterValueIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterSelectorValueIcon;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View filterSelectorValueIconBackground;

  @NonNull
  public final View filterSelectorValueIconClick;

  @NonNull
  public final TextView filterSelectorValueIconHint;

  private ItemSelectorFilterValueIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterSelectorValueIcon, @NonNull View filterSelectorValueIconBackground,
      @NonNull View filterSelectorValueIconClick,
      @NonNull TextView filterSelectorValueIconHint) {
    this.rootView = rootView;
    this.filterSelectorValueIcon = filterSelectorValueIcon;
    this.filterSelectorValueIconBackground = filterSelectorValueIconBackground;
    this.filterSelectorValueIconClick = filterSelectorValueIconClick;
    this.filterSelectorValueIconHint = filterSelectorValueIconHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorFilterValueIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorFilterValueIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_filter_value_icon, parent, false);
    if (attachToParent) {
      // Adding manually keeps inflation and attachment separate; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorFilterValueIconBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.filter_selector_value_icon;
      ImageView filterSelectorValueIcon = rootView.findViewById(id);
      if (filterSelectorValueIcon == null) {
        break missingId;
      }

      id = R.id.filter_selector_value_icon_background;
      // findViewById searches the root and its descendants, so a matching ID anywhere in the tree
      // satisfies the check.
      View filterSelectorValueIconBackground = rootView.findViewById(id);
      if (filterSelectorValueIconBackground == null) {
        break missingId;
      }

      id = R.id.filter_selector_value_icon_click;
      View filterSelectorValueIconClick = rootView.findViewById(id);
      if (filterSelectorValueIconClick == null) {
        break missingId;
      }

      id = R.id.filter_selector_value_icon_hint;
      TextView filterSelectorValueIconHint = rootView.findViewById(id);
      if (filterSelectorValueIconHint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException when bind receives a root of
      // another type.
      return new ItemSelectorFilterValueIconBinding((ConstraintLayout) rootView,
          filterSelectorValueIcon, filterSelectorValueIconBackground, filterSelectorValueIconClick,
          filterSelectorValueIconHint);
    }
    // Example: if background and hint are both absent, the break happens at background, so only
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
