/*
 * Binds the bme_view layout, whose ConstraintLayout root holds three BMEButton children in fields
 * named for brand, engine and model. inflate produces the root, and bind resolves the three
 * buttons in that order. It returns a binding only when every button is found; otherwise it throws
 * with the missing ID's resource name. getRoot returns the same root object that bind received.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.scene.vehicle.bme.BMEButton;

public final class BmeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BMEButton bmeBrandButton;

  @NonNull
  public final BMEButton bmeEngineButton;

  @NonNull
  public final BMEButton bmeModelButton;

  private BmeViewBinding(@NonNull ConstraintLayout rootView, @NonNull BMEButton bmeBrandButton,
      @NonNull BMEButton bmeEngineButton, @NonNull BMEButton bmeModelButton) {
    this.rootView = rootView;
    this.bmeBrandButton = bmeBrandButton;
    this.bmeEngineButton = bmeEngineButton;
    this.bmeModelButton = bmeModelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bme_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmeBrandButton;
      // findChildViewById casts to the declared type, so the layout entry with this ID must be a
      // BMEButton or a subclass of it; otherwise the assignment throws ClassCastException.
      BMEButton bmeBrandButton = ViewBindings.findChildViewById(rootView, id);
      if (bmeBrandButton == null) {
        break missingId;
      }

      id = R.id.bmeEngineButton;
      BMEButton bmeEngineButton = ViewBindings.findChildViewById(rootView, id);
      if (bmeEngineButton == null) {
        break missingId;
      }

      id = R.id.bmeModelButton;
      BMEButton bmeModelButton = ViewBindings.findChildViewById(rootView, id);
      if (bmeModelButton == null) {
        break missingId;
      }

      return new BmeViewBinding((ConstraintLayout) rootView, bmeBrandButton, bmeEngineButton,
          bmeModelButton);
    }
    // getResourceName turns the int ID into its package:id/name text. If only the model lookup
    // returns null, the text ends in id/bmeModelButton, so the message names a layout entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
