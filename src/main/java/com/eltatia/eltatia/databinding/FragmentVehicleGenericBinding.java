/*
 * Binds the fragment_vehicle_generic layout: title, subtitle and about-data text, a help image
 * button and an add button. inflate creates the layout and forwards the root to bind. bind checks
 * the five children in order and builds the binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first child not found.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class FragmentVehicleGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genericAboutData;

  /**
   * Declared as AppCompatButton, so the view with id genericAdd must be that class or a subclass.
   * Otherwise the assignment from the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton genericAdd;

  @NonNull
  public final ImageButton genericHelp;

  @NonNull
  public final TextView genericSubtitle;

  @NonNull
  public final TextView genericTitle;

  private FragmentVehicleGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView genericAboutData, @NonNull AppCompatButton genericAdd,
      @NonNull ImageButton genericHelp, @NonNull TextView genericSubtitle,
      @NonNull TextView genericTitle) {
    this.rootView = rootView;
    this.genericAboutData = genericAboutData;
    this.genericAdd = genericAdd;
    this.genericHelp = genericHelp;
    this.genericSubtitle = genericSubtitle;
    this.genericTitle = genericTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only lends layout params. addView then
    // attaches the root when the flag is true, and it throws if the parent is null.
    View root = inflater.inflate(R.layout.fragment_vehicle_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleGenericBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.genericAboutData;
      TextView genericAboutData = ViewBindings.findChildViewById(rootView, id);
      if (genericAboutData == null) {
        break missingId;
      }

      id = R.id.genericAdd;
      AppCompatButton genericAdd = ViewBindings.findChildViewById(rootView, id);
      if (genericAdd == null) {
        break missingId;
      }

      id = R.id.genericHelp;
      ImageButton genericHelp = ViewBindings.findChildViewById(rootView, id);
      if (genericHelp == null) {
        break missingId;
      }

      id = R.id.genericSubtitle;
      TextView genericSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (genericSubtitle == null) {
        break missingId;
      }

      id = R.id.genericTitle;
      TextView genericTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericTitle == null) {
        break missingId;
      }

      return new FragmentVehicleGenericBinding((ConstraintLayout) rootView, genericAboutData,
          genericAdd, genericHelp, genericSubtitle, genericTitle);
    }
    // Example: if genericHelp is absent, genericAboutData and genericAdd were already found and id
    // holds R.id.genericHelp. getResourceName turns that id into the readable name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
