/*
 * Binds the dialog_wizard_filter_help layout, which holds an image and a text view. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds both children by id and
 * builds the binding only after both are found, so its public fields are never null. A missing
 * child makes bind throw with the missing resource's name.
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

public final class DialogWizardFilterHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogWizardFilterImage;

  @NonNull
  public final TextView dialogWizardFilterText;

  /**
   * Private: instances exist only through bind, which checks both views first.
   */
  private DialogWizardFilterHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogWizardFilterImage, @NonNull TextView dialogWizardFilterText) {
    this.rootView = rootView;
    this.dialogWizardFilterImage = dialogWizardFilterImage;
    this.dialogWizardFilterText = dialogWizardFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWizardFilterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWizardFilterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the parent gives layout params only, and addView
    // below attaches the root when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wizard_filter_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWizardFilterHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break carries the first missing id out of
    // the block. If only the text is absent, the message names dialogWizardFilterText.
    missingId: {
      id = R.id.dialogWizardFilterImage;
      ImageView dialogWizardFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogWizardFilterImage == null) {
        break missingId;
      }

      id = R.id.dialogWizardFilterText;
      TextView dialogWizardFilterText = ViewBindings.findChildViewById(rootView, id);
      if (dialogWizardFilterText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogWizardFilterHelpBinding((ConstraintLayout) rootView, dialogWizardFilterImage,
          dialogWizardFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
