/*
 * Wraps the item_review_product layout, whose root is a MaterialCardView, and exposes twelve
 * public fields: ten TextViews, a RatingBar and the card itself. inflate builds the tree and
 * passes it to bind. bind resolves eleven children by id in field order and throws at the first
 * one missing. The remaining field is taken from the root rather than searched for, so every field
 * is set once a binding exists.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

public final class ItemReviewProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView advantages;

  @NonNull
  public final TextView avantageTextView;

  @NonNull
  public final TextView dateOrder;

  @NonNull
  public final TextView datePublish;

  @NonNull
  public final TextView disadvantages;

  @NonNull
  public final TextView inconvenientTextView;

  @NonNull
  public final TextView infoCar;

  /**
   * Holds the same object as rootView and getRoot, not a separate child card.
   */
  @NonNull
  public final MaterialCardView productContainerReference;

  @NonNull
  public final RatingBar ratingBarProduct;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView reviewer;

  private ItemReviewProductBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView advantages, @NonNull TextView avantageTextView,
      @NonNull TextView dateOrder, @NonNull TextView datePublish,
      @NonNull TextView disadvantages, @NonNull TextView inconvenientTextView,
      @NonNull TextView infoCar, @NonNull MaterialCardView productContainerReference,
      @NonNull RatingBar ratingBarProduct, @NonNull TextView review,
      @NonNull TextView reviewTitle, @NonNull TextView reviewer) {
    this.rootView = rootView;
    this.advantages = advantages;
    this.avantageTextView = avantageTextView;
    this.dateOrder = dateOrder;
    this.datePublish = datePublish;
    this.disadvantages = disadvantages;
    this.inconvenientTextView = inconvenientTextView;
    this.infoCar = infoCar;
    this.productContainerReference = productContainerReference;
    this.ratingBarProduct = ratingBarProduct;
    this.review = review;
    this.reviewTitle = reviewTitle;
    this.reviewer = reviewer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout params; attaching, when requested, is done
    // by addView. Requesting attachment with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_review_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found. For example,
    // if infoCar is missing, the first six lookups succeed, the message names infoCar, and
    // ratingBarProduct and the later views are never searched.
    missingId: {
      id = R.id.advantages;
      TextView advantages = ViewBindings.findChildViewById(rootView, id);
      if (advantages == null) {
        break missingId;
      }

      id = R.id.avantageTextView;
      TextView avantageTextView = ViewBindings.findChildViewById(rootView, id);
      if (avantageTextView == null) {
        break missingId;
      }

      id = R.id.dateOrder;
      TextView dateOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateOrder == null) {
        break missingId;
      }

      id = R.id.datePublish;
      TextView datePublish = ViewBindings.findChildViewById(rootView, id);
      if (datePublish == null) {
        break missingId;
      }

      id = R.id.disadvantages;
      TextView disadvantages = ViewBindings.findChildViewById(rootView, id);
      if (disadvantages == null) {
        break missingId;
      }

      id = R.id.inconvenientTextView;
      TextView inconvenientTextView = ViewBindings.findChildViewById(rootView, id);
      if (inconvenientTextView == null) {
        break missingId;
      }

      id = R.id.infoCar;
      TextView infoCar = ViewBindings.findChildViewById(rootView, id);
      if (infoCar == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so this field and rootView always refer to
      // the same card. If the root is not a MaterialCardView, this cast throws ClassCastException
      // after the first seven lookups have succeeded.
      MaterialCardView productContainerReference = (MaterialCardView) rootView;

      id = R.id.ratingBarProduct;
      RatingBar ratingBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProduct == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewer;
      TextView reviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      return new ItemReviewProductBinding((MaterialCardView) rootView, advantages, avantageTextView,
          dateOrder, datePublish, disadvantages, inconvenientTextView, infoCar,
          productContainerReference, ratingBarProduct, review, reviewTitle, reviewer);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the exception text names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
