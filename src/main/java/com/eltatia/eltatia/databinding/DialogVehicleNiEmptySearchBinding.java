/*
 * Binds the dialog_vehicle_ni_empty_search layout, which holds an image and a subtitle text view.
 * inflate inflates the layout and delegates to bind, which finds both children by id and only then
 * builds the binding. If either child is absent, bind throws instead of returning a partial
 * binding, so both public fields are always non-null.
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

public final class DialogVehicleNiEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vehicleNINotFoundImage;

  @NonNull
  public final TextView vehicleNINotFoundSubtitle;

  /**
   * Private: only bind creates instances, and only after both lookups succeed.
   */
  private DialogVehicleNiEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vehicleNINotFoundImage,
      @NonNull TextView vehicleNINotFoundSubtitle) {
    this.rootView = rootView;
    this.vehicleNINotFoundImage = vehicleNINotFoundImage;
    this.vehicleNINotFoundSubtitle = vehicleNINotFoundSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleNiEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleNiEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that parent's layout params without attaching it;
    // addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vehicle_ni_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleNiEmptySearchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it on the missing view's id for the
    // message below. The image is checked first, so if both views are absent the exception names
    // vehicleNINotFoundImage.
    missingId: {
      id = R.id.vehicleNINotFoundImage;
      ImageView vehicleNINotFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNINotFoundImage == null) {
        break missingId;
      }

      id = R.id.vehicleNINotFoundSubtitle;
      TextView vehicleNINotFoundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNINotFoundSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new DialogVehicleNiEmptySearchBinding((ConstraintLayout) rootView,
          vehicleNINotFoundImage, vehicleNINotFoundSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
