/*
 * Gives typed access to the item_category_tracker layout: its switch, info image and two text
 * views. Both inflate overloads end in bind, which looks up the four children under the root once
 * and passes them to the private constructor. bind can also be called directly on a view tree that
 * is already inflated. If a child is absent, binding stops with a NullPointerException that names
 * it, so every field of a returned holder is non-null.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.eltatia.eltatia.R;

public final class ItemCategoryTrackerBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial checkCategory;

  @NonNull
  public final ImageView infoCategory;

  @NonNull
  public final TextView trackerDescription;

  @NonNull
  public final TextView trackerTitle;

  private ItemCategoryTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial checkCategory, @NonNull ImageView infoCategory,
      @NonNull TextView trackerDescription, @NonNull TextView trackerTitle) {
    this.rootView = rootView;
    this.checkCategory = checkCategory;
    this.infoCategory = infoCategory;
    this.trackerDescription = trackerDescription;
    this.trackerTitle = trackerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while the parent, if given, still supplies layout
    // params. Attaching happens separately so that bind receives the layout root and not the
    // parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_category_tracker, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTrackerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are absent, checkCategory is the
      // one reported first.
      id = R.id.checkCategory;
      SwitchMaterial checkCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkCategory == null) {
        break missingId;
      }

      id = R.id.info_category;
      ImageView infoCategory = ViewBindings.findChildViewById(rootView, id);
      if (infoCategory == null) {
        break missingId;
      }

      id = R.id.tracker_description;
      TextView trackerDescription = ViewBindings.findChildViewById(rootView, id);
      if (trackerDescription == null) {
        break missingId;
      }

      id = R.id.tracker_title;
      TextView trackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all four children were found.
      return new ItemCategoryTrackerBinding((ConstraintLayout) rootView, checkCategory,
          infoCategory, trackerDescription, trackerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
