/*
 * Binds the dialog_ni_help layout to a holder with a content TextView and an ImageView. Callers
 * either inflate the layout or bind a tree they already have. Both routes end in bind, which
 * verifies that the text and image views exist before constructing, so a returned instance never
 * holds null fields.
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

public final class DialogNiHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogNIHelpContent;

  @NonNull
  public final ImageView dialogNIHelpImage;

  private DialogNiHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogNIHelpContent, @NonNull ImageView dialogNIHelpImage) {
    this.rootView = rootView;
    this.dialogNIHelpContent = dialogNIHelpContent;
    this.dialogNIHelpImage = dialogNIHelpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which would then return the parent instead
    // of the layout root. The flag is honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ni_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNiHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, content then image, and id tracks the current one. For
      // example, a present content view with a missing image leaves id as R.id.dialogNIHelpImage
      // for the message.
      id = R.id.dialogNIHelpContent;
      TextView dialogNIHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogNIHelpContent == null) {
        break missingId;
      }

      id = R.id.dialogNIHelpImage;
      ImageView dialogNIHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogNIHelpImage == null) {
        break missingId;
      }

      return new DialogNiHelpBinding((ConstraintLayout) rootView, dialogNIHelpContent,
          dialogNIHelpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
