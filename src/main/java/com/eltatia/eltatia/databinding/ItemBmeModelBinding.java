/*
 * Holds the views of the item_bme_model layout: a ConstraintLayout root with a model name text and
 * a chevron image. Each inflate overload inflates the layout and ends in bind, which looks up the
 * chevron before the name and throws on the first missing one. Any instance it returns therefore
 * carries two non-null views.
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

public final class ItemBmeModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bmeModelChevron;

  @NonNull
  public final TextView bmeModelName;

  private ItemBmeModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bmeModelChevron, @NonNull TextView bmeModelName) {
    this.rootView = rootView;
    this.bmeModelChevron = bmeModelChevron;
    this.bmeModelName = bmeModelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the item's root instead of the parent; the parent,
    // if given, still provides layout params, and addView attaches only on request.
    View root = inflater.inflate(R.layout.item_bme_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmeModelBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmeModelChevron;
      ImageView bmeModelChevron = ViewBindings.findChildViewById(rootView, id);
      if (bmeModelChevron == null) {
        break missingId;
      }

      id = R.id.bmeModelName;
      TextView bmeModelName = ViewBindings.findChildViewById(rootView, id);
      if (bmeModelName == null) {
        break missingId;
      }

      return new ItemBmeModelBinding((ConstraintLayout) rootView, bmeModelChevron, bmeModelName);
    }
    // If the chevron is missing, id is R.id.bmeModelChevron, the name lookup is skipped, and that
    // chevron id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
