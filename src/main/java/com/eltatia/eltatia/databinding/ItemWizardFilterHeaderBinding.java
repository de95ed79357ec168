/*
 * Binds the item_wizard_filter_header layout, whose root is a ConstraintLayout holding one
 * required text view. inflate builds the layout and hands it to bind. bind finds the text view by
 * id, casts the root and passes both to the private constructor, and it throws with the view's
 * resource name when the text view is absent.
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

public final class ItemWizardFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wizardFilterHeader;

  private ItemWizardFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wizardFilterHeader) {
    this.rootView = rootView;
    this.wizardFilterHeader = wizardFilterHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWizardFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWizardFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so passing true
    // for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wizard_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWizardFilterHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wizardFilterHeader;
      TextView wizardFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (wizardFilterHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ItemWizardFilterHeaderBinding((ConstraintLayout) rootView, wizardFilterHeader);
    }
    // Only one id can be reported here, since wizardFilterHeader is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
