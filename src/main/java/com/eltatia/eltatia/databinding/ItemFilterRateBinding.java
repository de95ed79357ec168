/*
 * Wraps the inflated item_filter_rate layout in an object that holds direct references to its
 * rating bar, background view, check image, disable-hover view and root. Both inflate methods end
 * in bind, and bind can also take a tree that was inflated elsewhere. bind resolves every required
 * child once and throws if one is absent, so the public fields are never null and need no further
 * lookups.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemFilterRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar itemFilterRate;

  @NonNull
  public final View itemFilterRateBackground;

  @NonNull
  public final ImageView itemFilterRateCheck;

  @NonNull
  public final View itemFilterRateDisableHover;

  @NonNull
  public final ConstraintLayout itemFilterRateLayout;

  private ItemFilterRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar itemFilterRate, @NonNull View itemFilterRateBackground,
      @NonNull ImageView itemFilterRateCheck, @NonNull View itemFilterRateDisableHover,
      @NonNull ConstraintLayout itemFilterRateLayout) {
    this.rootView = rootView;
    this.itemFilterRate = itemFilterRate;
    this.itemFilterRateBackground = itemFilterRateBackground;
    this.itemFilterRateCheck = itemFilterRateCheck;
    this.itemFilterRateDisableHover = itemFilterRateDisableHover;
    this.itemFilterRateLayout = itemFilterRateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container supplies layout params. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // left false here and done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.itemFilterRate;
      RatingBar itemFilterRate = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterRate == null) {
        break missingId;
      }

      id = R.id.itemFilterRateBackground;
      View itemFilterRateBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterRateBackground == null) {
        break missingId;
      }

      id = R.id.itemFilterRateCheck;
      ImageView itemFilterRateCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterRateCheck == null) {
        break missingId;
      }

      id = R.id.itemFilterRateDisableHover;
      View itemFilterRateDisableHover = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterRateDisableHover == null) {
        break missingId;
      }

      // This field is the root cast again, not a separate child, so it and getRoot return the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // binding is built.
      ConstraintLayout itemFilterRateLayout = (ConstraintLayout) rootView;

      return new ItemFilterRateBinding((ConstraintLayout) rootView, itemFilterRate,
          itemFilterRateBackground, itemFilterRateCheck, itemFilterRateDisableHover,
          itemFilterRateLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // background view is the first absent view in the checking order, the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
