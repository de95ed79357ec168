/*
 * Provides typed access to the item_bme_date layout: a ConstraintLayout root containing a date
 * text and a chevron image. inflate inflates the layout and hands the root to bind, which resolves
 * the date text first and the chevron second and throws on the first that is missing. A
 * constructed binding therefore never holds a null view.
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

public final class ItemBmeDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bmeDate;

  @NonNull
  public final ImageView bmeDateChevron;

  private ItemBmeDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bmeDate,
      @NonNull ImageView bmeDateChevron) {
    this.rootView = rootView;
    this.bmeDate = bmeDate;
    this.bmeDateChevron = bmeDateChevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bme_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmeDateBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmeDate;
      TextView bmeDate = ViewBindings.findChildViewById(rootView, id);
      if (bmeDate == null) {
        break missingId;
      }

      id = R.id.bmeDateChevron;
      ImageView bmeDateChevron = ViewBindings.findChildViewById(rootView, id);
      if (bmeDateChevron == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      return new ItemBmeDateBinding((ConstraintLayout) rootView, bmeDate, bmeDateChevron);
    }
    // A missing date text stops the search at once, leaving id as R.id.bmeDate and never looking
    // for the chevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
