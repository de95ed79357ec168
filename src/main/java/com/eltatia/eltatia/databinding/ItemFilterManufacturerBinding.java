/*
 * Gives typed access to the item_filter_manufacturer layout: a check image, a plain overlay view
 * and the manufacturer image. inflate creates the tree without attaching it and calls bind. bind
 * looks up the three children in order and builds the holder. If a child is absent, binding throws
 * a NullPointerException that names it.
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

public final class ItemFilterManufacturerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFilterManufacturerCheck;

  /**
   * Typed as a plain View, so only View methods such as visibility or click handling apply without
   * a cast.
   */
  @NonNull
  public final View itemFilterManufacturerDisableHover;

  @NonNull
  public final ImageView itemFilterManufacturerImage;

  private ItemFilterManufacturerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFilterManufacturerCheck,
      @NonNull View itemFilterManufacturerDisableHover,
      @NonNull ImageView itemFilterManufacturerImage) {
    this.rootView = rootView;
    this.itemFilterManufacturerCheck = itemFilterManufacturerCheck;
    this.itemFilterManufacturerDisableHover = itemFilterManufacturerDisableHover;
    this.itemFilterManufacturerImage = itemFilterManufacturerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving the root unattached lets bind receive the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.item_filter_manufacturer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterManufacturerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go check, overlay, image. If the overlay and the image are both missing, the
      // overlay is reported.
      id = R.id.itemFilterManufacturerCheck;
      ImageView itemFilterManufacturerCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterManufacturerCheck == null) {
        break missingId;
      }

      id = R.id.itemFilterManufacturerDisableHover;
      View itemFilterManufacturerDisableHover = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterManufacturerDisableHover == null) {
        break missingId;
      }

      id = R.id.itemFilterManufacturerImage;
      ImageView itemFilterManufacturerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterManufacturerImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all three children are
      // found.
      return new ItemFilterManufacturerBinding((ConstraintLayout) rootView,
          itemFilterManufacturerCheck, itemFilterManufacturerDisableHover,
          itemFilterManufacturerImage);
    }
    // id holds the lookup that failed, which is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
