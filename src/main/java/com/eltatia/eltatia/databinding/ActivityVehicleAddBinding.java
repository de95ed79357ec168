/*
 * Binds the activity_vehicle_add layout, whose three required children are a FrameLayout
 * container, a RecyclerView selector and a toolbar. Both inflate overloads end in bind. bind
 * resolves those ids in that order. It either constructs the binding around the ConstraintLayout
 * root or throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityVehicleAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addVehicleContainer;

  @NonNull
  public final RecyclerView addVehicleSelector;

  @NonNull
  public final Toolbar addVehicleToolbar;

  private ActivityVehicleAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addVehicleContainer, @NonNull RecyclerView addVehicleSelector,
      @NonNull Toolbar addVehicleToolbar) {
    this.rootView = rootView;
    this.addVehicleContainer = addVehicleContainer;
    this.addVehicleSelector = addVehicleSelector;
    this.addVehicleToolbar = addVehicleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached, with no parent from
    // which to derive LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle_add, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.addVehicleContainer;
      // The lookup searches the views under rootView and fails with ClassCastException if the view
      // with this id is not a FrameLayout.
      FrameLayout addVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleContainer == null) {
        break missingId;
      }

      id = R.id.addVehicleSelector;
      RecyclerView addVehicleSelector = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleSelector == null) {
        break missingId;
      }

      id = R.id.addVehicleToolbar;
      Toolbar addVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleToolbar == null) {
        break missingId;
      }

      return new ActivityVehicleAddBinding((ConstraintLayout) rootView, addVehicleContainer,
          addVehicleSelector, addVehicleToolbar);
    }
    // id still holds the value that failed; for example, it is R.id.addVehicleSelector when the
    // container was found but the selector was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
