/*
 * Binds the icon-and-text selector filter value item, a ConstraintLayout root holding one image
 * view and one text view. bind looks both up by ID, icon first, and either builds the binding
 * through the private constructor or throws, naming the first absent child. The inflate overloads
 * produce the view tree and pass it to bind.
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

public final class ItemSelectorFilterValueIconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterSelectorValueIcon;

  @NonNull
  public final TextView filterSelectorValueIconText;

  private ItemSelectorFilterValueIconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterSelectorValueIcon,
      @NonNull TextView filterSelectorValueIconText) {
    this.rootView = rootView;
    this.filterSelectorValueIcon = filterSelectorValueIcon;
    this.filterSelectorValueIconText = filterSelectorValueIconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorFilterValueIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorFilterValueIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater call so that attaching stays under the check
    // below; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_selector_filter_value_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorFilterValueIconTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // The same ID is used by the icon-only value binding, so this constant alone does not tell
      // which item layout a view came from.
      id = R.id.filter_selector_value_icon;
      ImageView filterSelectorValueIcon = rootView.findViewById(id);
      if (filterSelectorValueIcon == null) {
        break missingId;
      }

      id = R.id.filter_selector_value_icon_text;
      TextView filterSelectorValueIconText = rootView.findViewById(id);
      if (filterSelectorValueIconText == null) {
        break missingId;
      }

      return new ItemSelectorFilterValueIconTextBinding((ConstraintLayout) rootView,
          filterSelectorValueIcon, filterSelectorValueIconText);
    }
    // id holds filter_selector_value_icon_text when only the text view is missing, and that
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
