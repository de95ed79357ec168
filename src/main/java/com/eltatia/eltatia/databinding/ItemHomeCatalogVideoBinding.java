/*
 * Holds the root ConstraintLayout of item_home_catalog_video with an icon ImageView and a title
 * TextView. The inflate overloads inflate the layout unattached, optionally add it to the parent,
 * and pass the root to bind. bind resolves both children in order and returns a binding only if
 * each is present.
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

public final class ItemHomeCatalogVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCatalogVideoIcon;

  @NonNull
  public final TextView homeCatalogVideoTitle;

  private ItemHomeCatalogVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCatalogVideoIcon, @NonNull TextView homeCatalogVideoTitle) {
    this.rootView = rootView;
    this.homeCatalogVideoIcon = homeCatalogVideoIcon;
    this.homeCatalogVideoTitle = homeCatalogVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned because attachment is deferred to addView; bind
    // depends on getting the root.
    View root = inflater.inflate(R.layout.item_home_catalog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogVideoBinding bind(@NonNull View rootView) {
    // The first required child that is missing gets reported.
    int id;
    // If the icon lookup fails, the title is not searched. The message then names
    // homeCatalogVideoIcon, even when the title is missing too.
    missingId: {
      id = R.id.homeCatalogVideoIcon;
      View homeCatalogVideoIcon = rootView.findViewById(id);
      if (homeCatalogVideoIcon == null) {
        break missingId;
      }
      // This cast throws ClassCastException when the view with this id is not an ImageView.
      ImageView homeCatalogVideoIcon_ = (ImageView) homeCatalogVideoIcon;

      id = R.id.homeCatalogVideoTitle;
      View homeCatalogVideoTitle = rootView.findViewById(id);
      if (homeCatalogVideoTitle == null) {
        break missingId;
      }
      TextView homeCatalogVideoTitle_ = (TextView) homeCatalogVideoTitle;

      // The root cast is last, so a layout whose root is not a ConstraintLayout fails only after
      // both children were found.
      return new ItemHomeCatalogVideoBinding((ConstraintLayout) rootView, homeCatalogVideoIcon_,
          homeCatalogVideoTitle_);
    }
    // Builds the message from the resource name of the id that failed, not from the field name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
