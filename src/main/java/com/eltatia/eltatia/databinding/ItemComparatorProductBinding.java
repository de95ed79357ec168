/*
 * Gives typed access to the item_comparator_product layout: a label, a PriceLabelsView, a button
 * and two guidelines. inflate creates the view tree and hands it to bind. bind casts the root
 * first, then looks up the five children in order. The first one missing stops the process with a
 * NullPointerException that carries its resource name. The container field and getRoot return the
 * same ConstraintLayout.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.specific.PriceLabelsView;

public final class ItemComparatorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemComparatorContainer;

  /**
   * The two guidelines are fetched and held like the other children, so the layout must still
   * declare both or bind fails.
   */
  @NonNull
  public final Guideline itemComparatorEnd;

  @NonNull
  public final TextView itemComparatorProductLabel;

  @NonNull
  public final PriceLabelsView itemComparatorProductPrice;

  @NonNull
  public final Button itemComparatorProductSeeMoreButton;

  @NonNull
  public final Guideline itemComparatorStart;

  private ItemComparatorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemComparatorContainer, @NonNull Guideline itemComparatorEnd,
      @NonNull TextView itemComparatorProductLabel,
      @NonNull PriceLabelsView itemComparatorProductPrice,
      @NonNull Button itemComparatorProductSeeMoreButton,
      @NonNull Guideline itemComparatorStart) {
    this.rootView = rootView;
    this.itemComparatorContainer = itemComparatorContainer;
    this.itemComparatorEnd = itemComparatorEnd;
    this.itemComparatorProductLabel = itemComparatorProductLabel;
    this.itemComparatorProductPrice = itemComparatorProductPrice;
    this.itemComparatorProductSeeMoreButton = itemComparatorProductSeeMoreButton;
    this.itemComparatorStart = itemComparatorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparatorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparatorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; any attaching is done by the branch below.
    View root = inflater.inflate(R.layout.item_comparator_product, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparatorProductBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child is present.
      ConstraintLayout itemComparatorProduct = (ConstraintLayout) rootView;

      // Checks run end guideline, label, price, button, start guideline. If both the label and the
      // start guideline are missing, only the label is reported.
      id = R.id.item_comparator_end;
      Guideline itemComparatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorEnd == null) {
        break missingId;
      }

      id = R.id.item_comparator_product_label;
      TextView itemComparatorProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorProductLabel == null) {
        break missingId;
      }

      id = R.id.item_comparator_product_price;
      PriceLabelsView itemComparatorProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorProductPrice == null) {
        break missingId;
      }

      id = R.id.item_comparator_product_see_more_button;
      Button itemComparatorProductSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorProductSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.item_comparator_start;
      Guideline itemComparatorStart = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorStart == null) {
        break missingId;
      }

      // The first two arguments are the same object: the root cast twice.
      return new ItemComparatorProductBinding((ConstraintLayout) rootView, itemComparatorProduct,
          itemComparatorEnd, itemComparatorProductLabel, itemComparatorProductPrice,
          itemComparatorProductSeeMoreButton, itemComparatorStart);
    }
    // getResourceName gives the full package:type/entry form of the id that failed. This is the
    // last value written to id before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
