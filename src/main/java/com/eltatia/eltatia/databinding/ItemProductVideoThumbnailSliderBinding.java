/*
 * Wraps the item_product_video_thumbnail_slider layout, a FrameLayout root with three ImageViews,
 * and exposes them as final fields. The view ids and field types are the same as in
 * ItemProductVideoMiniatureBinding, but this class inflates a different layout. inflate feeds the
 * new tree to bind. bind checks the ids in the order background, product, overlay and stops at the
 * first one missing.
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

public final class ItemProductVideoThumbnailSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoSliderBackground;

  @NonNull
  public final ImageView videoSliderProduct;

  @NonNull
  public final ImageView videoSliderProductOverlay;

  private ItemProductVideoThumbnailSliderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoSliderBackground, @NonNull ImageView videoSliderProduct,
      @NonNull ImageView videoSliderProductOverlay) {
    this.rootView = rootView;
    this.videoSliderBackground = videoSliderBackground;
    this.videoSliderProduct = videoSliderProduct;
    this.videoSliderProductOverlay = videoSliderProductOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVideoThumbnailSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoThumbnailSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout params, and addView below
    // does the attaching. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_product_video_thumbnail_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoThumbnailSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and reaches the exception with id still set to
    // the failed lookup. If only videoSliderProductOverlay is missing, the first two lookups
    // succeed and the message names the overlay id.
    missingId: {
      id = R.id.videoSliderBackground;
      ImageView videoSliderBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoSliderBackground == null) {
        break missingId;
      }

      id = R.id.videoSliderProduct;
      ImageView videoSliderProduct = ViewBindings.findChildViewById(rootView, id);
      if (videoSliderProduct == null) {
        break missingId;
      }

      id = R.id.videoSliderProductOverlay;
      ImageView videoSliderProductOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoSliderProductOverlay == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemProductVideoThumbnailSliderBinding((FrameLayout) rootView,
          videoSliderBackground, videoSliderProduct, videoSliderProductOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
