/*
 * Gives typed access to the item_comparator_product_image layout: an image, a delete button and
 * the root container. inflate creates the layout and hands it to bind. bind finds the image, casts
 * the root, then finds the delete button. If either image view is absent, it throws a
 * NullPointerException that names it.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemComparatorProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemComparatorProductImage;

  /**
   * This is the root itself, cast again, not a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemComparatorProductImageContainer;

  @NonNull
  public final ImageView itemComparatorProductImageDeleteButton;

  private ItemComparatorProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemComparatorProductImage,
      @NonNull ConstraintLayout itemComparatorProductImageContainer,
      @NonNull ImageView itemComparatorProductImageDeleteButton) {
    this.rootView = rootView;
    this.itemComparatorProductImage = itemComparatorProductImage;
    this.itemComparatorProductImageContainer = itemComparatorProductImageContainer;
    this.itemComparatorProductImageDeleteButton = itemComparatorProductImageDeleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparatorProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparatorProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.item_comparator_product_image, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparatorProductImageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The image is looked up before the root is cast. If the root is the wrong type and the
      // image is missing, the result is the missing-view error, not a ClassCastException.
      id = R.id.item_comparator_product_image;
      ImageView itemComparatorProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorProductImage == null) {
        break missingId;
      }

      // Casting here means a root of the wrong type throws only after the image lookup succeeds.
      ConstraintLayout itemComparatorProductImageContainer = (ConstraintLayout) rootView;

      id = R.id.item_comparator_product_image_delete_button;
      ImageView itemComparatorProductImageDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorProductImageDeleteButton == null) {
        break missingId;
      }

      // Both the root and container arguments refer to rootView.
      return new ItemComparatorProductImageBinding((ConstraintLayout) rootView,
          itemComparatorProductImage, itemComparatorProductImageContainer,
          itemComparatorProductImageDeleteButton);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
