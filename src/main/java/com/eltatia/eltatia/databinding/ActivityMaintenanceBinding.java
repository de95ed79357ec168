/*
 * Binds the activity_maintenance layout to a holder with its image and text view, the only two
 * required children. Callers inflate through inflate, which then calls bind, or pass an existing
 * root to bind directly; bind throws if either view is missing or if the root is not a
 * ConstraintLayout.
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

public final class ActivityMaintenanceBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed by cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView maintenanceImage;

  @NonNull
  public final TextView maintenanceText;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView maintenanceImage, @NonNull TextView maintenanceText) {
    this.rootView = rootView;
    this.maintenanceImage = maintenanceImage;
    this.maintenanceText = maintenanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand; a null parent works only while
   * attachToParent is false.
   */
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id just looked up, e.g. maintenanceText when only that view
    // is absent, and the message below names it.
    missingId: {
      id = R.id.maintenanceImage;
      ImageView maintenanceImage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceImage == null) {
        break missingId;
      }

      id = R.id.maintenanceText;
      TextView maintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText == null) {
        break missingId;
      }

      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, maintenanceImage,
          maintenanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
