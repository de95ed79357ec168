/*
 * Binds the dialog_plate_help layout: two TextViews for content and format, plus an included plate
 * layout exposed as its own IncludePlateBinding. inflate produces the view tree and defers to
 * bind, which looks up the three views in order, wraps the plate view, and only then constructs
 * the holder. Any missing view stops binding with an exception naming it.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class DialogPlateHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPlateHelpContent;

  @NonNull
  public final TextView dialogPlateHelpFormat;

  @NonNull
  public final IncludePlateBinding dialogPlateHelpPlate;

  private DialogPlateHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPlateHelpContent, @NonNull TextView dialogPlateHelpFormat,
      @NonNull IncludePlateBinding dialogPlateHelpPlate) {
    this.rootView = rootView;
    this.dialogPlateHelpContent = dialogPlateHelpContent;
    this.dialogPlateHelpFormat = dialogPlateHelpFormat;
    this.dialogPlateHelpPlate = dialogPlateHelpPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlateHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlateHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own top view.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_plate_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlateHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves the failing view's id. With
      // content and format present but the plate missing, the message names
      // R.id.dialogPlateHelpPlate.
      id = R.id.dialogPlateHelpContent;
      TextView dialogPlateHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlateHelpContent == null) {
        break missingId;
      }

      id = R.id.dialogPlateHelpFormat;
      TextView dialogPlateHelpFormat = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlateHelpFormat == null) {
        break missingId;
      }

      id = R.id.dialogPlateHelpPlate;
      View dialogPlateHelpPlate = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlateHelpPlate == null) {
        break missingId;
      }
      // The found plate view is passed to IncludePlateBinding.bind, so the field holds a nested
      // binding for that subtree instead of a raw View.
      IncludePlateBinding binding_dialogPlateHelpPlate = IncludePlateBinding.bind(dialogPlateHelpPlate);

      return new DialogPlateHelpBinding((ConstraintLayout) rootView, dialogPlateHelpContent,
          dialogPlateHelpFormat, binding_dialogPlateHelpPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
