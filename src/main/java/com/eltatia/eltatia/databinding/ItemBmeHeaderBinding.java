/*
 * Binds the item_bme_header layout, a ConstraintLayout root around one header text, to a single
 * public field. inflate inflates the layout and calls bind, which finds the text by id and throws
 * a NullPointerException naming it if absent.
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

public final class ItemBmeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bmeHeaderText;

  private ItemBmeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bmeHeaderText) {
    this.rootView = rootView;
    this.bmeHeaderText = bmeHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container is at hand; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the header's own root for bind; when attachToParent is
    // true, addView below adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bme_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmeHeaderBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmeHeaderText;
      TextView bmeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (bmeHeaderText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemBmeHeaderBinding((ConstraintLayout) rootView, bmeHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
