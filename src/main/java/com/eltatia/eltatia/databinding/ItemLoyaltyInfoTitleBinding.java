/*
 * Binds a loyalty info title block: a ConstraintLayout root and a single AppCompatTextView child.
 * Both inflate overloads create the view tree and defer to bind, which refuses to build the
 * binding if that child is absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

@SuppressWarnings("ALL")
public final class ItemLoyaltyInfoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyBlockTitle;

  private ItemLoyaltyInfoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loyaltyBlockTitle) {
    this.rootView = rootView;
    this.loyaltyBlockTitle = loyaltyBlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The addView below is the only step that
    // attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyInfoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A failed lookup breaks out with id still equal to R.id.loyaltyBlockTitle, the only id the
      // message can name here.
      id = R.id.loyaltyBlockTitle;
      AppCompatTextView loyaltyBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBlockTitle == null) {
        break missingId;
      }

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLoyaltyInfoTitleBinding((ConstraintLayout) rootView, loyaltyBlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
