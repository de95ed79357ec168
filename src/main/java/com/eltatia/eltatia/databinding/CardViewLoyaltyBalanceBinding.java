/*
 * Binds the card_view_loyalty_balance layout. inflate creates the view tree, optionally attaches
 * it, and passes it to bind, which looks up the balance text, the coin image and the card view by
 * id and stores them as non-null fields. Any absent view stops binding with a NullPointerException
 * naming its resource, so no instance exists with a missing field.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class CardViewLoyaltyBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatImageView coinImgView;

  /**
   * A CardView nested inside the root ConstraintLayout, found by id rather than being the root
   * itself.
   */
  @NonNull
  public final CardView loyaltyBalanceCardView;

  private CardViewLoyaltyBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceText, @NonNull AppCompatImageView coinImgView,
      @NonNull CardView loyaltyBalanceCardView) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.coinImgView = coinImgView;
    this.loyaltyBalanceCardView = loyaltyBalanceCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so one path serves both cases; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.card_view_loyalty_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewLoyaltyBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.balanceText;
      // Checked in declaration order, balanceText first, then coinImgView, then
      // loyaltyBalanceCardView; the first one not found decides which id is reported.
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.coinImgView;
      AppCompatImageView coinImgView = ViewBindings.findChildViewById(rootView, id);
      if (coinImgView == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceCardView;
      CardView loyaltyBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceCardView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, else a
      // ClassCastException is thrown even though all children were found.
      return new CardViewLoyaltyBalanceBinding((ConstraintLayout) rootView, balanceText,
          coinImgView, loyaltyBalanceCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
