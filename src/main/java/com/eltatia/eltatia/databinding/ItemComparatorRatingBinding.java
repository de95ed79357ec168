/*
 * Gives typed access to the item_comparator_rating layout: a label, a RatingBar, a text view and
 * an unavailable text, under a ConstraintLayout root. inflate creates the tree without attaching
 * it, adds it to the parent if asked, then calls bind. bind casts the root before looking up the
 * four children in order. A missing child ends binding with a NullPointerException naming its
 * resource. The container field is the same object as the root.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemComparatorRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout itemComparatorRatingContainer;

  @NonNull
  public final TextView itemComparatorRatingLabel;

  @NonNull
  public final RatingBar itemComparatorRatingRating;

  @NonNull
  public final TextView itemComparatorRatingText;

  @NonNull
  public final TextView itemComparatorRatingUnavailable;

  private ItemComparatorRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemComparatorRatingContainer,
      @NonNull TextView itemComparatorRatingLabel,
      @NonNull RatingBar itemComparatorRatingRating,
      @NonNull TextView itemComparatorRatingText,
      @NonNull TextView itemComparatorRatingUnavailable) {
    this.rootView = rootView;
    this.itemComparatorRatingContainer = itemComparatorRatingContainer;
    this.itemComparatorRatingLabel = itemComparatorRatingLabel;
    this.itemComparatorRatingRating = itemComparatorRatingRating;
    this.itemComparatorRatingText = itemComparatorRatingText;
    this.itemComparatorRatingUnavailable = itemComparatorRatingUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparatorRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparatorRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.item_comparator_rating, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparatorRatingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes first, so a non-ConstraintLayout root throws ClassCastException before any
      // child is checked.
      ConstraintLayout itemComparatorRating = (ConstraintLayout) rootView;

      // Order is label, rating bar, text, unavailable. With the text and unavailable views both
      // gone, the message names the text view.
      id = R.id.item_comparator_rating_label;
      TextView itemComparatorRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorRatingLabel == null) {
        break missingId;
      }

      id = R.id.item_comparator_rating_rating;
      RatingBar itemComparatorRatingRating = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorRatingRating == null) {
        break missingId;
      }

      id = R.id.item_comparator_rating_text;
      TextView itemComparatorRatingText = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorRatingText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all four children exist.
      id = R.id.item_comparator_rating_unavailable;
      TextView itemComparatorRatingUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorRatingUnavailable == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as the container.
      return new ItemComparatorRatingBinding((ConstraintLayout) rootView, itemComparatorRating,
          itemComparatorRatingLabel, itemComparatorRatingRating, itemComparatorRatingText,
          itemComparatorRatingUnavailable);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
