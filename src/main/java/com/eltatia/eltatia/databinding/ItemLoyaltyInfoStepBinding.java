/*
 * Wraps one numbered loyalty step: a ConstraintLayout root holding a number text, a step text and
 * an image. bind resolves the three children by id in that order and breaks to an exception on the
 * first absent one. Only when all three are found does it call the private constructor. The
 * inflate overloads just create the tree and delegate to bind, so holders of the result can use
 * every field without null checks.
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

@SuppressWarnings("ALL")
public final class ItemLoyaltyInfoStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyStepNumberText;

  @NonNull
  public final AppCompatTextView loyaltyStepText;

  @NonNull
  public final AppCompatImageView stepImageView;

  private ItemLoyaltyInfoStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loyaltyStepNumberText, @NonNull AppCompatTextView loyaltyStepText,
      @NonNull AppCompatImageView stepImageView) {
    this.rootView = rootView;
    this.loyaltyStepNumberText = loyaltyStepNumberText;
    this.loyaltyStepText = loyaltyStepText;
    this.stepImageView = stepImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyInfoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyInfoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout params. addView below
    // attaches the row when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_info_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyInfoStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup, so a break leaves the failing child's id for the message.
    // For example, a missing stepImageView after two found texts reports R.id.stepImageView.
    missingId: {
      id = R.id.loyaltyStepNumberText;
      AppCompatTextView loyaltyStepNumberText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyStepNumberText == null) {
        break missingId;
      }

      id = R.id.loyaltyStepText;
      AppCompatTextView loyaltyStepText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyStepText == null) {
        break missingId;
      }

      id = R.id.stepImageView;
      AppCompatImageView stepImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepImageView == null) {
        break missingId;
      }

      // All three views exist here, and the root must be a ConstraintLayout for this cast to pass.
      return new ItemLoyaltyInfoStepBinding((ConstraintLayout) rootView, loyaltyStepNumberText,
          loyaltyStepText, stepImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
