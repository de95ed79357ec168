/*
 * Wraps the item_admin_firebase_id layout, whose ConstraintLayout root contains a single
 * AppCompatButton, in a binding with one public field. inflate inflates the layout and passes its
 * root to bind, which finds the button by id and throws a NullPointerException naming that id if
 * it is absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemAdminFirebaseIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton firebaseIdTitle;

  private ItemAdminFirebaseIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firebaseIdTitle) {
    this.rootView = rootView;
    this.firebaseIdTitle = firebaseIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminFirebaseIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminFirebaseIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root; addView then attaches it only
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_admin_firebase_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminFirebaseIdBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.firebaseIdTitle;
      AppCompatButton firebaseIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (firebaseIdTitle == null) {
        break missingId;
      }

      // With a single lookup, success reaches this line directly; the root cast fails unless the
      // layout's top view is a ConstraintLayout.
      return new ItemAdminFirebaseIdBinding((ConstraintLayout) rootView, firebaseIdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
