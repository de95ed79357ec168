/*
 * Binds the selector filter header item, a ConstraintLayout root holding one required text view,
 * and exposes that view as a final field. inflate builds the view tree and delegates to bind,
 * which does the single lookup and either constructs the binding or throws when the text view is
 * absent.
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

public final class ItemSelectorFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectorFilterHeader;

  private ItemSelectorFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectorFilterHeader) {
    this.rootView = rootView;
    this.selectorFilterHeader = selectorFilterHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is supplied, so the layout gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; adding is done manually below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_selector_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorFilterHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.selector_filter_header;
      TextView selectorFilterHeader = rootView.findViewById(id);
      if (selectorFilterHeader == null) {
        break missingId;
      }

      return new ItemSelectorFilterHeaderBinding((ConstraintLayout) rootView,
          selectorFilterHeader);
    }
    // Reached only when the lookup above failed; the resource name of selector_filter_header is
    // fetched for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
