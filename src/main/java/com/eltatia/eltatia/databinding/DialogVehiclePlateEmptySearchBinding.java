/*
 * Binds the dialog_vehicle_plate_empty_search layout, including an embedded layout that gets its
 * own IncludePlateBinding. inflate inflates the layout and delegates to bind. bind looks up the
 * embedded root and wraps it first, then looks up the format and subtitle text views. It builds
 * the binding only when all three are present; any missing view makes bind throw with that view's
 * resource name.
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

public final class DialogVehiclePlateEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view: the embedded layout's root is found by id and passed to
   * IncludePlateBinding.bind, and the result is stored here.
   */
  @NonNull
  public final IncludePlateBinding emptySearchVehiclePlateContent;

  @NonNull
  public final TextView emptySearchVehiclePlateFormat;

  @NonNull
  public final TextView emptySearchVehiclePlateSubtitle;

  /**
   * Private, so only bind, after all lookups succeed, can create an instance.
   */
  private DialogVehiclePlateEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePlateBinding emptySearchVehiclePlateContent,
      @NonNull TextView emptySearchVehiclePlateFormat,
      @NonNull TextView emptySearchVehiclePlateSubtitle) {
    this.rootView = rootView;
    this.emptySearchVehiclePlateContent = emptySearchVehiclePlateContent;
    this.emptySearchVehiclePlateFormat = emptySearchVehiclePlateFormat;
    this.emptySearchVehiclePlateSubtitle = emptySearchVehiclePlateSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehiclePlateEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehiclePlateEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vehicle_plate_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehiclePlateEmptySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the id of the first missing view for
    // the exception built after the block.
    missingId: {
      id = R.id.emptySearchVehiclePlateContent;
      // Found as a plain View because it is only handed to IncludePlateBinding.bind and not used
      // directly.
      View emptySearchVehiclePlateContent = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchVehiclePlateContent == null) {
        break missingId;
      }
      // Runs before the two text views are looked up, so whatever IncludePlateBinding.bind does
      // with the embedded view happens even if a later lookup then fails.
      IncludePlateBinding binding_emptySearchVehiclePlateContent = IncludePlateBinding.bind(emptySearchVehiclePlateContent);

      id = R.id.emptySearchVehiclePlateFormat;
      TextView emptySearchVehiclePlateFormat = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchVehiclePlateFormat == null) {
        break missingId;
      }

      id = R.id.emptySearchVehiclePlateSubtitle;
      TextView emptySearchVehiclePlateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchVehiclePlateSubtitle == null) {
        break missingId;
      }

      return new DialogVehiclePlateEmptySearchBinding((ConstraintLayout) rootView,
          binding_emptySearchVehiclePlateContent, emptySearchVehiclePlateFormat,
          emptySearchVehiclePlateSubtitle);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
