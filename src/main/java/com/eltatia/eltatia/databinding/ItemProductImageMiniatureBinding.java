/*
 * Wraps the item_product_image_miniature layout, whose root is a FrameLayout holding an ImageView
 * with id imageSliderProduct. inflate creates the tree and bind confirms that the image exists
 * before building the object; otherwise it throws a NullPointerException naming that id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemProductImageMiniatureBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageSliderProduct;

  private ItemProductImageMiniatureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageSliderProduct) {
    this.rootView = rootView;
    this.imageSliderProduct = imageSliderProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImageMiniatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageMiniatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching is optional and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product_image_miniature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImageMiniatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // ItemProductSliderBinding uses the same id; each binding searches only below its own root,
      // so the shared id does not clash.
      id = R.id.imageSliderProduct;
      ImageView imageSliderProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemProductImageMiniatureBinding((FrameLayout) rootView, imageSliderProduct);
    }
    // Reached only when the single lookup failed, so the name is always that of
    // imageSliderProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
