/*
 * Binds the dialog_force_update layout: quit and store buttons plus a title and subtitle, under a
 * ConstraintLayout root. Either inflate overload inflates the tree and passes it to bind, which
 * checks all four IDs before calling the private constructor. A missing view makes bind throw a
 * NullPointerException with that view's resource name, so no partial instance is returned.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button forceUpdateQuit;

  @NonNull
  public final Button forceUpdateStore;

  @NonNull
  public final TextView forceUpdateSubtitle;

  @NonNull
  public final TextView forceUpdateTitle;

  /**
   * Both buttons are adjacent Button parameters; their order must match the lookups in bind.
   */
  private DialogForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button forceUpdateQuit, @NonNull Button forceUpdateStore,
      @NonNull TextView forceUpdateSubtitle, @NonNull TextView forceUpdateTitle) {
    this.rootView = rootView;
    this.forceUpdateQuit = forceUpdateQuit;
    this.forceUpdateStore = forceUpdateStore;
    this.forceUpdateSubtitle = forceUpdateSubtitle;
    this.forceUpdateTitle = forceUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run quit, store, subtitle, title. If store and title are both missing, only
      // forceUpdateStore is reported.
      id = R.id.forceUpdateQuit;
      Button forceUpdateQuit = rootView.findViewById(id);
      if (forceUpdateQuit == null) {
        break missingId;
      }

      id = R.id.forceUpdateStore;
      Button forceUpdateStore = rootView.findViewById(id);
      if (forceUpdateStore == null) {
        break missingId;
      }

      id = R.id.forceUpdateSubtitle;
      TextView forceUpdateSubtitle = rootView.findViewById(id);
      if (forceUpdateSubtitle == null) {
        break missingId;
      }

      id = R.id.forceUpdateTitle;
      TextView forceUpdateTitle = rootView.findViewById(id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogForceUpdateBinding((ConstraintLayout) rootView, forceUpdateQuit,
          forceUpdateStore, forceUpdateSubtitle, forceUpdateTitle);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
