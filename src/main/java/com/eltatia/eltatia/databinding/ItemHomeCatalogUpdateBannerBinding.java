/*
 * Holds the root ConstraintLayout of item_home_catalog_update_banner with a Button, an ImageView
 * and two TextViews for subtitle and title. The inflate overloads inflate the layout unattached,
 * add it to the parent when asked, and delegate to bind. bind searches the root's tree for each
 * child in a fixed order and stops at the first absent one. The private constructor is reached
 * only once all four children are found.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemHomeCatalogUpdateBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homeCatalogUpdateBannerButton;

  @NonNull
  public final ImageView homeCatalogUpdateBannerIcon;

  @NonNull
  public final TextView homeCatalogUpdateBannerSubtitle;

  @NonNull
  public final TextView homeCatalogUpdateBannerTitle;

  private ItemHomeCatalogUpdateBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button homeCatalogUpdateBannerButton,
      @NonNull ImageView homeCatalogUpdateBannerIcon,
      @NonNull TextView homeCatalogUpdateBannerSubtitle,
      @NonNull TextView homeCatalogUpdateBannerTitle) {
    this.rootView = rootView;
    this.homeCatalogUpdateBannerButton = homeCatalogUpdateBannerButton;
    this.homeCatalogUpdateBannerIcon = homeCatalogUpdateBannerIcon;
    this.homeCatalogUpdateBannerSubtitle = homeCatalogUpdateBannerSubtitle;
    this.homeCatalogUpdateBannerTitle = homeCatalogUpdateBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogUpdateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogUpdateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach; the parent still provides layout
    // parameters when non-null.
    View root = inflater.inflate(R.layout.item_home_catalog_update_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogUpdateBannerBinding bind(@NonNull View rootView) {
    // The first required child that is missing gets reported.
    int id;
    // Lookup order is button, icon, subtitle, title. Example: with the button and icon present but
    // the subtitle absent, the break fires while id equals R.id.homeCatalogUpdateBannerSubtitle,
    // so the subtitle is reported and the title is never searched for.
    missingId: {
      id = R.id.homeCatalogUpdateBannerButton;
      View homeCatalogUpdateBannerButton = rootView.findViewById(id);
      if (homeCatalogUpdateBannerButton == null) {
        break missingId;
      }
      Button homeCatalogUpdateBannerButton_ = (Button) homeCatalogUpdateBannerButton;

      id = R.id.homeCatalogUpdateBannerIcon;
      View homeCatalogUpdateBannerIcon = rootView.findViewById(id);
      if (homeCatalogUpdateBannerIcon == null) {
        break missingId;
      }
      // Each cast follows its null check, so a wrongly typed child throws ClassCastException
      // rather than the missing-view NullPointerException.
      ImageView homeCatalogUpdateBannerIcon_ = (ImageView) homeCatalogUpdateBannerIcon;

      id = R.id.homeCatalogUpdateBannerSubtitle;
      View homeCatalogUpdateBannerSubtitle = rootView.findViewById(id);
      if (homeCatalogUpdateBannerSubtitle == null) {
        break missingId;
      }
      // The subtitle and title are separate TextViews with distinct ids. Swapping their ids in the
      // layout would still bind, but the fields would point at each other's views.
      TextView homeCatalogUpdateBannerSubtitle_ = (TextView) homeCatalogUpdateBannerSubtitle;

      id = R.id.homeCatalogUpdateBannerTitle;
      View homeCatalogUpdateBannerTitle = rootView.findViewById(id);
      if (homeCatalogUpdateBannerTitle == null) {
        break missingId;
      }
      TextView homeCatalogUpdateBannerTitle_ = (TextView) homeCatalogUpdateBannerTitle;

      return new ItemHomeCatalogUpdateBannerBinding((ConstraintLayout) rootView,
          homeCatalogUpdateBannerButton_, homeCatalogUpdateBannerIcon_,
          homeCatalogUpdateBannerSubtitle_, homeCatalogUpdateBannerTitle_);
    }
    // Only breaks reach here; id is whichever assignment ran last before the null was seen.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
