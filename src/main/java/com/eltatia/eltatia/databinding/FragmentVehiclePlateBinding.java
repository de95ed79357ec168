/*
 * Gives typed access to the views of the fragment_vehicle_plate layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. Bind finds each required child by id, wraps the plateContent child in an
 * IncludePlateBinding, and only then constructs the object, so an instance exists only when every
 * listed view was found. Callers attach getRoot to the screen and use the fields, which all point
 * into that same tree.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class FragmentVehiclePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView plateAboutData;

  @NonNull
  public final AppCompatButton plateButton;

  /**
   * Nested binding built from the child whose id is plateContent, so the plate's edit field and
   * images are reached through this field rather than through a second lookup.
   */
  @NonNull
  public final IncludePlateBinding plateContent;

  @NonNull
  public final ImageButton plateHelp;

  @NonNull
  public final TextView plateSubtitle;

  @NonNull
  public final TextView plateTitle;

  @NonNull
  public final AppCompatButton progressButton;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private FragmentVehiclePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView plateAboutData, @NonNull AppCompatButton plateButton,
      @NonNull IncludePlateBinding plateContent, @NonNull ImageButton plateHelp,
      @NonNull TextView plateSubtitle, @NonNull TextView plateTitle,
      @NonNull AppCompatButton progressButton, @NonNull ProgressBar progressLoader) {
    this.rootView = rootView;
    this.plateAboutData = plateAboutData;
    this.plateButton = plateButton;
    this.plateContent = plateContent;
    this.plateHelp = plateHelp;
    this.plateSubtitle = plateSubtitle;
    this.plateTitle = plateTitle;
    this.progressButton = progressButton;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root and not the
    // parent; the parent is still passed so the root's layout parameters are built for it, and the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_vehicle_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclePlateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if plateAboutData and plateButton exist but plateContent
    // does not, the break leaves id equal to R.id.plateContent and later views are never searched.
    missingId: {
      id = R.id.plateAboutData;
      TextView plateAboutData = ViewBindings.findChildViewById(rootView, id);
      if (plateAboutData == null) {
        break missingId;
      }

      id = R.id.plateButton;
      AppCompatButton plateButton = ViewBindings.findChildViewById(rootView, id);
      if (plateButton == null) {
        break missingId;
      }

      id = R.id.plateContent;
      View plateContent = ViewBindings.findChildViewById(rootView, id);
      if (plateContent == null) {
        break missingId;
      }
      // IncludePlateBinding.bind runs its own checks and throws from there, naming its own missing
      // child, before plateHelp is looked up.
      IncludePlateBinding binding_plateContent = IncludePlateBinding.bind(plateContent);

      id = R.id.plateHelp;
      ImageButton plateHelp = ViewBindings.findChildViewById(rootView, id);
      if (plateHelp == null) {
        break missingId;
      }

      id = R.id.plateSubtitle;
      TextView plateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (plateSubtitle == null) {
        break missingId;
      }

      id = R.id.plateTitle;
      TextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.progressButton;
      AppCompatButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException here.
      return new FragmentVehiclePlateBinding((ConstraintLayout) rootView, plateAboutData,
          plateButton, binding_plateContent, plateHelp, plateSubtitle, plateTitle, progressButton,
          progressLoader);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // plateButton yields a message ending in id/plateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
