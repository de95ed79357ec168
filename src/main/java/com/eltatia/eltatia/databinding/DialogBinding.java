/*
 * Binds the generic dialog layout, whose root is a LinearLayout, to its title, close button,
 * action button, separator and FrameLayout container. inflate builds and optionally attaches the
 * tree, then bind looks up the five children in order and constructs the binding only when all are
 * present. A missing child aborts with a NullPointerException naming the first id not found.
 * getRoot here returns a LinearLayout, while the other bindings in this package return a
 * ConstraintLayout.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final ImageButton dialogClose;

  /**
   * Held as a reference only; this class adds no views to the container.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  /**
   * Typed as plain View, so any view class can carry this id.
   */
  @NonNull
  public final View dialogSeparator;

  @NonNull
  public final TextView dialogTitle;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButton,
      @NonNull ImageButton dialogClose, @NonNull FrameLayout dialogContainer,
      @NonNull View dialogSeparator, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogClose = dialogClose;
    this.dialogContainer = dialogContainer;
    this.dialogSeparator = dialogSeparator;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialogButton;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialogSeparator;
      View dialogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeparator == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws a ClassCastException even after all
      // five children were found.
      return new DialogBinding((LinearLayout) rootView, dialogButton, dialogClose, dialogContainer,
          dialogSeparator, dialogTitle);
    }
    // Example: with dialogButton and dialogClose present but dialogContainer absent, the message
    // names dialogContainer, and the separator and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
