/*
 * Binds the activity_main layout to typed references for its bottom navigation, toolbar,
 * containers and fragment container. Unlike the other bindings here, the root is kept as a plain
 * View and three members are nullable, because bind accepts layouts in which the detail container,
 * master container and split guideline are absent. Five views are required: a missing one makes
 * bind throw with its id name, while the three optional ones are stored as found, possibly null.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept as View and never cast, so any root element type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Null when the inflated layout lacks this view; callers must check before use, as with
   * mainMasterContainer and mainSplit.
   */
  @Nullable
  public final FrameLayout mainDetailContainer;

  @Nullable
  public final FrameLayout mainMasterContainer;

  @Nullable
  public final Guideline mainSplit;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final FragmentContainerView mainVehicle;

  @NonNull
  public final FrameLayout mainVehicleContainer;

  private ActivityMainBinding(@NonNull View rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout mainContainer,
      @Nullable FrameLayout mainDetailContainer, @Nullable FrameLayout mainMasterContainer,
      @Nullable Guideline mainSplit, @NonNull Toolbar mainToolbar,
      @NonNull FragmentContainerView mainVehicle, @NonNull FrameLayout mainVehicleContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainContainer = mainContainer;
    this.mainDetailContainer = mainDetailContainer;
    this.mainMasterContainer = mainMasterContainer;
    this.mainSplit = mainSplit;
    this.mainToolbar = mainToolbar;
    this.mainVehicle = mainVehicle;
    this.mainVehicleContainer = mainVehicleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with addView after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // These views exist only in some layout variants.
      FrameLayout mainDetailContainer = ViewBindings.findChildViewById(rootView,
          R.id.mainDetailContainer);

      // No null check and no update of id here, so a null result is stored as is and can never be
      // the id reported in the exception.
      FrameLayout mainMasterContainer = ViewBindings.findChildViewById(rootView,
          R.id.mainMasterContainer);

      Guideline mainSplit = ViewBindings.findChildViewById(rootView, R.id.mainSplit);

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.mainVehicle;
      FragmentContainerView mainVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicle == null) {
        break missingId;
      }

      id = R.id.mainVehicleContainer;
      FrameLayout mainVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicleContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding(rootView, bottomNavigation, mainContainer, mainDetailContainer,
          mainMasterContainer, mainSplit, mainToolbar, mainVehicle, mainVehicleContainer);
    }
    // Reached only by a break from a required lookup; the optional lookups cannot lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
