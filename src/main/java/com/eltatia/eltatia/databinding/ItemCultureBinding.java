/*
 * Gives typed access to the item_culture layout: a nested include, wrapped in its own
 * IncludeCultureBinding, and a selection image. inflate creates the tree and calls bind. bind
 * finds the include's view, binds it through IncludeCultureBinding.bind, then finds the image. A
 * missing view ends binding with a NullPointerException that carries its resource name.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout, not the raw view, so callers reach the included
   * children through it.
   */
  @NonNull
  public final IncludeCultureBinding itemCulture;

  @NonNull
  public final ImageView itemLanguageSelected;

  private ItemCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCultureBinding itemCulture, @NonNull ImageView itemLanguageSelected) {
    this.rootView = rootView;
    this.itemCulture = itemCulture;
    this.itemLanguageSelected = itemLanguageSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is left unattached here so that bind receives the layout root.
    View root = inflater.inflate(R.layout.item_culture, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultureBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemCulture;
      // Typed as a plain View because only the nested binding needs to know its structure.
      View itemCulture = ViewBindings.findChildViewById(rootView, id);
      if (itemCulture == null) {
        break missingId;
      }
      // The nested bind runs before the image lookup. Anything it throws propagates out before
      // itemLanguageSelected is checked.
      IncludeCultureBinding binditemCulture = IncludeCultureBinding.bind(itemCulture);

      id = R.id.itemLanguageSelected;
      ImageView itemLanguageSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSelected == null) {
        break missingId;
      }

      return new ItemCultureBinding((ConstraintLayout) rootView, binditemCulture,
          itemLanguageSelected);
    }
    // Reached only when one of the two lookups here returns null. The message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
