/*
 * Wraps the item_product_video_slider layout, a ConstraintLayout root with a single
 * EmbedYoutubeWebView exposed as a field. inflate produces the view tree and hands it to bind.
 * bind looks the web view up among the root's children by id and throws NullPointerException
 * naming that id if it is absent.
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

import fr.melteren.toolkit.widget.embedyoutubewebview.EmbedYoutubeWebView;

public final class ItemProductVideoSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmbedYoutubeWebView embedYoutubeWebView;

  private ItemProductVideoSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmbedYoutubeWebView embedYoutubeWebView) {
    this.rootView = rootView;
    this.embedYoutubeWebView = embedYoutubeWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params, and attaching is done by
    // addView below. That call throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_product_video_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.embedYoutubeWebView;
      EmbedYoutubeWebView embedYoutubeWebView = ViewBindings.findChildViewById(rootView, id);
      if (embedYoutubeWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemProductVideoSliderBinding((ConstraintLayout) rootView, embedYoutubeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
