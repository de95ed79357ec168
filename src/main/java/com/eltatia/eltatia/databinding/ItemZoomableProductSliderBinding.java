/*
 * Binds the item_zoomable_product_slider layout, a ConstraintLayout root holding one
 * ZoomableImageView from another package. Callers either use inflate, which builds the layout and
 * delegates to bind, or call bind on an existing view. bind requires the image view to be present
 * and otherwise throws a NullPointerException naming its id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

import fr.melteren.toolkit.widget.zoomableimageview.ZoomableImageView;

public final class ItemZoomableProductSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the zoomable class, so its own methods are reachable without a cast. The lookup's
   * generic result is cast to this type, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ZoomableImageView imageSliderProduct;

  private ItemZoomableProductSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomableImageView imageSliderProduct) {
    this.rootView = rootView;
    this.imageSliderProduct = imageSliderProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomableProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomableProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_zoomable_product_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomableProductSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageSliderProduct;
      ZoomableImageView imageSliderProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderProduct == null) {
        break missingId;
      }

      return new ItemZoomableProductSliderBinding((ConstraintLayout) rootView, imageSliderProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
