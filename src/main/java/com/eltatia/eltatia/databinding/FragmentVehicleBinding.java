/*
 * Exposes the views of the fragment_vehicle layout. Its root is a FrameLayout, and its required
 * children are two ConstraintLayout sections named for the empty and selected states, their icons,
 * a dotsPoint button and an included vehicle info section. inflate creates the tree and calls
 * bind. bind finds each child in turn and wraps the include in IncludeVehicleBinding, building the
 * binding only once all six are present; any missing child raises a NullPointerException naming
 * it.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class FragmentVehicleBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, not a ConstraintLayout, so getRoot and the cast in bind use that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton dotsPoint;

  @NonNull
  public final ImageView selectedVehicleIcon;

  @NonNull
  public final ImageView vehicleEmptyIcon;

  @NonNull
  public final ConstraintLayout vehicleEmptyLayout;

  /**
   * A nested binding for the included vehicle section, so callers reach its inner views through it
   * rather than through fields here.
   */
  @NonNull
  public final IncludeVehicleBinding vehicleInfo;

  @NonNull
  public final ConstraintLayout vehicleSelectedLayout;

  private FragmentVehicleBinding(@NonNull FrameLayout rootView, @NonNull ImageButton dotsPoint,
      @NonNull ImageView selectedVehicleIcon, @NonNull ImageView vehicleEmptyIcon,
      @NonNull ConstraintLayout vehicleEmptyLayout, @NonNull IncludeVehicleBinding vehicleInfo,
      @NonNull ConstraintLayout vehicleSelectedLayout) {
    this.rootView = rootView;
    this.dotsPoint = dotsPoint;
    this.selectedVehicleIcon = selectedVehicleIcon;
    this.vehicleEmptyIcon = vehicleEmptyIcon;
    this.vehicleEmptyLayout = vehicleEmptyLayout;
    this.vehicleInfo = vehicleInfo;
    this.vehicleSelectedLayout = vehicleSelectedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the root
    // when the flag asks for it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dotsPoint;
      ImageButton dotsPoint = ViewBindings.findChildViewById(rootView, id);
      if (dotsPoint == null) {
        break missingId;
      }

      id = R.id.selectedVehicleIcon;
      ImageView selectedVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicleEmptyIcon;
      ImageView vehicleEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEmptyIcon == null) {
        break missingId;
      }

      id = R.id.vehicleEmptyLayout;
      ConstraintLayout vehicleEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEmptyLayout == null) {
        break missingId;
      }

      id = R.id.vehicleInfo;
      // The include is found as a plain View and converted to IncludeVehicleBinding only after the
      // null check, so the nested bind never gets null.
      View vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }
      IncludeVehicleBinding binding_vehicleInfo = IncludeVehicleBinding.bind(vehicleInfo);

      id = R.id.vehicleSelectedLayout;
      ConstraintLayout vehicleSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectedLayout == null) {
        break missingId;
      }

      return new FragmentVehicleBinding((FrameLayout) rootView, dotsPoint, selectedVehicleIcon,
          vehicleEmptyIcon, vehicleEmptyLayout, binding_vehicleInfo, vehicleSelectedLayout);
    }
    // If vehicleInfo is missing, the four views before it have already been found and the message
    // names vehicleInfo. vehicleSelectedLayout, which comes later in the order, is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
