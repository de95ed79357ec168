/*
 * Wraps the item_product_video_miniature layout, a FrameLayout root holding three ImageViews, and
 * exposes those views as public final fields. Both inflate overloads end in bind. bind resolves
 * each child by id and throws if any is absent, so a binding that exists has every field set. The
 * one-argument inflate passes a null parent, so no parent layout params apply to the root.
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

public final class ItemProductVideoMiniatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoSliderBackground;

  @NonNull
  public final ImageView videoSliderProduct;

  @NonNull
  public final ImageView videoSliderProductOverlay;

  private ItemProductVideoMiniatureBinding(@NonNull FrameLayout rootView,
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
  public static ItemProductVideoMiniatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoMiniatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params, and
    // attaching happens below through addView. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_video_miniature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoMiniatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error path while id still
    // holds the id that failed. For example, if videoSliderProduct is absent, the message names
    // that id and the overlay lookup never runs.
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemProductVideoMiniatureBinding((FrameLayout) rootView, videoSliderBackground,
          videoSliderProduct, videoSliderProductOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
