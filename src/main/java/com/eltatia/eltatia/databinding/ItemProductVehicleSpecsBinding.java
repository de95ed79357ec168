/*
 * Binds the title and description text views of the item_product_vehicle_specs layout and exposes
 * its root a second time as itemVehicleSpecContainer. bind looks up descriptionTextview, takes the
 * root as the container, then looks up titleTextview; only the two lookups can fail, and each
 * failure raises a NullPointerException that names the missing id.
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

public final class ItemProductVehicleSpecsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout itemVehicleSpecContainer;

  @NonNull
  public final TextView titleTextview;

  private ItemProductVehicleSpecsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextview,
      @NonNull ConstraintLayout itemVehicleSpecContainer, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.itemVehicleSpecContainer = itemVehicleSpecContainer;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVehicleSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVehicleSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view layout params for parent without
    // adding it; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_vehicle_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVehicleSpecsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If descriptionTextview exists but titleTextview does not, id is R.id.titleTextview when the
    // break happens; the container step in between leaves id unchanged.
    missingId: {
      id = R.id.descriptionTextview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      // Sits between the two lookups yet cannot fail: the root is the container, so it is cast
      // instead of searched, and id is not reassigned, though the cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      ConstraintLayout itemVehicleSpecContainer = (ConstraintLayout) rootView;

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new ItemProductVehicleSpecsBinding((ConstraintLayout) rootView, descriptionTextview,
          itemVehicleSpecContainer, titleTextview);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
