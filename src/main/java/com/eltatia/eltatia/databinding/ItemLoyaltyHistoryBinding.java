/*
 * Gives typed access to the four text views and the separator of one loyalty history row, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, which looks up the children in a
 * fixed order. bind returns a binding only if all five are present; otherwise it throws a
 * NullPointerException naming the first one missing. The fields are final and set once.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

@SuppressWarnings("ALL")
public final class ItemLoyaltyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedToBalanceText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionReasonText;

  /**
   * This field is kept as a plain View, so any view type under the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  private ItemLoyaltyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedToBalanceText, @NonNull TextView amountText, @NonNull TextView dateText,
      @NonNull TextView descriptionReasonText, @NonNull View separator) {
    this.rootView = rootView;
    this.addedToBalanceText = addedToBalanceText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.descriptionReasonText = descriptionReasonText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false in the inflater, so parent, if given, only affects the root's
    // layout params. The addView below is the only attachment step.
    View root = inflater.inflate(R.layout.item_loyalty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.addedToBalanceText;
      TextView addedToBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (addedToBalanceText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionReasonText;
      TextView descriptionReasonText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReasonText == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every child exists and the constructor runs.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemLoyaltyHistoryBinding((ConstraintLayout) rootView, addedToBalanceText,
          amountText, dateText, descriptionReasonText, separator);
    }
    // This line is reached only through a break, so id names the first child in lookup order whose
    // search returned null. For example, it is R.id.dateText when the two earlier views exist but
    // dateText does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
