/*
 * Binds the activity_vehicle_edit layout, whose root is a ScrollView, to fields for the BME
 * widget, name editor, header, size text, save button, toolbar and a separator. The included
 * vehicle block is wrapped in a nested IncludeVehicleBinding rather than stored as a plain view.
 * inflate produces the tree, and bind resolves the eight IDs in order, building the nested binding
 * as soon as its container is found. The first ID that is not found aborts binding with a
 * NullPointerException naming it.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.scene.vehicle.bme.BMEWidget;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityVehicleEditBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot narrows to that type and bind casts the passed view to
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BMEWidget editVehicleBME;

  /**
   * This holds a binding object, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeVehicleBinding editVehicleInfo;

  @NonNull
  public final View editVehicleInfoSeparator;

  @NonNull
  public final EditText editVehicleNameEdit;

  @NonNull
  public final TextView editVehicleNameHeader;

  @NonNull
  public final TextView editVehicleNameSize;

  @NonNull
  public final Button editVehicleSave;

  @NonNull
  public final Toolbar editVehicleToolbar;

  private ActivityVehicleEditBinding(@NonNull ScrollView rootView,
      @NonNull BMEWidget editVehicleBME, @NonNull IncludeVehicleBinding editVehicleInfo,
      @NonNull View editVehicleInfoSeparator, @NonNull EditText editVehicleNameEdit,
      @NonNull TextView editVehicleNameHeader, @NonNull TextView editVehicleNameSize,
      @NonNull Button editVehicleSave, @NonNull Toolbar editVehicleToolbar) {
    this.rootView = rootView;
    this.editVehicleBME = editVehicleBME;
    this.editVehicleInfo = editVehicleInfo;
    this.editVehicleInfoSeparator = editVehicleInfoSeparator;
    this.editVehicleNameEdit = editVehicleNameEdit;
    this.editVehicleNameHeader = editVehicleNameHeader;
    this.editVehicleNameSize = editVehicleNameSize;
    this.editVehicleSave = editVehicleSave;
    this.editVehicleToolbar = editVehicleToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ScrollView root comes back for bind; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleEditBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the exception after the block names the view that
    // broke it.
    int id;
    missingId: {
      id = R.id.editVehicleBME;
      BMEWidget editVehicleBME = rootView.findViewById(id);
      if (editVehicleBME == null) {
        break missingId;
      }

      id = R.id.editVehicleInfo;
      View editVehicleInfo = rootView.findViewById(id);
      if (editVehicleInfo == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found and before the separator
      // lookup, so anything that fails inside IncludeVehicleBinding.bind surfaces before the later
      // IDs are checked.
      IncludeVehicleBinding binding_editVehicleInfo = IncludeVehicleBinding.bind(editVehicleInfo);

      id = R.id.editVehicleInfoSeparator;
      View editVehicleInfoSeparator = rootView.findViewById(id);
      if (editVehicleInfoSeparator == null) {
        break missingId;
      }

      id = R.id.editVehicleNameEdit;
      EditText editVehicleNameEdit = rootView.findViewById(id);
      if (editVehicleNameEdit == null) {
        break missingId;
      }

      id = R.id.editVehicleNameHeader;
      TextView editVehicleNameHeader = rootView.findViewById(id);
      if (editVehicleNameHeader == null) {
        break missingId;
      }

      id = R.id.editVehicleNameSize;
      TextView editVehicleNameSize = rootView.findViewById(id);
      if (editVehicleNameSize == null) {
        break missingId;
      }

      id = R.id.editVehicleSave;
      Button editVehicleSave = rootView.findViewById(id);
      if (editVehicleSave == null) {
        break missingId;
      }

      id = R.id.editVehicleToolbar;
      Toolbar editVehicleToolbar = rootView.findViewById(id);
      if (editVehicleToolbar == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, goes into the constructor; the cast
      // requires the root to be a ScrollView.
      return new ActivityVehicleEditBinding((ScrollView) rootView, editVehicleBME,
          binding_editVehicleInfo, editVehicleInfoSeparator, editVehicleNameEdit,
          editVehicleNameHeader, editVehicleNameSize, editVehicleSave, editVehicleToolbar);
    }
    // Only reached through a break, when id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
