/*
 * Wraps the item_scan_product layout, a ConstraintLayout root holding two TextViews and two
 * ImageViews that are exposed as final fields. inflate creates the tree and passes it to bind.
 * bind looks up the four children by id in the order brand-and-ref, chevron, image, name and
 * throws NullPointerException at the first one missing, so a returned binding has all four views.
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

public final class ItemScanProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scanProductBrandAndRef;

  @NonNull
  public final ImageView scanProductChevron;

  @NonNull
  public final ImageView scanProductImage;

  @NonNull
  public final TextView scanProductName;

  private ItemScanProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scanProductBrandAndRef, @NonNull ImageView scanProductChevron,
      @NonNull ImageView scanProductImage, @NonNull TextView scanProductName) {
    this.rootView = rootView;
    this.scanProductBrandAndRef = scanProductBrandAndRef;
    this.scanProductChevron = scanProductChevron;
    this.scanProductImage = scanProductImage;
    this.scanProductName = scanProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to addView below.
    // That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_scan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so at a break it names the failed one. For example,
    // with scanProductImage missing, the first two lookups succeed, scanProductName is never
    // searched, and the message names scanProductImage.
    missingId: {
      id = R.id.scanProductBrandAndRef;
      TextView scanProductBrandAndRef = ViewBindings.findChildViewById(rootView, id);
      if (scanProductBrandAndRef == null) {
        break missingId;
      }

      id = R.id.scanProductChevron;
      ImageView scanProductChevron = ViewBindings.findChildViewById(rootView, id);
      if (scanProductChevron == null) {
        break missingId;
      }

      id = R.id.scanProductImage;
      ImageView scanProductImage = ViewBindings.findChildViewById(rootView, id);
      if (scanProductImage == null) {
        break missingId;
      }

      id = R.id.scanProductName;
      TextView scanProductName = ViewBindings.findChildViewById(rootView, id);
      if (scanProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemScanProductBinding((ConstraintLayout) rootView, scanProductBrandAndRef,
          scanProductChevron, scanProductImage, scanProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
