/*
 * Inflates the item_filter_top_value layout and binds its ConstraintLayout root to five children:
 * two plain views, two images and a text view. Both inflate overloads hand the root to bind, which
 * resolves the children by ID in field order and builds the holder only when all five exist. The
 * first missing child stops the lookups and is named in the thrown exception. The fields are final
 * and point into one item's view tree.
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

public final class ItemFilterTopValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemFilterTopBackground;

  @NonNull
  public final ImageView itemFilterTopCheck;

  /**
   * Also a plain View; its ID is camelCase, unlike the snake_case IDs of the others.
   */
  @NonNull
  public final View itemFilterTopDisableHover;

  @NonNull
  public final ImageView itemFilterTopImage;

  @NonNull
  public final TextView itemFilterTopValue;

  private ItemFilterTopValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemFilterTopBackground, @NonNull ImageView itemFilterTopCheck,
      @NonNull View itemFilterTopDisableHover, @NonNull ImageView itemFilterTopImage,
      @NonNull TextView itemFilterTopValue) {
    this.rootView = rootView;
    this.itemFilterTopBackground = itemFilterTopBackground;
    this.itemFilterTopCheck = itemFilterTopCheck;
    this.itemFilterTopDisableHover = itemFilterTopDisableHover;
    this.itemFilterTopImage = itemFilterTopImage;
    this.itemFilterTopValue = itemFilterTopValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTopValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTopValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_filter_top_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTopValueBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a failure reports that exact child.
      id = R.id.item_filter_top_background;
      View itemFilterTopBackground = rootView.findViewById(id);
      if (itemFilterTopBackground == null) {
        break missingId;
      }

      id = R.id.item_filter_top_check;
      ImageView itemFilterTopCheck = rootView.findViewById(id);
      if (itemFilterTopCheck == null) {
        break missingId;
      }

      id = R.id.itemFilterTopDisableHover;
      View itemFilterTopDisableHover = rootView.findViewById(id);
      if (itemFilterTopDisableHover == null) {
        break missingId;
      }

      // For example, if item_filter_top_image is missing, the background, check and hover views
      // were found and the value text is not looked up.
      id = R.id.item_filter_top_image;
      ImageView itemFilterTopImage = rootView.findViewById(id);
      if (itemFilterTopImage == null) {
        break missingId;
      }

      id = R.id.item_filter_top_value;
      TextView itemFilterTopValue = rootView.findViewById(id);
      if (itemFilterTopValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown.
      return new ItemFilterTopValueBinding((ConstraintLayout) rootView, itemFilterTopBackground,
          itemFilterTopCheck, itemFilterTopDisableHover, itemFilterTopImage, itemFilterTopValue);
    }
    // Maps the failing ID to its package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
