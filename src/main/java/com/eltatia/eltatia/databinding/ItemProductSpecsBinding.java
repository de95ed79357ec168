/*
 * Binds the title, the description and the info icon of the item_product_specs layout to fields.
 * inflate inflates the layout and forwards its root to bind, which finds descriptionTextview,
 * specInfoImageView and titleTextview in that order; the first one absent stops bind with a
 * NullPointerException naming it. The ConstraintLayout root and the three views are then kept as
 * final fields.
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

public final class ItemProductSpecsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final ImageView specInfoImageView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so only bind creates instances, after checking each view.
   */
  private ItemProductSpecsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextview, @NonNull ImageView specInfoImageView,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.specInfoImageView = specInfoImageView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_product_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if descriptionTextview and specInfoImageView exist but titleTextview does not,
    // id ends as R.id.titleTextview and the exception names it.
    missingId: {
      id = R.id.descriptionTextview;
      // The ids descriptionTextview and titleTextview also appear in
      // ItemProductVehicleSpecsBinding; lookups stay within this root, so the two layouts do not
      // interfere.
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.specInfoImageView;
      ImageView specInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (specInfoImageView == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast only here, after every child check has passed.
      return new ItemProductSpecsBinding((ConstraintLayout) rootView, descriptionTextview,
          specInfoImageView, titleTextview);
    }
    // id is always the lookup that failed, because each check breaks right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
