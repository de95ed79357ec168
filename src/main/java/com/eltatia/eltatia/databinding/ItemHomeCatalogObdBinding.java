/*
 * Holds the root ConstraintLayout of item_home_catalog_obd together with two ImageViews and a
 * TextView found beneath it. Both inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, and then hand the root to bind. bind looks up each child in a
 * fixed order. Because the constructor is private, a binding exists only after all three lookups
 * succeed, so its fields are never null.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemHomeCatalogObdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCatalogObdNew;

  @NonNull
  public final ImageView homeCatalogVideoIcon;

  @NonNull
  public final TextView homeCatalogVideoTitle;

  private ItemHomeCatalogObdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCatalogObdNew, @NonNull ImageView homeCatalogVideoIcon,
      @NonNull TextView homeCatalogVideoTitle) {
    this.rootView = rootView;
    this.homeCatalogObdNew = homeCatalogObdNew;
    this.homeCatalogVideoIcon = homeCatalogVideoIcon;
    this.homeCatalogVideoTitle = homeCatalogVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogObdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the result is the inflated
    // root rather than the parent. This keeps bind's ConstraintLayout cast valid.
    View root = inflater.inflate(R.layout.item_home_catalog_obd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogObdBinding bind(@NonNull View rootView) {
    // The first required child that is missing gets reported.
    int id;
    // Each lookup first stores its id in id and then breaks on null. Example: if homeCatalogObdNew
    // is found but homeCatalogVideoIcon is not, id still holds R.id.homeCatalogVideoIcon when
    // control leaves the block, and that id's name goes into the message.
    missingId: {
      id = R.id.homeCatalogObdNew;
      View homeCatalogObdNew = rootView.findViewById(id);
      if (homeCatalogObdNew == null) {
        break missingId;
      }
      // The cast runs only after the null check, so a child of the wrong widget type throws
      // ClassCastException, not the missing-view error.
      ImageView homeCatalogObdNew_ = (ImageView) homeCatalogObdNew;

      id = R.id.homeCatalogVideoIcon;
      View homeCatalogVideoIcon = rootView.findViewById(id);
      if (homeCatalogVideoIcon == null) {
        break missingId;
      }
      ImageView homeCatalogVideoIcon_ = (ImageView) homeCatalogVideoIcon;

      id = R.id.homeCatalogVideoTitle;
      View homeCatalogVideoTitle = rootView.findViewById(id);
      if (homeCatalogVideoTitle == null) {
        break missingId;
      }
      TextView homeCatalogVideoTitle_ = (TextView) homeCatalogVideoTitle;

      return new ItemHomeCatalogObdBinding((ConstraintLayout) rootView, homeCatalogObdNew_,
          homeCatalogVideoIcon_, homeCatalogVideoTitle_);
    }
    // This line is reached only through a break, with id set to the lookup that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
