/*
 * Holds the root ConstraintLayout of item_home_video with three ImageViews and two TextViews. The
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * then call bind. bind looks up the five children in the order the fields are declared. It stops
 * at the first one that is absent, and builds the binding only when all five are found.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeVideoImage;

  @NonNull
  public final ImageView homeVideoImageHover;

  @NonNull
  public final ImageView homeVideoImageIcon;

  @NonNull
  public final TextView homeVideoTitle;

  @NonNull
  public final TextView homeVideoVehicleInfo;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeVideoImage, @NonNull ImageView homeVideoImageHover,
      @NonNull ImageView homeVideoImageIcon, @NonNull TextView homeVideoTitle,
      @NonNull TextView homeVideoVehicleInfo) {
    this.rootView = rootView;
    this.homeVideoImage = homeVideoImage;
    this.homeVideoImageHover = homeVideoImageHover;
    this.homeVideoImageIcon = homeVideoImageIcon;
    this.homeVideoTitle = homeVideoTitle;
    this.homeVideoVehicleInfo = homeVideoVehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that when asked, and needs a non-null
    // parent to do it.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // The first required child that is missing gets reported.
    int id;
    // Five lookups share one exit. Example: if the three images and the title are found but
    // homeVideoVehicleInfo is not, id equals R.id.homeVideoVehicleInfo at the break, so that name
    // is reported.
    missingId: {
      id = R.id.homeVideoImage;
      View homeVideoImage = rootView.findViewById(id);
      if (homeVideoImage == null) {
        break missingId;
      }
      ImageView homeVideoImage_ = (ImageView) homeVideoImage;

      id = R.id.homeVideoImageHover;
      View homeVideoImageHover = rootView.findViewById(id);
      if (homeVideoImageHover == null) {
        break missingId;
      }
      // The hover image and the plain image have separate ids. Each must resolve to an ImageView,
      // or its cast throws ClassCastException.
      ImageView homeVideoImageHover_ = (ImageView) homeVideoImageHover;

      id = R.id.homeVideoImageIcon;
      View homeVideoImageIcon = rootView.findViewById(id);
      if (homeVideoImageIcon == null) {
        break missingId;
      }
      ImageView homeVideoImageIcon_ = (ImageView) homeVideoImageIcon;

      id = R.id.homeVideoTitle;
      View homeVideoTitle = rootView.findViewById(id);
      if (homeVideoTitle == null) {
        break missingId;
      }
      // Title and vehicle info are both TextViews, so a swapped id still passes the casts, and the
      // fields would then hold each other's views.
      TextView homeVideoTitle_ = (TextView) homeVideoTitle;

      id = R.id.homeVideoVehicleInfo;
      View homeVideoVehicleInfo = rootView.findViewById(id);
      if (homeVideoVehicleInfo == null) {
        break missingId;
      }
      TextView homeVideoVehicleInfo_ = (TextView) homeVideoVehicleInfo;

      // The root is cast last; a non-ConstraintLayout root fails only after all five children have
      // been found.
      return new ItemHomeVideoBinding((ConstraintLayout) rootView, homeVideoImage_, homeVideoImageHover_,
          homeVideoImageIcon_, homeVideoTitle_, homeVideoVehicleInfo_);
    }
    // Reached only through a break, with id set by the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
