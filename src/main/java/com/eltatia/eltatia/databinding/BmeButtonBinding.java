/*
 * Gives typed access to the four children of the bme_button layout, two ImageViews and two
 * TextViews, under a ConstraintLayout root. Either inflate overload creates the tree and passes it
 * to bind. bind resolves the children in a fixed order and builds the binding only when all four
 * exist; otherwise it throws, naming the first ID not found.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class BmeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bmeCheck;

  @NonNull
  public final ImageView bmeChevron;

  @NonNull
  public final TextView bmeHint;

  @NonNull
  public final TextView bmeValue;

  private BmeButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bmeCheck,
      @NonNull ImageView bmeChevron, @NonNull TextView bmeHint, @NonNull TextView bmeValue) {
    this.rootView = rootView;
    this.bmeCheck = bmeCheck;
    this.bmeChevron = bmeChevron;
    this.bmeHint = bmeHint;
    this.bmeValue = bmeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bme_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmeButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If bmeCheck and bmeChevron are found but bmeHint is
    // not, the break leaves id at R.id.bmeHint, and the message names that resource rather than a
    // later one.
    missingId: {
      id = R.id.bmeCheck;
      ImageView bmeCheck = ViewBindings.findChildViewById(rootView, id);
      if (bmeCheck == null) {
        break missingId;
      }

      id = R.id.bmeChevron;
      ImageView bmeChevron = ViewBindings.findChildViewById(rootView, id);
      if (bmeChevron == null) {
        break missingId;
      }

      id = R.id.bmeHint;
      TextView bmeHint = ViewBindings.findChildViewById(rootView, id);
      if (bmeHint == null) {
        break missingId;
      }

      id = R.id.bmeValue;
      TextView bmeValue = ViewBindings.findChildViewById(rootView, id);
      if (bmeValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here even though every child was found.
      return new BmeButtonBinding((ConstraintLayout) rootView, bmeCheck, bmeChevron, bmeHint,
          bmeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
