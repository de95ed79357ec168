/*
 * Binds the item_filter_sort_list layout: a radio group plus five radio buttons for relevance,
 * rating, delivery date and both price directions. Each inflate path ends in bind, which finds
 * every view by its resource id. bind builds the binding only when all six exist and otherwise
 * throws, naming the first absent id. The buttons and the group are separate fields, each found
 * independently from the root.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemFilterSortListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemFilterSortListRadioAscendingPrice;

  @NonNull
  public final RadioButton itemFilterSortListRadioDeliveryDate;

  @NonNull
  public final RadioButton itemFilterSortListRadioDescendingPrice;

  @NonNull
  public final RadioButton itemFilterSortListRadioRating;

  @NonNull
  public final RadioButton itemFilterSortListRadioRelevant;

  @NonNull
  public final RadioGroup itemFilterSortListSortingList;

  private ItemFilterSortListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemFilterSortListRadioAscendingPrice,
      @NonNull RadioButton itemFilterSortListRadioDeliveryDate,
      @NonNull RadioButton itemFilterSortListRadioDescendingPrice,
      @NonNull RadioButton itemFilterSortListRadioRating,
      @NonNull RadioButton itemFilterSortListRadioRelevant,
      @NonNull RadioGroup itemFilterSortListSortingList) {
    this.rootView = rootView;
    this.itemFilterSortListRadioAscendingPrice = itemFilterSortListRadioAscendingPrice;
    this.itemFilterSortListRadioDeliveryDate = itemFilterSortListRadioDeliveryDate;
    this.itemFilterSortListRadioDescendingPrice = itemFilterSortListRadioDescendingPrice;
    this.itemFilterSortListRadioRating = itemFilterSortListRadioRating;
    this.itemFilterSortListRadioRelevant = itemFilterSortListRadioRelevant;
    this.itemFilterSortListSortingList = itemFilterSortListSortingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSortListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and inflated without container layout params.
    // The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot so the inflater returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSortListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // The resource ids here are snake_case while the fields are camelCase. Each id still maps to
      // exactly one field: ascending price, delivery date, descending price, rating, relevant,
      // then the group.
      id = R.id.item_filter_sort_list_radio_ascending_price;
      RadioButton itemFilterSortListRadioAscendingPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortListRadioAscendingPrice == null) {
        break missingId;
      }

      id = R.id.item_filter_sort_list_radio_delivery_date;
      RadioButton itemFilterSortListRadioDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortListRadioDeliveryDate == null) {
        break missingId;
      }

      id = R.id.item_filter_sort_list_radio_descending_price;
      RadioButton itemFilterSortListRadioDescendingPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortListRadioDescendingPrice == null) {
        break missingId;
      }

      id = R.id.item_filter_sort_list_radio_rating;
      RadioButton itemFilterSortListRadioRating = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortListRadioRating == null) {
        break missingId;
      }

      id = R.id.item_filter_sort_list_radio_relevant;
      RadioButton itemFilterSortListRadioRelevant = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortListRadioRelevant == null) {
        break missingId;
      }

      // The group is looked up from the root like the buttons, not treated as their container, and
      // it is checked last. If it and a button are both missing, the button's id is the one
      // reported.
      id = R.id.item_filter_sort_list_sorting_list;
      RadioGroup itemFilterSortListSortingList = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSortListSortingList == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ItemFilterSortListBinding((ConstraintLayout) rootView,
          itemFilterSortListRadioAscendingPrice, itemFilterSortListRadioDeliveryDate,
          itemFilterSortListRadioDescendingPrice, itemFilterSortListRadioRating,
          itemFilterSortListRadioRelevant, itemFilterSortListSortingList);
    }
    // The message carries the full resource name. For example, it names the ascending-price button
    // when that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
