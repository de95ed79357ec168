/*
 * Binds the technical-characteristics item layout to final fields: a ConstraintLayout root with
 * two text views and one image view, so callers skip repeated lookups. Both inflate overloads
 * funnel into bind, which finds each child once by ID and hands them to the private constructor.
 * bind also works on a view that was inflated elsewhere.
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

import com.eltatia.eltatia.R;

public final class ItemProductTechnicalCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final ImageView specInfoImageView;

  @NonNull
  public final TextView titleTextview;

  private ItemProductTechnicalCharacteristicsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProductTechnicalCharacteristicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTechnicalCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when asked, and a
    // null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_product_technical_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTechnicalCharacteristicsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent, the one checked first
      // here is the one reported.
      id = R.id.description_textview;
      TextView descriptionTextview = rootView.findViewById(id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.spec_info_image_view;
      ImageView specInfoImageView = rootView.findViewById(id);
      if (specInfoImageView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = rootView.findViewById(id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemProductTechnicalCharacteristicsBinding((ConstraintLayout) rootView,
          descriptionTextview, specInfoImageView, titleTextview);
    }
    // id still holds the ID tried last, so a tree lacking only spec_info_image_view yields a
    // message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
