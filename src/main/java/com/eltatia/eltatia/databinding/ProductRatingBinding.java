/*
 * Binds the product rating layout, a LinearLayout root holding five star image views, each exposed
 * as its own final field. bind looks the stars up from the first to the fifth and stops at the
 * first one missing, so a binding exists only when all five were found. The inflate overloads
 * inflate the tree and delegate to bind, and getRoot returns the LinearLayout itself.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ProductRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The stars are separate fields rather than an array, so code that fills a rating must address
   * each of the five by name.
   */
  @NonNull
  public final ImageView productRatingStar1;

  @NonNull
  public final ImageView productRatingStar2;

  @NonNull
  public final ImageView productRatingStar3;

  @NonNull
  public final ImageView productRatingStar4;

  @NonNull
  public final ImageView productRatingStar5;

  private ProductRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productRatingStar1, @NonNull ImageView productRatingStar2,
      @NonNull ImageView productRatingStar3, @NonNull ImageView productRatingStar4,
      @NonNull ImageView productRatingStar5) {
    this.rootView = rootView;
    this.productRatingStar1 = productRatingStar1;
    this.productRatingStar2 = productRatingStar2;
    this.productRatingStar3 = productRatingStar3;
    this.productRatingStar4 = productRatingStar4;
    this.productRatingStar5 = productRatingStar5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it when requested and throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.product_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.productRatingStar1;
      ImageView productRatingStar1 = rootView.findViewById(id);
      if (productRatingStar1 == null) {
        break missingId;
      }

      id = R.id.productRatingStar2;
      ImageView productRatingStar2 = rootView.findViewById(id);
      if (productRatingStar2 == null) {
        break missingId;
      }

      id = R.id.productRatingStar3;
      ImageView productRatingStar3 = rootView.findViewById(id);
      if (productRatingStar3 == null) {
        break missingId;
      }

      id = R.id.productRatingStar4;
      ImageView productRatingStar4 = rootView.findViewById(id);
      if (productRatingStar4 == null) {
        break missingId;
      }

      id = R.id.productRatingStar5;
      ImageView productRatingStar5 = rootView.findViewById(id);
      if (productRatingStar5 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ProductRatingBinding((LinearLayout) rootView, productRatingStar1,
          productRatingStar2, productRatingStar3, productRatingStar4, productRatingStar5);
    }
    // Example: a tree containing stars 1, 2 and 4 but not 3 or 5 breaks at productRatingStar3, and
    // that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
