/*
 * Binds the activity_vehicle_list layout, exposing sixteen required views. They include an
 * EditText, a LottieAnimationView, a RecyclerView, two AppCompatButtons, two nested
 * ConstraintLayouts, three ImageViews, three TextViews, two plain Views and a toolbar. Each
 * inflate overload produces the root and hands it to bind, which resolves the ids one by one in
 * the order the fields are declared. The private constructor is called only when every lookup
 * succeeds. The first absent id ends the search with a NullPointerException that names it, so the
 * remaining views are never looked up.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityVehicleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addVehicleButton;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; bind finds it by id like any other
   * view.
   */
  @NonNull
  public final ConstraintLayout addVehicleCL;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout continueBtnCL;

  @NonNull
  public final AppCompatButton errorButton;

  @NonNull
  public final TextView garageEmptyDescriptionText;

  @NonNull
  public final TextView garageEmptyText;

  @NonNull
  public final EditText homeSearchBar;

  @NonNull
  public final ImageView plusIcn;

  @NonNull
  public final LottieAnimationView searchIcon;

  /**
   * Typed as plain View, as is shadow below, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View searchShadow;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView vehicleIcn;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final ImageView vehicleListEmptyImage;

  @NonNull
  public final Toolbar vehicleListToolbar;

  /**
   * Parameter order matches the field order and the lookup order in bind; adding a view means
   * keeping all three in step.
   */
  private ActivityVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addVehicleButton, @NonNull ConstraintLayout addVehicleCL,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout continueBtnCL,
      @NonNull AppCompatButton errorButton, @NonNull TextView garageEmptyDescriptionText,
      @NonNull TextView garageEmptyText, @NonNull EditText homeSearchBar,
      @NonNull ImageView plusIcn, @NonNull LottieAnimationView searchIcon,
      @NonNull View searchShadow, @NonNull View shadow, @NonNull ImageView vehicleIcn,
      @NonNull RecyclerView vehicleList, @NonNull ImageView vehicleListEmptyImage,
      @NonNull Toolbar vehicleListToolbar) {
    this.rootView = rootView;
    this.addVehicleButton = addVehicleButton;
    this.addVehicleCL = addVehicleCL;
    this.btnContinue = btnContinue;
    this.continueBtnCL = continueBtnCL;
    this.errorButton = errorButton;
    this.garageEmptyDescriptionText = garageEmptyDescriptionText;
    this.garageEmptyText = garageEmptyText;
    this.homeSearchBar = homeSearchBar;
    this.plusIcn = plusIcn;
    this.searchIcon = searchIcon;
    this.searchShadow = searchShadow;
    this.shadow = shadow;
    this.vehicleIcn = vehicleIcn;
    this.vehicleList = vehicleList;
    this.vehicleListEmptyImage = vehicleListEmptyImage;
    this.vehicleListToolbar = vehicleListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are dropped and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root; parent, if present,
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the constructor call; id then holds the id of the lookup that failed, which
    // the code after the block turns into a name.
    missingId: {
      id = R.id.addVehicleButton;
      TextView addVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleButton == null) {
        break missingId;
      }

      id = R.id.addVehicleCL;
      ConstraintLayout addVehicleCL = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleCL == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The view with this id must be an AppCompatButton or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.continueBtnCL;
      ConstraintLayout continueBtnCL = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnCL == null) {
        break missingId;
      }

      id = R.id.errorButton;
      AppCompatButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.garageEmptyDescriptionText;
      TextView garageEmptyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (garageEmptyDescriptionText == null) {
        break missingId;
      }

      id = R.id.garageEmptyText;
      TextView garageEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (garageEmptyText == null) {
        break missingId;
      }

      id = R.id.homeSearchBar;
      EditText homeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBar == null) {
        break missingId;
      }

      id = R.id.plusIcn;
      ImageView plusIcn = ViewBindings.findChildViewById(rootView, id);
      if (plusIcn == null) {
        break missingId;
      }

      // This id and search_shadow below are snake_case in the layout while their fields are
      // camelCase; renaming either id in the layout means updating the R.id reference here.
      id = R.id.search_icon;
      LottieAnimationView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_shadow;
      View searchShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchShadow == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Looked up after searchShadow, so if both shadow views are missing the error names
      // search_shadow.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.vehicleIcn;
      ImageView vehicleIcn = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcn == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      id = R.id.vehicleListEmptyImage;
      ImageView vehicleListEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListEmptyImage == null) {
        break missingId;
      }

      id = R.id.vehicleListToolbar;
      Toolbar vehicleListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // sixteen lookups have succeeded.
      return new ActivityVehicleListBinding((ConstraintLayout) rootView, addVehicleButton,
          addVehicleCL, btnContinue, continueBtnCL, errorButton, garageEmptyDescriptionText,
          garageEmptyText, homeSearchBar, plusIcn, searchIcon, searchShadow, shadow, vehicleIcn,
          vehicleList, vehicleListEmptyImage, vehicleListToolbar);
    }
    // getResourceName gives the package:id/entry form; for example, the message ends in
    // id/vehicleListToolbar when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
