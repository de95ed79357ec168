/*
 * Binds the dialog_confirm_vehicle_deletion layout: a title, a subtitle, and yes and no buttons
 * under a ConstraintLayout root. inflate produces the view tree and forwards it to bind, the only
 * path to the private constructor. bind resolves the four IDs in alphabetical order and throws a
 * NullPointerException naming the first one not found, so a constructed instance never holds null
 * views.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class DialogConfirmVehicleDeletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The no and yes buttons share the Button type and sit first and last in the constructor;
   * swapping them would compile without complaint.
   */
  @NonNull
  public final Button confirmVehicleDeletionNo;

  @NonNull
  public final TextView confirmVehicleDeletionSubtitle;

  @NonNull
  public final TextView confirmVehicleDeletionTitle;

  @NonNull
  public final Button confirmVehicleDeletionYes;

  /**
   * Parameter order matches the lookup order in bind: No, Subtitle, Title, Yes.
   */
  private DialogConfirmVehicleDeletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmVehicleDeletionNo,
      @NonNull TextView confirmVehicleDeletionSubtitle,
      @NonNull TextView confirmVehicleDeletionTitle,
      @NonNull Button confirmVehicleDeletionYes) {
    this.rootView = rootView;
    this.confirmVehicleDeletionNo = confirmVehicleDeletionNo;
    this.confirmVehicleDeletionSubtitle = confirmVehicleDeletionSubtitle;
    this.confirmVehicleDeletionTitle = confirmVehicleDeletionTitle;
    this.confirmVehicleDeletionYes = confirmVehicleDeletionYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmVehicleDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmVehicleDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog root, not a parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.dialog_confirm_vehicle_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmVehicleDeletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. With only confirmVehicleDeletionYes missing, three lookups
      // succeed, the fourth breaks, and the message names confirmVehicleDeletionYes.
      id = R.id.confirmVehicleDeletionNo;
      Button confirmVehicleDeletionNo = rootView.findViewById(id);
      if (confirmVehicleDeletionNo == null) {
        break missingId;
      }

      id = R.id.confirmVehicleDeletionSubtitle;
      TextView confirmVehicleDeletionSubtitle = rootView.findViewById(id);
      if (confirmVehicleDeletionSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmVehicleDeletionTitle;
      TextView confirmVehicleDeletionTitle = rootView.findViewById(id);
      if (confirmVehicleDeletionTitle == null) {
        break missingId;
      }

      id = R.id.confirmVehicleDeletionYes;
      Button confirmVehicleDeletionYes = rootView.findViewById(id);
      if (confirmVehicleDeletionYes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogConfirmVehicleDeletionBinding((ConstraintLayout) rootView,
          confirmVehicleDeletionNo, confirmVehicleDeletionSubtitle, confirmVehicleDeletionTitle,
          confirmVehicleDeletionYes);
    }
    // The numeric ID is turned into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
