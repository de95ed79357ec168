/*
 * Binds the dialog_about_data layout, which exposes no child views, so the binding only wraps its
 * ConstraintLayout root. inflate creates and optionally attaches the root, then bind checks it and
 * casts it.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class DialogAboutDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogAboutDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutDataBinding bind(@NonNull View rootView) {
    // Explicit guard despite @NonNull: a null root raises a NullPointerException with the message
    // "rootView" instead of being stored as a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails with a ClassCastException; no children are
    // searched.
    return new DialogAboutDataBinding((ConstraintLayout) rootView);
  }
}
