/*
 * Inflates the item_home_catalog_banner_separator layout, which has no child views bound by ID,
 * and wraps its ConstraintLayout root. bind only checks the root and casts it, so its one failure
 * modes are a null or wrongly typed root.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

import java.util.Objects;

public final class ItemHomeCatalogBannerSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeCatalogBannerSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogBannerSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogBannerSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_catalog_banner_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogBannerSeparatorBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check: a null root throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemHomeCatalogBannerSeparatorBinding((ConstraintLayout) rootView);
  }
}
