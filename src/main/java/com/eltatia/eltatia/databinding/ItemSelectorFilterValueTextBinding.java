/*
 * Binds the text-only selector filter value item, a ConstraintLayout root with a single required
 * text view exposed as a final field. inflate creates the view tree and bind resolves the text
 * view, returning a binding or throwing NullPointerException that names the absent ID.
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

import com.eltatia.eltatia.R;

public final class ItemSelectorFilterValueTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterSelectorValueString;

  private ItemSelectorFilterValueTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterSelectorValueString) {
    this.rootView = rootView;
    this.filterSelectorValueString = filterSelectorValueString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorFilterValueTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorFilterValueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; the view is added below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selector_filter_value_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorFilterValueTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.filter_selector_value_string;
      TextView filterSelectorValueString = rootView.findViewById(id);
      if (filterSelectorValueString == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ItemSelectorFilterValueTextBinding((ConstraintLayout) rootView,
          filterSelectorValueString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
