/*
 * Gives typed access to the item_add_vehicle_tab layout, a ConstraintLayout root with an image and
 * a text. inflate inflates the layout and defers to bind, which requires both children by id,
 * checking the image first, and throws a NullPointerException naming the first absent one. A
 * returned instance therefore holds two non-null views.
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

public final class ItemAddVehicleTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addVehicleTabImage;

  @NonNull
  public final TextView addVehicleTabText;

  private ItemAddVehicleTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addVehicleTabImage, @NonNull TextView addVehicleTabText) {
    this.rootView = rootView;
    this.addVehicleTabImage = addVehicleTabImage;
    this.addVehicleTabText = addVehicleTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVehicleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVehicleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's root; attachToParent is
    // honoured by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_vehicle_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVehicleTabBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addVehicleTabImage;
      ImageView addVehicleTabImage = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleTabImage == null) {
        break missingId;
      }

      id = R.id.addVehicleTabText;
      TextView addVehicleTabText = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleTabText == null) {
        break missingId;
      }

      // The root is cast rather than searched, so the layout must have a ConstraintLayout at its
      // top or this throws ClassCastException.
      return new ItemAddVehicleTabBinding((ConstraintLayout) rootView, addVehicleTabImage,
          addVehicleTabText);
    }
    // If only the text is absent, id was set to R.id.addVehicleTabText before the failing lookup,
    // so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
