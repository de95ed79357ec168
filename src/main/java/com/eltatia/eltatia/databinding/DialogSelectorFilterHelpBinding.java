/*
 * Inflates the dialog_selector_filter_help layout and binds its ConstraintLayout root, one image
 * and one text view into final fields. The inflate overloads lead to bind, which resolves each
 * child by ID in field order and builds the holder only when both children exist. A missing child
 * stops the lookups and throws with that child's resource name. Callers keep the returned object
 * and use getRoot as the dialog's content view.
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

import com.eltatia.eltatia.R;

public final class DialogSelectorFilterHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogSelectorFilterImage;

  @NonNull
  public final TextView dialogSelectorFilterText;

  private DialogSelectorFilterHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogSelectorFilterImage, @NonNull TextView dialogSelectorFilterText) {
    this.rootView = rootView;
    this.dialogSelectorFilterImage = dialogSelectorFilterImage;
    this.dialogSelectorFilterText = dialogSelectorFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorFilterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorFilterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the parent only supplies layout params; adding
    // the view is left to the next step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_selector_filter_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorFilterHelpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_selector_filter_image;
      ImageView dialogSelectorFilterImage = rootView.findViewById(id);
      if (dialogSelectorFilterImage == null) {
        break missingId;
      }

      id = R.id.dialog_selector_filter_text;
      TextView dialogSelectorFilterText = rootView.findViewById(id);
      if (dialogSelectorFilterText == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; a different root type makes this cast
      // throw ClassCastException.
      return new DialogSelectorFilterHelpBinding((ConstraintLayout) rootView,
          dialogSelectorFilterImage, dialogSelectorFilterText);
    }
    // Because id is updated before each lookup, it names the failing child. For example, a missing
    // dialog_selector_filter_text reports that ID and not the image's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
