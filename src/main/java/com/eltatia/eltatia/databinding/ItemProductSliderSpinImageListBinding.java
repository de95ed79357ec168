/*
 * Holds a loading image and a ViewPager2 from the item_product_slider_spin_image_list layout.
 * inflate builds the tree and calls bind, which looks up loadingImg and then spinImageListView
 * under the ConstraintLayout root and builds the binding only when both are found. A missing view
 * raises a NullPointerException carrying that view's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.eltatia.eltatia.R;

public final class ItemProductSliderSpinImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingImg;

  /**
   * findChildViewById returns a generic type, so a view of another class under this id would fail
   * with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final ViewPager2 spinImageListView;

  private ItemProductSliderSpinImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingImg, @NonNull ViewPager2 spinImageListView) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.spinImageListView = spinImageListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSliderSpinImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSliderSpinImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_slider_spin_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSliderSpinImageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If loadingImg is absent, the break leaves id at R.id.loadingImg and the pager is never
    // searched; if only the pager is absent, id is R.id.spinImageListView.
    missingId: {
      id = R.id.loadingImg;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.spinImageListView;
      ViewPager2 spinImageListView = ViewBindings.findChildViewById(rootView, id);
      if (spinImageListView == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new ItemProductSliderSpinImageListBinding((ConstraintLayout) rootView, loadingImg,
          spinImageListView);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
