/*
 * Binds the item_product_slider layout: a ConstraintLayout root holding one ImageView. inflate
 * produces the tree and bind checks for the image, then either returns a binding whose two fields
 * are non-null or throws a NullPointerException that names the missing id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemProductSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSliderProduct;

  /**
   * Called only from bind, once the image has been found.
   */
  private ItemProductSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSliderProduct) {
    this.rootView = rootView;
    this.imageSliderProduct = imageSliderProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the view for parent without attaching it; a
    // true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Same id as in the miniature layout, but here the image sits under a ConstraintLayout root.
      id = R.id.imageSliderProduct;
      ImageView imageSliderProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderProduct == null) {
        break missingId;
      }

      return new ItemProductSliderBinding((ConstraintLayout) rootView, imageSliderProduct);
    }
    // Reached only through the break above, so id is always R.id.imageSliderProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
