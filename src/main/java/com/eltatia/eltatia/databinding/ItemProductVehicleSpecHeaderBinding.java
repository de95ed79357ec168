/*
 * Binds the item_product_vehicle_spec_header layout: an image, a title and the header container.
 * bind looks up caseImage and caseTitle under the root and, instead of searching for the
 * container, takes the root view itself as itemVehicleHeaderContainer, so that field and getRoot
 * refer to the same object. A missing child raises a NullPointerException naming the first absent
 * id.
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

public final class ItemProductVehicleSpecHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseImage;

  @NonNull
  public final TextView caseTitle;

  /**
   * Same object as rootView, exposed under the container's own field name.
   */
  @NonNull
  public final ConstraintLayout itemVehicleHeaderContainer;

  private ItemProductVehicleSpecHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caseImage, @NonNull TextView caseTitle,
      @NonNull ConstraintLayout itemVehicleHeaderContainer) {
    this.rootView = rootView;
    this.caseImage = caseImage;
    this.caseTitle = caseTitle;
    this.itemVehicleHeaderContainer = itemVehicleHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVehicleSpecHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVehicleSpecHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_vehicle_spec_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVehicleSpecHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only caseImage and caseTitle can cause a break; if caseImage is missing, id stays
    // R.id.caseImage and caseTitle is not searched.
    missingId: {
      id = R.id.caseImage;
      ImageView caseImage = ViewBindings.findChildViewById(rootView, id);
      if (caseImage == null) {
        break missingId;
      }

      id = R.id.caseTitle;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so a container that is the root itself
      // could not be found by a lookup; the root is reused, and no missing-id check applies.
      ConstraintLayout itemVehicleHeaderContainer = (ConstraintLayout) rootView;

      // rootView is cast twice to the same class; both casts yield the same object, so the two
      // fields are identical.
      return new ItemProductVehicleSpecHeaderBinding((ConstraintLayout) rootView, caseImage,
          caseTitle, itemVehicleHeaderContainer);
    }
    // Reached only when caseImage or caseTitle was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
