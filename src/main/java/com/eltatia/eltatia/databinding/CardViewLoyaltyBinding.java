/*
 * Binds the card_view_loyalty layout, exposing its images, its texts and a LoyaltyBalanceCardView
 * child as typed fields. Callers get an instance from either inflate overload, which inflates the
 * layout, optionally adds it to a parent and then calls bind; bind can also be used alone on a
 * view tree that is already inflated. bind resolves seven children by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Only
 * after all seven are found does the private constructor run, with the root cast to
 * ConstraintLayout.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.loyalty.LoyaltyBalanceCardView;

public final class CardViewLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView findOutMoreImg;

  @NonNull
  public final AppCompatTextView findOutMoreText;

  /**
   * Typed as the app's LoyaltyBalanceCardView widget, so the layout element with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final LoyaltyBalanceCardView loyaltyBalanceCardView;

  @NonNull
  public final AppCompatImageView loyaltyBottomBg;

  @NonNull
  public final AppCompatTextView loyaltyBottomText;

  @NonNull
  public final AppCompatTextView loyaltyDescriptionText;

  @NonNull
  public final AppCompatImageView eltaTiaIcn;

  private CardViewLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView findOutMoreImg, @NonNull AppCompatTextView findOutMoreText,
      @NonNull LoyaltyBalanceCardView loyaltyBalanceCardView,
      @NonNull AppCompatImageView loyaltyBottomBg, @NonNull AppCompatTextView loyaltyBottomText,
      @NonNull AppCompatTextView loyaltyDescriptionText, @NonNull AppCompatImageView eltaTiaIcn) {
    this.rootView = rootView;
    this.findOutMoreImg = findOutMoreImg;
    this.findOutMoreText = findOutMoreText;
    this.loyaltyBalanceCardView = loyaltyBalanceCardView;
    this.loyaltyBottomBg = loyaltyBottomBg;
    this.loyaltyBottomText = loyaltyBottomText;
    this.loyaltyDescriptionText = loyaltyDescriptionText;
    this.eltaTiaIcn = eltaTiaIcn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_view_loyalty, parent, false);
    // When true, parent must not be null; the root is added with the params the inflater computed
    // from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewLoyaltyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.findOutMoreImg;
      AppCompatImageView findOutMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (findOutMoreImg == null) {
        break missingId;
      }

      id = R.id.findOutMoreText;
      AppCompatTextView findOutMoreText = ViewBindings.findChildViewById(rootView, id);
      if (findOutMoreText == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceCardView;
      // The generic result is cast to LoyaltyBalanceCardView on assignment, so a
      // ClassCastException here rather than the NullPointerException below means the id exists but
      // sits on another view type.
      LoyaltyBalanceCardView loyaltyBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceCardView == null) {
        break missingId;
      }

      id = R.id.loyaltyBottomBg;
      AppCompatImageView loyaltyBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBottomBg == null) {
        break missingId;
      }

      id = R.id.loyaltyBottomText;
      AppCompatTextView loyaltyBottomText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBottomText == null) {
        break missingId;
      }

      id = R.id.loyaltyDescriptionText;
      AppCompatTextView loyaltyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDescriptionText == null) {
        break missingId;
      }

      // Looked up last, so eltaTiaIcn is reported missing only when the six earlier views are all
      // present.
      id = R.id.eltaTiaIcn;
      AppCompatImageView eltaTiaIcn = ViewBindings.findChildViewById(rootView, id);
      if (eltaTiaIcn == null) {
        break missingId;
      }

      return new CardViewLoyaltyBinding((ConstraintLayout) rootView, findOutMoreImg, findOutMoreText,
          loyaltyBalanceCardView, loyaltyBottomBg, loyaltyBottomText, loyaltyDescriptionText,
          eltaTiaIcn);
    }
    // Resolving the name needs the root's Resources. For a missing findOutMoreImg the message
    // reads "Missing required view with ID: " followed by a name of the form
    // package:id/findOutMoreImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
