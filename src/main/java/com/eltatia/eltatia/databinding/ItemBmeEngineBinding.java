/*
 * Maps the item_bme_engine layout to fields: a ConstraintLayout root, a chevron image and an
 * engine name text. Callers use inflate, which inflates and then binds, or call bind on an
 * existing root. bind requires the chevron, then the name, and reports the first absent id in a
 * NullPointerException.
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

public final class ItemBmeEngineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bmeEngineChevron;

  @NonNull
  public final TextView bmeEngineName;

  private ItemBmeEngineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bmeEngineChevron, @NonNull TextView bmeEngineName) {
    this.rootView = rootView;
    this.bmeEngineChevron = bmeEngineChevron;
    this.bmeEngineName = bmeEngineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmeEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmeEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so the call yields the layout's root, which bind needs, rather than
    // the parent; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.item_bme_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmeEngineBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmeEngineChevron;
      ImageView bmeEngineChevron = ViewBindings.findChildViewById(rootView, id);
      if (bmeEngineChevron == null) {
        break missingId;
      }

      id = R.id.bmeEngineName;
      TextView bmeEngineName = ViewBindings.findChildViewById(rootView, id);
      if (bmeEngineName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemBmeEngineBinding((ConstraintLayout) rootView, bmeEngineChevron, bmeEngineName);
    }
    // For an engine item missing its name text, id is R.id.bmeEngineName at the break, and
    // getResourceName turns it into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
