/*
 * Maps an item_horizontal_product view tree onto eight typed child fields plus its
 * MaterialCardView root. The static inflate methods create the tree and delegate to bind. bind
 * checks the children in the order they are declared and stops at the first one that is absent.
 * Only a tree with every child present yields an instance, so holders of a binding can use any
 * field without null checks.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.specific.PriceLabelsView;

@SuppressWarnings("ALL")
public final class ItemHorizontalProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView equivalentProductImage;

  /**
   * This field is declared with the app's own PriceLabelsView type. The view found under this id
   * must therefore be that class or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final PriceLabelsView equivalentProductPriceLabelsView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RatingBar ratingBarReference;

  @NonNull
  public final ImageView referenceManufacturerImageView;

  @NonNull
  public final TextView referenceName;

  @NonNull
  public final TextView referenceNumberStarsTextView;

  @NonNull
  public final LinearLayoutCompat referenceRatingLinearLayout;

  private ItemHorizontalProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView equivalentProductImage,
      @NonNull PriceLabelsView equivalentProductPriceLabelsView, @NonNull TextView productName,
      @NonNull RatingBar ratingBarReference, @NonNull ImageView referenceManufacturerImageView,
      @NonNull TextView referenceName, @NonNull TextView referenceNumberStarsTextView,
      @NonNull LinearLayoutCompat referenceRatingLinearLayout) {
    this.rootView = rootView;
    this.equivalentProductImage = equivalentProductImage;
    this.equivalentProductPriceLabelsView = equivalentProductPriceLabelsView;
    this.productName = productName;
    this.ratingBarReference = ratingBarReference;
    this.referenceManufacturerImageView = referenceManufacturerImageView;
    this.referenceName = referenceName;
    this.referenceNumberStarsTextView = referenceNumberStarsTextView;
    this.referenceRatingLinearLayout = referenceRatingLinearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because its third argument is false; parent only serves
    // for layout params. The explicit addView below does the attaching, so bind sees the same root
    // view either way.
    View root = inflater.inflate(R.layout.item_horizontal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eight blocks assigns id before its lookup, so whichever lookup fails leaves its
    // own id behind for the error message after the block.
    missingId: {
      id = R.id.equivalentProductImage;
      ImageView equivalentProductImage = ViewBindings.findChildViewById(rootView, id);
      if (equivalentProductImage == null) {
        break missingId;
      }

      id = R.id.equivalentProductPriceLabelsView;
      // If a view with this id exists but has another type, the assignment throws
      // ClassCastException instead of breaking out to the missing-id path.
      PriceLabelsView equivalentProductPriceLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (equivalentProductPriceLabelsView == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.ratingBarReference;
      RatingBar ratingBarReference = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReference == null) {
        break missingId;
      }

      id = R.id.referenceManufacturerImageView;
      ImageView referenceManufacturerImageView = ViewBindings.findChildViewById(rootView, id);
      if (referenceManufacturerImageView == null) {
        break missingId;
      }

      id = R.id.referenceName;
      TextView referenceName = ViewBindings.findChildViewById(rootView, id);
      if (referenceName == null) {
        break missingId;
      }

      id = R.id.referenceNumberStarsTextView;
      TextView referenceNumberStarsTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberStarsTextView == null) {
        break missingId;
      }

      id = R.id.referenceRatingLinearLayout;
      LinearLayoutCompat referenceRatingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceRatingLinearLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a MaterialCardView. A view of another
      // type passed to bind fails here.
      return new ItemHorizontalProductBinding((MaterialCardView) rootView, equivalentProductImage,
          equivalentProductPriceLabelsView, productName, ratingBarReference,
          referenceManufacturerImageView, referenceName, referenceNumberStarsTextView,
          referenceRatingLinearLayout);
    }
    // For example, if the first six children are found but referenceNumberStarsTextView is not, id
    // equals R.id.referenceNumberStarsTextView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
