/*
 * Holds the root ConstraintLayout of item_home_video_header and its single TextView. The inflate
 * overloads inflate without attaching, optionally add the view to the parent, and pass the root to
 * bind. With just one child, bind uses a direct null check instead of a labelled block.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemHomeVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeVideoHeader;

  private ItemHomeVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeVideoHeader) {
    this.rootView = rootView;
    this.homeVideoHeader = homeVideoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_home_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoHeaderBinding bind(@NonNull View rootView) {
    // Casting before the null check is harmless, since null casts to any reference type. A
    // non-null view that is not a TextView throws ClassCastException here.
    TextView homeVideoHeader = (TextView) rootView.findViewById(R.id.homeVideoHeader);
    if (homeVideoHeader == null) {
      // The id is written out again because there is no shared id variable to hold it in this
      // single-lookup form.
      String resourceName = rootView.getResources().getResourceName(R.id.homeVideoHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ItemHomeVideoHeaderBinding((ConstraintLayout) rootView, homeVideoHeader);
  }
}
