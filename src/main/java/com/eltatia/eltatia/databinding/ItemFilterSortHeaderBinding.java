/*
 * Gives typed access to the three children of the item_filter_sort_header layout: an image and two
 * text views under a ConstraintLayout root. Both inflate methods funnel into bind, which is also
 * the entry point for a tree inflated elsewhere. The returned object keeps the four views for its
 * whole life.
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
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemFilterSortHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFilterSortHeaderImage;

  @NonNull
  public final TextView itemFilterSortHeaderReset;

  @NonNull
  public final TextView itemFilterSortHeaderTitle;

  private ItemFilterSortHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFilterSortHeaderImage, @NonNull TextView itemFilterSortHeaderReset,
      @NonNull TextView itemFilterSortHeaderTitle) {
    this.rootView = rootView;
    this.itemFilterSortHeaderImage = itemFilterSortHeaderImage;
    this.itemFilterSortHeaderReset = itemFilterSortHeaderReset;
    this.itemFilterSortHeaderTitle = itemFilterSortHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrower than the View the interface declares,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemFilterSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but never attached here.
    // addView does that only on request, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_filter_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSortHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookups run image, reset, title. If several are missing, only the first in that order is
      // reported.
      id = R.id.itemFilterSortHeaderImage;
      ImageView itemFilterSortHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortHeaderImage == null) {
        break missingId;
      }

      id = R.id.itemFilterSortHeaderReset;
      TextView itemFilterSortHeaderReset = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortHeaderReset == null) {
        break missingId;
      }

      id = R.id.itemFilterSortHeaderTitle;
      TextView itemFilterSortHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortHeaderTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException even after all three children were found.
      return new ItemFilterSortHeaderBinding((ConstraintLayout) rootView,
          itemFilterSortHeaderImage, itemFilterSortHeaderReset, itemFilterSortHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
