/*
 * Binds a card-shaped item whose root is a MaterialCardView holding an icon and a title. inflate
 * builds the view tree and hands it to bind, which looks up both children by id and only then runs
 * the private constructor. The result is a fixed set of typed references to that one tree.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

@SuppressWarnings("ALL")
public final class ItemHomeTopSalesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView genericIcon;

  @NonNull
  public final AppCompatTextView genericTitle;

  private ItemHomeTopSalesBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView genericIcon, @NonNull AppCompatTextView genericTitle) {
    this.rootView = rootView;
    this.genericIcon = genericIcon;
    this.genericTitle = genericTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. The view is attached only by the
    // addView below and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_top_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.genericIcon;
      ImageView genericIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericIcon == null) {
        break missingId;
      }

      // This lookup runs only after genericIcon was found, so a failure from here on reports
      // genericTitle's id.
      id = R.id.genericTitle;
      AppCompatTextView genericTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericTitle == null) {
        break missingId;
      }

      // Both children exist at this point. The cast throws ClassCastException if the root passed
      // to bind is not a MaterialCardView.
      return new ItemHomeTopSalesBinding((MaterialCardView) rootView, genericIcon, genericTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
