/*
 * Gives typed access to the include_compatibility layout, whose root is a MaterialCardView holding
 * an arrow, a description text, a warning icon, a plain view and a button. Bind looks up five
 * children by id and reuses the root card as productCompatibleVehicleContainer. The object is
 * constructed only if all five are found.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

public final class IncludeCompatibilityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView compatibilityDescription;

  /**
   * Typed only as View, so any widget with this id is accepted by the lookup.
   */
  @NonNull
  public final View leftRoundedRedCL;

  /**
   * Same card as rootView, so changes through this field and through getRoot act on one object.
   */
  @NonNull
  public final MaterialCardView productCompatibleVehicleContainer;

  @NonNull
  public final AppCompatButton seeAllCompatibleProductsButton;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private; bind is the only path that builds an instance, after checking each view for null.
   */
  private IncludeCompatibilityBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowDown, @NonNull TextView compatibilityDescription,
      @NonNull View leftRoundedRedCL, @NonNull MaterialCardView productCompatibleVehicleContainer,
      @NonNull AppCompatButton seeAllCompatibleProductsButton, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.compatibilityDescription = compatibilityDescription;
    this.leftRoundedRedCL = leftRoundedRedCL;
    this.productCompatibleVehicleContainer = productCompatibleVehicleContainer;
    this.seeAllCompatibleProductsButton = seeAllCompatibleProductsButton;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself is returned, then adds it to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_compatibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompatibilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in order, so if arrowDown exists and compatibilityDescription does not, the
    // exception names compatibilityDescription.
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.compatibilityDescription;
      TextView compatibilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityDescription == null) {
        break missingId;
      }

      id = R.id.leftRoundedRedCL;
      View leftRoundedRedCL = ViewBindings.findChildViewById(rootView, id);
      if (leftRoundedRedCL == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, since the lookup covers the root's children
      // only; a root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView productCompatibleVehicleContainer = (MaterialCardView) rootView;

      id = R.id.seeAllCompatibleProductsButton;
      AppCompatButton seeAllCompatibleProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCompatibleProductsButton == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new IncludeCompatibilityBinding((MaterialCardView) rootView, arrowDown,
          compatibilityDescription, leftRoundedRedCL, productCompatibleVehicleContainer,
          seeAllCompatibleProductsButton, warningIcon);
    }
    // Reports the failed id by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
