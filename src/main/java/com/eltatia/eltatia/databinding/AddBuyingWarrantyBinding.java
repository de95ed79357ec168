/*
 * Binds the add_buying_warranty layout's eleven views (price and validity texts, an info button
 * with its panel, a loader, a cancel button and containers) to typed fields over a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up each ID in
 * sequence and only then calls the private constructor. Lookups follow ID sort order with
 * uppercase first, which is why ValidEntireOrder is resolved before addProductToCard. Any missing
 * view stops binding with a NullPointerException carrying its resource name.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class AddBuyingWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised resource ID ValidEntireOrder as its name, unlike the other
   * fields.
   */
  @NonNull
  public final TextView ValidEntireOrder;

  @NonNull
  public final FrameLayout addProductToCard;

  /**
   * btn is typed LinearLayout, not Button, so only ViewGroup methods are available on it.
   */
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final Button cancelBuyingWarranty;

  @NonNull
  public final TextView changeMind;

  @NonNull
  public final TextView freeReturn;

  @NonNull
  public final ImageButton infoBuyingWarranty;

  @NonNull
  public final ProgressBar loaderBuyingWarranty;

  /**
   * Found under R.id.ly_info_BuyingWarranty, so searching the layout for the field name will not
   * find it.
   */
  @NonNull
  public final LinearLayout lyInfoBuyingWarranty;

  @NonNull
  public final TextView priceBuyingWarranty;

  @NonNull
  public final TextView validBuyingWarranty;

  /**
   * All eleven views are passed by position; several neighbours share a type (TextView,
   * LinearLayout), so swapped arguments would still compile and quietly bind the wrong view.
   */
  private AddBuyingWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ValidEntireOrder, @NonNull FrameLayout addProductToCard,
      @NonNull LinearLayout btn, @NonNull Button cancelBuyingWarranty,
      @NonNull TextView changeMind, @NonNull TextView freeReturn,
      @NonNull ImageButton infoBuyingWarranty, @NonNull ProgressBar loaderBuyingWarranty,
      @NonNull LinearLayout lyInfoBuyingWarranty, @NonNull TextView priceBuyingWarranty,
      @NonNull TextView validBuyingWarranty) {
    this.rootView = rootView;
    this.ValidEntireOrder = ValidEntireOrder;
    this.addProductToCard = addProductToCard;
    this.btn = btn;
    this.cancelBuyingWarranty = cancelBuyingWarranty;
    this.changeMind = changeMind;
    this.freeReturn = freeReturn;
    this.infoBuyingWarranty = infoBuyingWarranty;
    this.loaderBuyingWarranty = loaderBuyingWarranty;
    this.lyInfoBuyingWarranty = lyInfoBuyingWarranty;
    this.priceBuyingWarranty = priceBuyingWarranty;
    this.validBuyingWarranty = validBuyingWarranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBuyingWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBuyingWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the returned view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.add_buying_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBuyingWarrantyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup. For example, if changeMind is absent, the block
      // breaks after the fifth lookup with id equal to R.id.changeMind, and the remaining six
      // views are never searched for.
      id = R.id.ValidEntireOrder;
      TextView ValidEntireOrder = rootView.findViewById(id);
      if (ValidEntireOrder == null) {
        break missingId;
      }

      id = R.id.addProductToCard;
      FrameLayout addProductToCard = rootView.findViewById(id);
      if (addProductToCard == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancelBuyingWarranty;
      Button cancelBuyingWarranty = rootView.findViewById(id);
      if (cancelBuyingWarranty == null) {
        break missingId;
      }

      id = R.id.changeMind;
      TextView changeMind = rootView.findViewById(id);
      if (changeMind == null) {
        break missingId;
      }

      id = R.id.freeReturn;
      TextView freeReturn = rootView.findViewById(id);
      if (freeReturn == null) {
        break missingId;
      }

      id = R.id.infoBuyingWarranty;
      ImageButton infoBuyingWarranty = rootView.findViewById(id);
      if (infoBuyingWarranty == null) {
        break missingId;
      }

      id = R.id.loaderBuyingWarranty;
      ProgressBar loaderBuyingWarranty = rootView.findViewById(id);
      if (loaderBuyingWarranty == null) {
        break missingId;
      }

      // The resource ID spelling differs from the field name; both have to change together.
      id = R.id.ly_info_BuyingWarranty;
      LinearLayout lyInfoBuyingWarranty = rootView.findViewById(id);
      if (lyInfoBuyingWarranty == null) {
        break missingId;
      }

      id = R.id.priceBuyingWarranty;
      TextView priceBuyingWarranty = rootView.findViewById(id);
      if (priceBuyingWarranty == null) {
        break missingId;
      }

      id = R.id.validBuyingWarranty;
      TextView validBuyingWarranty = rootView.findViewById(id);
      if (validBuyingWarranty == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout.
      return new AddBuyingWarrantyBinding((ConstraintLayout) rootView, ValidEntireOrder,
          addProductToCard, btn, cancelBuyingWarranty, changeMind, freeReturn, infoBuyingWarranty,
          loaderBuyingWarranty, lyInfoBuyingWarranty, priceBuyingWarranty, validBuyingWarranty);
    }
    // Builds the message from the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
