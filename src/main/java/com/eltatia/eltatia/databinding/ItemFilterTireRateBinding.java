/*
 * Holds references to the views of the item_filter_tire_rate layout: a background, a check image,
 * a disable-hover view and a text value, all under a ConstraintLayout root. bind is the single
 * place that resolves them. The inflate overloads only create the tree, optionally attach it, and
 * delegate to bind. Once built, the object needs no more lookups and its fields are never null.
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
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemFilterTireRateBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemFilterTireRateBackground;

  @NonNull
  public final ImageView itemFilterTireRateCheck;

  @NonNull
  public final View itemFilterTireRateDisableHover;

  @NonNull
  public final TextView itemFilterTireRateValue;

  private ItemFilterTireRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemFilterTireRateBackground, @NonNull ImageView itemFilterTireRateCheck,
      @NonNull View itemFilterTireRateDisableHover, @NonNull TextView itemFilterTireRateValue) {
    this.rootView = rootView;
    this.itemFilterTireRateBackground = itemFilterTireRateBackground;
    this.itemFilterTireRateCheck = itemFilterTireRateCheck;
    this.itemFilterTireRateDisableHover = itemFilterTireRateDisableHover;
    this.itemFilterTireRateValue = itemFilterTireRateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTireRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTireRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, which bind needs. addView
    // attaches it only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_tire_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTireRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookups follow background, check, disable-hover, value. The first null one ends the
      // search, so later views are not checked and only that id reaches the message.
      id = R.id.itemFilterTireRateBackground;
      View itemFilterTireRateBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterTireRateBackground == null) {
        break missingId;
      }

      id = R.id.itemFilterTireRateCheck;
      ImageView itemFilterTireRateCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterTireRateCheck == null) {
        break missingId;
      }

      id = R.id.itemFilterTireRateDisableHover;
      View itemFilterTireRateDisableHover = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterTireRateDisableHover == null) {
        break missingId;
      }

      id = R.id.itemFilterTireRateValue;
      TextView itemFilterTireRateValue = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterTireRateValue == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root class surfaces as
      // ClassCastException rather than the missing-view error.
      return new ItemFilterTireRateBinding((ConstraintLayout) rootView,
          itemFilterTireRateBackground, itemFilterTireRateCheck, itemFilterTireRateDisableHover,
          itemFilterTireRateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
