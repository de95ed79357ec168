/*
 * Inflates the item_equivalent_product layout, whose root is a MaterialCardView, and holds
 * references to seven children: two images, a rating bar, three text views and a
 * LinearLayoutCompat. inflate passes the root to bind, which looks up each child by ID in field
 * order and builds the holder only when all seven exist. The first missing child ends the lookups
 * and is named in the exception. getRoot returns the card type directly, so callers can use card
 * methods without a cast.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

public final class ItemEquivalentProductBinding implements ViewBinding {
  /**
   * Unlike most of these holders, the root is a MaterialCardView rather than a ConstraintLayout.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView equivalentProductImage;

  @NonNull
  public final RatingBar ratingBarReference;

  @NonNull
  public final ImageView referenceManufacturerImageView;

  @NonNull
  public final TextView referenceName;

  @NonNull
  public final TextView referenceNumberStarsTextView;

  @NonNull
  public final TextView referencePrice;

  /**
   * Typed as LinearLayoutCompat, so bind needs the view with this ID to be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat referenceRatingLinearLayout;

  private ItemEquivalentProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView equivalentProductImage, @NonNull RatingBar ratingBarReference,
      @NonNull ImageView referenceManufacturerImageView, @NonNull TextView referenceName,
      @NonNull TextView referenceNumberStarsTextView, @NonNull TextView referencePrice,
      @NonNull LinearLayoutCompat referenceRatingLinearLayout) {
    this.rootView = rootView;
    this.equivalentProductImage = equivalentProductImage;
    this.ratingBarReference = ratingBarReference;
    this.referenceManufacturerImageView = referenceManufacturerImageView;
    this.referenceName = referenceName;
    this.referenceNumberStarsTextView = referenceNumberStarsTextView;
    this.referencePrice = referencePrice;
    this.referenceRatingLinearLayout = referenceRatingLinearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquivalentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquivalentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; passing the RecyclerView as
    // parent with attachToParent false gives the card the right params without adding it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equivalent_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquivalentProductBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so the error path can name the child that failed.
      id = R.id.equivalentProductImage;
      ImageView equivalentProductImage = rootView.findViewById(id);
      if (equivalentProductImage == null) {
        break missingId;
      }

      id = R.id.ratingBarReference;
      RatingBar ratingBarReference = rootView.findViewById(id);
      if (ratingBarReference == null) {
        break missingId;
      }

      id = R.id.referenceManufacturerImageView;
      ImageView referenceManufacturerImageView = rootView.findViewById(id);
      if (referenceManufacturerImageView == null) {
        break missingId;
      }

      id = R.id.referenceName;
      TextView referenceName = rootView.findViewById(id);
      if (referenceName == null) {
        break missingId;
      }

      // For example, if referenceNumberStarsTextView is missing, the first four lookups succeeded
      // and the exception names that ID; price and the rating layout are not looked up.
      id = R.id.referenceNumberStarsTextView;
      TextView referenceNumberStarsTextView = rootView.findViewById(id);
      if (referenceNumberStarsTextView == null) {
        break missingId;
      }

      id = R.id.referencePrice;
      TextView referencePrice = rootView.findViewById(id);
      if (referencePrice == null) {
        break missingId;
      }

      id = R.id.referenceRatingLinearLayout;
      LinearLayoutCompat referenceRatingLinearLayout = rootView.findViewById(id);
      if (referenceRatingLinearLayout == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; another root type throws ClassCastException.
      return new ItemEquivalentProductBinding((MaterialCardView) rootView, equivalentProductImage,
          ratingBarReference, referenceManufacturerImageView, referenceName,
          referenceNumberStarsTextView, referencePrice, referenceRatingLinearLayout);
    }
    // Converts the failing numeric ID to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
