/*
 * Gives typed access to the include_culture layout: a flag image and two text views for country
 * and language under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind, which finds the three children by id and builds the object only when all exist.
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

public final class IncludeCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cultureCountry;

  @NonNull
  public final ImageView cultureFlag;

  @NonNull
  public final TextView cultureLanguage;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private IncludeCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cultureCountry, @NonNull ImageView cultureFlag,
      @NonNull TextView cultureLanguage) {
    this.rootView = rootView;
    this.cultureCountry = cultureCountry;
    this.cultureFlag = cultureFlag;
    this.cultureLanguage = cultureLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCultureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's own root is returned; it is added to the parent separately when
    // requested.
    View root = inflater.inflate(R.layout.include_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCultureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks the three ids in order, and the first missing one ends the block, e.g. a missing
    // cultureFlag leaves id equal to R.id.cultureFlag.
    missingId: {
      id = R.id.cultureCountry;
      TextView cultureCountry = ViewBindings.findChildViewById(rootView, id);
      if (cultureCountry == null) {
        break missingId;
      }

      id = R.id.cultureFlag;
      ImageView cultureFlag = ViewBindings.findChildViewById(rootView, id);
      if (cultureFlag == null) {
        break missingId;
      }

      id = R.id.cultureLanguage;
      TextView cultureLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cultureLanguage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new IncludeCultureBinding((ConstraintLayout) rootView, cultureCountry, cultureFlag,
          cultureLanguage);
    }
    // Names the missing view by its package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
