/*
 * Holds the views of the item_bme_brand layout, a ConstraintLayout root with a brand name text and
 * a chevron image. Both inflate overloads inflate that layout and call bind, which may also be
 * handed a root inflated elsewhere. bind looks up the chevron and then the name, throwing a
 * NullPointerException that names the first id not found.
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

public final class ItemBmeBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bmeBrandChevron;

  @NonNull
  public final TextView bmeBrandName;

  private ItemBmeBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bmeBrandChevron, @NonNull TextView bmeBrandName) {
    this.rootView = rootView;
    this.bmeBrandChevron = bmeBrandChevron;
    this.bmeBrandName = bmeBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachment is left off; the addView below
    // performs it, and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_bme_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmeBrandBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmeBrandChevron;
      ImageView bmeBrandChevron = ViewBindings.findChildViewById(rootView, id);
      if (bmeBrandChevron == null) {
        break missingId;
      }

      id = R.id.bmeBrandName;
      TextView bmeBrandName = ViewBindings.findChildViewById(rootView, id);
      if (bmeBrandName == null) {
        break missingId;
      }

      return new ItemBmeBrandBinding((ConstraintLayout) rootView, bmeBrandChevron, bmeBrandName);
    }
    // If the chevron is found but the name is not, id equals R.id.bmeBrandName here, so the
    // message reports that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
