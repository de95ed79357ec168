/*
 * Binds the item_home_catalog_banner_image layout under a ConstraintLayout root. Its views are a
 * banner image, a text overlay, a vertical guideline, a card view, a condition layout, a
 * see-condition text and an info image. Callers get a tree from inflate, which ends in bind, or
 * pass an existing one to bind directly. bind resolves those seven children by id in a fixed order
 * and builds the binding only if every lookup succeeds. The eighth field, productBannerPromo, is
 * not a child at all but the root itself.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

public final class ItemHomeCatalogBannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCatalogBannerImage;

  @NonNull
  public final TextView homeCatalogBannerTextOverlay;

  /**
   * The guideline is required like the visible views; if it is absent, bind also ends with the
   * missing-view error.
   */
  @NonNull
  public final Guideline homeCatalogBannerVerticalDateGuideline;

  @NonNull
  public final MaterialCardView productBannerCardView;

  @NonNull
  public final LinearLayout productBannerConditionLayout;

  @NonNull
  public final ConstraintLayout productBannerPromo;

  @NonNull
  public final TextView productBannerSeeCondition;

  @NonNull
  public final ImageView productBannerSeeConditionInfo;

  private ItemHomeCatalogBannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCatalogBannerImage, @NonNull TextView homeCatalogBannerTextOverlay,
      @NonNull Guideline homeCatalogBannerVerticalDateGuideline,
      @NonNull MaterialCardView productBannerCardView,
      @NonNull LinearLayout productBannerConditionLayout,
      @NonNull ConstraintLayout productBannerPromo, @NonNull TextView productBannerSeeCondition,
      @NonNull ImageView productBannerSeeConditionInfo) {
    this.rootView = rootView;
    this.homeCatalogBannerImage = homeCatalogBannerImage;
    this.homeCatalogBannerTextOverlay = homeCatalogBannerTextOverlay;
    this.homeCatalogBannerVerticalDateGuideline = homeCatalogBannerVerticalDateGuideline;
    this.productBannerCardView = productBannerCardView;
    this.productBannerConditionLayout = productBannerConditionLayout;
    this.productBannerPromo = productBannerPromo;
    this.productBannerSeeCondition = productBannerSeeCondition;
    this.productBannerSeeConditionInfo = productBannerSeeConditionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params. Attaching it
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the banner root that bind expects. Attaching
    // is done via addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_catalog_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogBannerImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Search order is image, overlay, guideline, card, condition layout, see-condition text,
      // info icon. The first one missing is the only id reported.
      id = R.id.homeCatalogBannerImage;
      ImageView homeCatalogBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogBannerImage == null) {
        break missingId;
      }

      id = R.id.homeCatalogBannerTextOverlay;
      TextView homeCatalogBannerTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogBannerTextOverlay == null) {
        break missingId;
      }

      id = R.id.homeCatalogBannerVerticalDateGuideline;
      Guideline homeCatalogBannerVerticalDateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogBannerVerticalDateGuideline == null) {
        break missingId;
      }

      id = R.id.productBannerCardView;
      MaterialCardView productBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (productBannerCardView == null) {
        break missingId;
      }

      id = R.id.productBannerConditionLayout;
      LinearLayout productBannerConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBannerConditionLayout == null) {
        break missingId;
      }

      // This field is the root cast, not a looked-up child, so it and getRoot return the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // last two lookups run.
      ConstraintLayout productBannerPromo = (ConstraintLayout) rootView;

      id = R.id.productBannerSeeCondition;
      TextView productBannerSeeCondition = ViewBindings.findChildViewById(rootView, id);
      if (productBannerSeeCondition == null) {
        break missingId;
      }

      id = R.id.productBannerSeeConditionInfo;
      ImageView productBannerSeeConditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (productBannerSeeConditionInfo == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts refer to one object.
      return new ItemHomeCatalogBannerImageBinding((ConstraintLayout) rootView,
          homeCatalogBannerImage, homeCatalogBannerTextOverlay,
          homeCatalogBannerVerticalDateGuideline, productBannerCardView,
          productBannerConditionLayout, productBannerPromo, productBannerSeeCondition,
          productBannerSeeConditionInfo);
    }
    // For example, if only productBannerSeeConditionInfo is absent, id still holds that icon's
    // value from its assignment just before the break. The message then gives that icon's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
