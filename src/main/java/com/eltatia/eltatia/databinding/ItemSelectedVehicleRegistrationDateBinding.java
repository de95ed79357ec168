/*
 * Wraps the item_selected_vehicle_registration_date layout, whose root is itself a TextView, so
 * there are no children to look up. bind only checks for null and casts the root. rootView and the
 * public field then hold that same TextView.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemSelectedVehicleRegistrationDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemSelectedVehicleRegistrationDate;

  private ItemSelectedVehicleRegistrationDateBinding(@NonNull TextView rootView,
      @NonNull TextView itemSelectedVehicleRegistrationDate) {
    this.rootView = rootView;
    this.itemSelectedVehicleRegistrationDate = itemSelectedVehicleRegistrationDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedVehicleRegistrationDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedVehicleRegistrationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent as the source of layout params only, and addView attaches when asked.
    // A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_selected_vehicle_registration_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedVehicleRegistrationDateBinding bind(@NonNull View rootView) {
    // This check replaces the per-id lookups the other bindings use; a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView.
    TextView itemSelectedVehicleRegistrationDate = (TextView) rootView;

    return new ItemSelectedVehicleRegistrationDateBinding((TextView) rootView,
        itemSelectedVehicleRegistrationDate);
  }
}
