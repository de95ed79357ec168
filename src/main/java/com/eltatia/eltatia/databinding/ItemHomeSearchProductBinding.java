/*
 * Wraps one inflated search-result row so callers reach its six child views through typed fields
 * instead of repeated lookups. Instances come only from the static methods: both inflate variants
 * end in bind, and bind finds every required child by id before calling the private constructor
 * with them. A missing child stops bind with a NullPointerException that names that child's
 * resource id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

@SuppressWarnings("ALL")
public final class ItemHomeSearchProductBinding implements ViewBinding {
  /**
   * Top of the row's view tree and the value getRoot returns. bind obtains it by casting the view
   * it receives, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeSearchProductBrand;

  @NonNull
  public final ImageView homeSearchProductImage;

  @NonNull
  public final TextView homeSearchProductName;

  @NonNull
  public final TextView homeSearchProductOem;

  @NonNull
  public final TextView homeSearchProductRef;

  @NonNull
  public final TextView homeSearchProductSeparator;

  private ItemHomeSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeSearchProductBrand, @NonNull ImageView homeSearchProductImage,
      @NonNull TextView homeSearchProductName, @NonNull TextView homeSearchProductOem,
      @NonNull TextView homeSearchProductRef, @NonNull TextView homeSearchProductSeparator) {
    this.rootView = rootView;
    this.homeSearchProductBrand = homeSearchProductBrand;
    this.homeSearchProductImage = homeSearchProductImage;
    this.homeSearchProductName = homeSearchProductName;
    this.homeSearchProductOem = homeSearchProductOem;
    this.homeSearchProductRef = homeSearchProductRef;
    this.homeSearchProductSeparator = homeSearchProductSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when it is set, so parent only
    // supplies layout params here. The explicit addView below does the attaching, which means a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that returns null breaks out of this labeled block. That skips the constructor
    // and leaves id holding the id that failed, so reaching the return means all six children were
    // found.
    missingId: {
      id = R.id.homeSearchProductBrand;
      TextView homeSearchProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchProductBrand == null) {
        break missingId;
      }

      id = R.id.homeSearchProductImage;
      ImageView homeSearchProductImage = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchProductImage == null) {
        break missingId;
      }

      id = R.id.homeSearchProductName;
      TextView homeSearchProductName = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchProductName == null) {
        break missingId;
      }

      // This child is found under R.id.home_search_product_oem, so the layout must carry exactly
      // that id for homeSearchProductOem to bind.
      id = R.id.home_search_product_oem;
      TextView homeSearchProductOem = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchProductOem == null) {
        break missingId;
      }

      id = R.id.homeSearchProductRef;
      TextView homeSearchProductRef = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchProductRef == null) {
        break missingId;
      }

      id = R.id.homeSearchProductSeparator;
      TextView homeSearchProductSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchProductSeparator == null) {
        break missingId;
      }

      return new ItemHomeSearchProductBinding((ConstraintLayout) rootView, homeSearchProductBrand,
          homeSearchProductImage, homeSearchProductName, homeSearchProductOem, homeSearchProductRef,
          homeSearchProductSeparator);
    }
    // This line is reached only through a break, so id is the first missing child in lookup order.
    // For example, if Brand and Image exist but Name does not, the message carries the resource
    // name of R.id.homeSearchProductName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
