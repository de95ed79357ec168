/*
 * Binds the activity_loyalty_info layout to typed references for its connect button and shadow,
 * header texts and image, list and toolbar, so callers need no lookups of their own. Callers get
 * an instance from either inflate overload, which inflates the layout and hands the root to bind,
 * or by calling bind on a root they already have. bind checks every required child in a fixed
 * order and either builds the holder or throws naming the first id it did not find. The holder's
 * fields never change after construction.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityLoyaltyInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's top element
   * has to be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton connectBtn;

  @NonNull
  public final View connectBtnShadow;

  @NonNull
  public final AppCompatTextView howToHeaderDescription;

  @NonNull
  public final ImageView howToHeaderImg;

  @NonNull
  public final AppCompatTextView howToHeaderTitle;

  @NonNull
  public final RecyclerView loyaltyBlockListView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null.
   */
  private ActivityLoyaltyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton connectBtn, @NonNull View connectBtnShadow,
      @NonNull AppCompatTextView howToHeaderDescription, @NonNull ImageView howToHeaderImg,
      @NonNull AppCompatTextView howToHeaderTitle, @NonNull RecyclerView loyaltyBlockListView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectBtn = connectBtn;
    this.connectBtnShadow = connectBtnShadow;
    this.howToHeaderDescription = howToHeaderDescription;
    this.howToHeaderImg = howToHeaderImg;
    this.howToHeaderTitle = howToHeaderTitle;
    this.loyaltyBlockListView = loyaltyBlockListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets LayoutParams from it; attachToRoot is
   * always false and attaching is done by addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block past the return, so the return is reached
    // only when all seven views were found.
    missingId: {
      id = R.id.connectBtn;
      AppCompatButton connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.connectBtnShadow;
      View connectBtnShadow = ViewBindings.findChildViewById(rootView, id);
      if (connectBtnShadow == null) {
        break missingId;
      }

      id = R.id.howToHeaderDescription;
      AppCompatTextView howToHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (howToHeaderDescription == null) {
        break missingId;
      }

      id = R.id.howToHeaderImg;
      ImageView howToHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (howToHeaderImg == null) {
        break missingId;
      }

      id = R.id.howToHeaderTitle;
      AppCompatTextView howToHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToHeaderTitle == null) {
        break missingId;
      }

      id = R.id.loyaltyBlockListView;
      RecyclerView loyaltyBlockListView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBlockListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLoyaltyInfoBinding((ConstraintLayout) rootView, connectBtn,
          connectBtnShadow, howToHeaderDescription, howToHeaderImg, howToHeaderTitle,
          loyaltyBlockListView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name text, so a missing toolbar
    // is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
