/*
 * Binds the item_wizard_filter_value_text layout, a card holding one required text view. inflate
 * creates the view tree and hands it to bind, which looks up the text view by id. bind uses the
 * root card both as rootView and as filterWizardValueStringContainer, so those two fields and
 * getRoot all refer to the same object.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

public final class ItemWizardFilterValueTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView filterWizardValueString;

  /**
   * Not looked up by id: bind assigns the root itself, so changing properties here changes the
   * card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView filterWizardValueStringContainer;

  private ItemWizardFilterValueTextBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView filterWizardValueString,
      @NonNull MaterialCardView filterWizardValueStringContainer) {
    this.rootView = rootView;
    this.filterWizardValueString = filterWizardValueString;
    this.filterWizardValueStringContainer = filterWizardValueStringContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWizardFilterValueTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWizardFilterValueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_wizard_filter_value_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWizardFilterValueTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filterWizardValueString;
      TextView filterWizardValueString = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardValueString == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a MaterialCardView, before any
      // binding is built.
      MaterialCardView filterWizardValueStringContainer = (MaterialCardView) rootView;

      return new ItemWizardFilterValueTextBinding((MaterialCardView) rootView,
          filterWizardValueString, filterWizardValueStringContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
