/*
 * Holds the root ConstraintLayout of item_home_catalog_orders with its icon ImageView and title
 * TextView. The inflate overloads inflate the layout unattached, optionally add it to the given
 * parent, and pass the root to bind. bind resolves both children in order and builds the binding
 * only when each is present.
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

public final class ItemHomeCatalogOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCatalogOrderIcon;

  @NonNull
  public final TextView homeCatalogOrderTitle;

  private ItemHomeCatalogOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCatalogOrderIcon, @NonNull TextView homeCatalogOrderTitle) {
    this.rootView = rootView;
    this.homeCatalogOrderIcon = homeCatalogOrderIcon;
    this.homeCatalogOrderTitle = homeCatalogOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent is needed for layout parameters but is not modified
    // by the inflater.
    View root = inflater.inflate(R.layout.item_home_catalog_orders, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogOrdersBinding bind(@NonNull View rootView) {
    // The first required child that is missing gets reported.
    int id;
    // Lookups run icon first, then title. If the icon is missing, the title is never searched for,
    // and the icon's id is what gets named.
    missingId: {
      id = R.id.homeCatalogOrderIcon;
      View homeCatalogOrderIcon = rootView.findViewById(id);
      if (homeCatalogOrderIcon == null) {
        break missingId;
      }
      // A view with this id that is not an ImageView throws ClassCastException instead of the
      // missing-view exception.
      ImageView homeCatalogOrderIcon_ = (ImageView) homeCatalogOrderIcon;

      id = R.id.homeCatalogOrderTitle;
      View homeCatalogOrderTitle = rootView.findViewById(id);
      if (homeCatalogOrderTitle == null) {
        break missingId;
      }
      TextView homeCatalogOrderTitle_ = (TextView) homeCatalogOrderTitle;

      return new ItemHomeCatalogOrdersBinding((ConstraintLayout) rootView, homeCatalogOrderIcon_,
          homeCatalogOrderTitle_);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
