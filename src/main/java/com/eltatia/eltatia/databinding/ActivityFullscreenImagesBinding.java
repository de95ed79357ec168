/*
 * Gives typed access to the views of R.layout.activity_fullscreen_images: a ViewPager2, a
 * RecyclerView of miniatures, a close image, a manufacturer image and two swipe images. Unlike the
 * other layouts bound here, it has no toolbar. inflate produces the tree, and bind resolves all
 * six views by id, returning a holder only when every lookup succeeds and throwing for the first
 * id that fails.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.eltatia.eltatia.R;

public final class ActivityFullscreenImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Backed by the snake_case id fullscreen_button_close.
   */
  @NonNull
  public final ImageView fullscreenButtonClose;

  @NonNull
  public final RecyclerView imageMiniaturesRV;

  /**
   * The view under pagerFullscreenImage must be a ViewPager2 or a subclass, or the cast in bind
   * fails.
   */
  @NonNull
  public final ViewPager2 pagerFullscreenImage;

  @NonNull
  public final ImageView productManufacturerImage;

  @NonNull
  public final ImageView swipeLeftImg;

  @NonNull
  public final ImageView swipeRightImg;

  private ActivityFullscreenImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullscreenButtonClose, @NonNull RecyclerView imageMiniaturesRV,
      @NonNull ViewPager2 pagerFullscreenImage, @NonNull ImageView productManufacturerImage,
      @NonNull ImageView swipeLeftImg, @NonNull ImageView swipeRightImg) {
    this.rootView = rootView;
    this.fullscreenButtonClose = fullscreenButtonClose;
    this.imageMiniaturesRV = imageMiniaturesRV;
    this.pagerFullscreenImage = pagerFullscreenImage;
    this.productManufacturerImage = productManufacturerImage;
    this.swipeLeftImg = swipeLeftImg;
    this.swipeRightImg = swipeRightImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_fullscreen_images, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress so the error path can name it. For instance, if
    // swipeLeftImg and swipeRightImg are both missing, four lookups succeed, the fifth breaks with
    // id R.id.swipeLeftImg, and swipeRightImg is never searched.
    missingId: {
      id = R.id.fullscreen_button_close;
      ImageView fullscreenButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButtonClose == null) {
        break missingId;
      }

      id = R.id.imageMiniaturesRV;
      RecyclerView imageMiniaturesRV = ViewBindings.findChildViewById(rootView, id);
      if (imageMiniaturesRV == null) {
        break missingId;
      }

      id = R.id.pagerFullscreenImage;
      ViewPager2 pagerFullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerFullscreenImage == null) {
        break missingId;
      }

      id = R.id.productManufacturerImage;
      ImageView productManufacturerImage = ViewBindings.findChildViewById(rootView, id);
      if (productManufacturerImage == null) {
        break missingId;
      }

      id = R.id.swipeLeftImg;
      ImageView swipeLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftImg == null) {
        break missingId;
      }

      id = R.id.swipeRightImg;
      ImageView swipeRightImg = ViewBindings.findChildViewById(rootView, id);
      if (swipeRightImg == null) {
        break missingId;
      }

      // A ClassCastException here means bind got a root that is not a ConstraintLayout.
      return new ActivityFullscreenImagesBinding((ConstraintLayout) rootView, fullscreenButtonClose,
          imageMiniaturesRV, pagerFullscreenImage, productManufacturerImage, swipeLeftImg,
          swipeRightImg);
    }
    // The name comes from the view's Resources, so the message shows the resource name rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
