/*
 * Holds the root ConstraintLayout of item_home_catalog_rate with a close ImageView, a close Button
 * and a RatingView. The inflate overloads inflate without attaching, attach through addView on
 * request, and then call bind. bind finds the three children in order below the root. It
 * constructs the binding only when all three exist, so callers can use the public fields without
 * null checks.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.rating.RatingView;

public final class ItemHomeCatalogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCatalogRatingClose;

  @NonNull
  public final Button homeCatalogRatingCloseButton;

  @NonNull
  public final RatingView homeCatalogRatingView;

  private ItemHomeCatalogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeCatalogRatingClose, @NonNull Button homeCatalogRatingCloseButton,
      @NonNull RatingView homeCatalogRatingView) {
    this.rootView = rootView;
    this.homeCatalogRatingClose = homeCatalogRatingClose;
    this.homeCatalogRatingCloseButton = homeCatalogRatingCloseButton;
    this.homeCatalogRatingView = homeCatalogRatingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater's return value as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_home_catalog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogRateBinding bind(@NonNull View rootView) {
    // The first required child that is missing gets reported.
    int id;
    // Three lookups run here in a fixed order: close image, close button, rating view. At the
    // first null, control leaves the block with id still naming that lookup. The later children
    // are not searched.
    missingId: {
      id = R.id.homeCatalogRatingClose;
      View homeCatalogRatingClose = rootView.findViewById(id);
      if (homeCatalogRatingClose == null) {
        break missingId;
      }
      ImageView homeCatalogRatingClose_ = (ImageView) homeCatalogRatingClose;

      id = R.id.homeCatalogRatingCloseButton;
      View homeCatalogRatingCloseButton = rootView.findViewById(id);
      if (homeCatalogRatingCloseButton == null) {
        break missingId;
      }
      // Button and ImageView are checked only by these casts. A view of another class under the
      // same id throws ClassCastException.
      Button homeCatalogRatingCloseButton_ = (Button) homeCatalogRatingCloseButton;

      id = R.id.homeCatalogRatingView;
      View homeCatalogRatingView = rootView.findViewById(id);
      if (homeCatalogRatingView == null) {
        break missingId;
      }
      // RatingView is a custom widget, so the layout must declare this exact class, or a subclass
      // of it, under homeCatalogRatingView for the cast to pass.
      RatingView homeCatalogRatingView_ = (RatingView) homeCatalogRatingView;

      return new ItemHomeCatalogRateBinding((ConstraintLayout) rootView, homeCatalogRatingClose_,
          homeCatalogRatingCloseButton_, homeCatalogRatingView_);
    }
    // This line is reached only by a break, so id is always the lookup that came back null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
