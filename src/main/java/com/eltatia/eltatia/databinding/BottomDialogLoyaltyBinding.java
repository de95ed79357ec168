/*
 * Connects the bottom_dialog_loyalty layout to eighteen typed child references under a
 * ConstraintLayout root. These include a progress bar, an error view, a loyalty card widget,
 * several text views, two card views, a Group and three plain Views. The path is inflate, then
 * bind, then the private constructor. bind looks up every child in the order the fields are
 * declared and builds the binding only if none is missing. Because each field is final and set
 * once in the constructor, every instance holds all eighteen references for its whole life.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.loyalty.LoyaltyCardView;

public final class BottomDialogLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; separator and topbarBS
   * below are held the same way.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The layout entries for this field and loyaltyError must be of these exact widget types or
   * their subclasses, since the lookup's implicit cast enforces it.
   */
  @NonNull
  public final LoyaltyCardView loyaltyCardView;

  @NonNull
  public final ErrorView loyaltyError;

  @NonNull
  public final AppCompatTextView loyaltyExpirationDate;

  @NonNull
  public final AppCompatTextView loyaltyHistoryTitleText;

  @NonNull
  public final AppCompatTextView loyaltyHowToText;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field shows or hides several views at once.
   */
  @NonNull
  public final Group loyaltyInfoGroup;

  @NonNull
  public final AppCompatTextView loyaltyTitle;

  @NonNull
  public final AppCompatTextView loyaltyTotalSavingDescriptionText;

  @NonNull
  public final AppCompatTextView loyaltyValidationDate;

  @NonNull
  public final AppCompatTextView loyaltyWelcomeText;

  @NonNull
  public final AppCompatTextView nextAmountExpired;

  /**
   * Both card views are held as CardView; their contents are reached through the separate text
   * fields such as nextAmountExpired and nextPayoutAmount.
   */
  @NonNull
  public final CardView nextExpiredAmountCardView;

  @NonNull
  public final CardView nextGainCardView;

  @NonNull
  public final AppCompatTextView nextPayoutAmount;

  @NonNull
  public final View separator;

  @NonNull
  public final View topbarBS;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order matches the field order and the argument list at the return in bind.
   */
  private BottomDialogLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacer, @NonNull ProgressBar loadingBar,
      @NonNull LoyaltyCardView loyaltyCardView, @NonNull ErrorView loyaltyError,
      @NonNull AppCompatTextView loyaltyExpirationDate,
      @NonNull AppCompatTextView loyaltyHistoryTitleText,
      @NonNull AppCompatTextView loyaltyHowToText, @NonNull Group loyaltyInfoGroup,
      @NonNull AppCompatTextView loyaltyTitle,
      @NonNull AppCompatTextView loyaltyTotalSavingDescriptionText,
      @NonNull AppCompatTextView loyaltyValidationDate,
      @NonNull AppCompatTextView loyaltyWelcomeText, @NonNull AppCompatTextView nextAmountExpired,
      @NonNull CardView nextExpiredAmountCardView, @NonNull CardView nextGainCardView,
      @NonNull AppCompatTextView nextPayoutAmount, @NonNull View separator,
      @NonNull View topbarBS) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.loadingBar = loadingBar;
    this.loyaltyCardView = loyaltyCardView;
    this.loyaltyError = loyaltyError;
    this.loyaltyExpirationDate = loyaltyExpirationDate;
    this.loyaltyHistoryTitleText = loyaltyHistoryTitleText;
    this.loyaltyHowToText = loyaltyHowToText;
    this.loyaltyInfoGroup = loyaltyInfoGroup;
    this.loyaltyTitle = loyaltyTitle;
    this.loyaltyTotalSavingDescriptionText = loyaltyTotalSavingDescriptionText;
    this.loyaltyValidationDate = loyaltyValidationDate;
    this.loyaltyWelcomeText = loyaltyWelcomeText;
    this.nextAmountExpired = nextAmountExpired;
    this.nextExpiredAmountCardView = nextExpiredAmountCardView;
    this.nextGainCardView = nextGainCardView;
    this.nextPayoutAmount = nextPayoutAmount;
    this.separator = separator;
    this.topbarBS = topbarBS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; a true attachToParent adds the root
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups share one exit. Any null breaks to the throw with id left at that lookup's
    // ID, so only the first missing child in field order is reported, even when several are
    // absent.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loyaltyCardView;
      LoyaltyCardView loyaltyCardView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardView == null) {
        break missingId;
      }

      id = R.id.loyaltyError;
      ErrorView loyaltyError = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyError == null) {
        break missingId;
      }

      id = R.id.loyaltyExpirationDate;
      AppCompatTextView loyaltyExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyExpirationDate == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryTitleText;
      AppCompatTextView loyaltyHistoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryTitleText == null) {
        break missingId;
      }

      id = R.id.loyaltyHowToText;
      AppCompatTextView loyaltyHowToText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHowToText == null) {
        break missingId;
      }

      id = R.id.loyaltyInfoGroup;
      // A Group is a View subclass, so the same ID lookup finds it even though it draws nothing
      // itself.
      Group loyaltyInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoGroup == null) {
        break missingId;
      }

      id = R.id.loyaltyTitle;
      AppCompatTextView loyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTitle == null) {
        break missingId;
      }

      id = R.id.loyaltyTotalSavingDescriptionText;
      AppCompatTextView loyaltyTotalSavingDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTotalSavingDescriptionText == null) {
        break missingId;
      }

      id = R.id.loyaltyValidationDate;
      AppCompatTextView loyaltyValidationDate = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyValidationDate == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcomeText;
      AppCompatTextView loyaltyWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcomeText == null) {
        break missingId;
      }

      id = R.id.nextAmountExpired;
      AppCompatTextView nextAmountExpired = ViewBindings.findChildViewById(rootView, id);
      if (nextAmountExpired == null) {
        break missingId;
      }

      id = R.id.nextExpiredAmountCardView;
      CardView nextExpiredAmountCardView = ViewBindings.findChildViewById(rootView, id);
      if (nextExpiredAmountCardView == null) {
        break missingId;
      }

      id = R.id.nextGainCardView;
      CardView nextGainCardView = ViewBindings.findChildViewById(rootView, id);
      if (nextGainCardView == null) {
        break missingId;
      }

      id = R.id.nextPayoutAmount;
      AppCompatTextView nextPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (nextPayoutAmount == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.topbarBS;
      View topbarBS = ViewBindings.findChildViewById(rootView, id);
      if (topbarBS == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means the layout's top element must be a
      // ConstraintLayout; a different type throws ClassCastException after all eighteen lookups
      // have passed.
      return new BottomDialogLoyaltyBinding((ConstraintLayout) rootView, bottomSpacer, loadingBar,
          loyaltyCardView, loyaltyError, loyaltyExpirationDate, loyaltyHistoryTitleText,
          loyaltyHowToText, loyaltyInfoGroup, loyaltyTitle, loyaltyTotalSavingDescriptionText,
          loyaltyValidationDate, loyaltyWelcomeText, nextAmountExpired, nextExpiredAmountCardView,
          nextGainCardView, nextPayoutAmount, separator, topbarBS);
    }
    // The failure is reported as a NullPointerException, not a resource exception, so callers that
    // catch around bind must catch that type. For example, a layout lacking nextGainCardView
    // yields a message ending in id/nextGainCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
