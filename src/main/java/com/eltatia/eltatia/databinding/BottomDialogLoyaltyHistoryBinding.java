/*
 * Binds the bottom_dialog_loyalty_history layout: a ConstraintLayout root with a progress bar, an
 * error view, an empty-state text, a RecyclerView, a title and two plain Views. inflate creates
 * the tree and hands it to bind. bind finds the seven children in field order and passes them to
 * the private constructor only when all are present. Otherwise no binding is made and an exception
 * names the first missing ID.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;

public final class BottomDialogLoyaltyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ErrorView loyaltyError;

  /**
   * Held as a plain TextView, while the title below is an AppCompatTextView; the lookup casts to
   * whichever type the field declares, so each layout entry must match it.
   */
  @NonNull
  public final TextView loyaltyHistoryEmptyText;

  /**
   * Only the RecyclerView reference is kept here; no adapter or layout manager is set on it in
   * this class.
   */
  @NonNull
  public final RecyclerView loyaltyHistoryRecyclerView;

  @NonNull
  public final AppCompatTextView loyaltyHistoryTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final View topbarBS;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * seven arguments is null.
   */
  private BottomDialogLoyaltyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull ErrorView loyaltyError,
      @NonNull TextView loyaltyHistoryEmptyText,
      @NonNull RecyclerView loyaltyHistoryRecyclerView,
      @NonNull AppCompatTextView loyaltyHistoryTitle, @NonNull View separator,
      @NonNull View topbarBS) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loyaltyError = loyaltyError;
    this.loyaltyHistoryEmptyText = loyaltyHistoryEmptyText;
    this.loyaltyHistoryRecyclerView = loyaltyHistoryRecyclerView;
    this.loyaltyHistoryTitle = loyaltyHistoryTitle;
    this.separator = separator;
    this.topbarBS = topbarBS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach false; attaching is the separate
    // addView step, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.bottom_dialog_loyalty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogLoyaltyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if loadingBar and loyaltyError are found but
    // loyaltyHistoryEmptyText is not, the break leaves id at that third ID, and the later lookups
    // never run.
    missingId: {
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loyaltyError;
      ErrorView loyaltyError = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyError == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryEmptyText;
      TextView loyaltyHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryEmptyText == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryRecyclerView;
      // The RecyclerView must sit below rootView in the inflated tree; the lookup returns null for
      // an ID absent from the layout, which sends control to the throw.
      RecyclerView loyaltyHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryTitle;
      AppCompatTextView loyaltyHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryTitle == null) {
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

      // The root itself is cast, not looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException after every child lookup succeeded.
      return new BottomDialogLoyaltyHistoryBinding((ConstraintLayout) rootView, loadingBar,
          loyaltyError, loyaltyHistoryEmptyText, loyaltyHistoryRecyclerView, loyaltyHistoryTitle,
          separator, topbarBS);
    }
    // getResourceName converts the failing int ID into its package:id/name text, so a missing
    // topbarBS produces a message ending in id/topbarBS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
