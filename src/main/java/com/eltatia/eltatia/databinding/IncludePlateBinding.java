/*
 * Gives typed access to the include_plate layout: an edit field flanked by country, left and right
 * images under a ConstraintLayout root. Bind looks up the four children by id and builds the
 * object only if all exist. Besides the inflate overloads, FragmentVehiclePlateBinding.bind calls
 * bind here on its plateContent child, so a missing plate view makes that outer bind fail too.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class IncludePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plateCountry;

  @NonNull
  public final EditText plateEdit;

  @NonNull
  public final ImageView plateLeft;

  @NonNull
  public final ImageView plateRight;

  /**
   * Private, so instances come only from bind with all four views checked for null.
   */
  private IncludePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plateCountry, @NonNull EditText plateEdit, @NonNull ImageView plateLeft,
      @NonNull ImageView plateRight) {
    this.rootView = rootView;
    this.plateCountry = plateCountry;
    this.plateEdit = plateEdit;
    this.plateLeft = plateLeft;
    this.plateRight = plateRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the plate's root is returned, then adds it to the parent when
    // asked.
    View root = inflater.inflate(R.layout.include_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When reached through the outer vehicle-plate binding, rootView is the child whose id is
    // plateContent, so these ids are searched only under that child.
    missingId: {
      id = R.id.plateCountry;
      ImageView plateCountry = ViewBindings.findChildViewById(rootView, id);
      if (plateCountry == null) {
        break missingId;
      }

      id = R.id.plateEdit;
      EditText plateEdit = ViewBindings.findChildViewById(rootView, id);
      if (plateEdit == null) {
        break missingId;
      }

      id = R.id.plateLeft;
      ImageView plateLeft = ViewBindings.findChildViewById(rootView, id);
      if (plateLeft == null) {
        break missingId;
      }

      id = R.id.plateRight;
      ImageView plateRight = ViewBindings.findChildViewById(rootView, id);
      if (plateRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, here and when it is the plateContent child of the
      // outer layout.
      return new IncludePlateBinding((ConstraintLayout) rootView, plateCountry, plateEdit,
          plateLeft, plateRight);
    }
    // The message names this layout's missing child, e.g. one ending in id/plateEdit, even when
    // the call came from the outer binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
