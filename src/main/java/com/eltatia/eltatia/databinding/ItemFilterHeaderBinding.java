/*
 * Gives typed access to the item_filter_header layout: a single header-name TextView inside a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds the one child
 * and builds the holder; if it is absent, binding throws a NullPointerException that names it.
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

public final class ItemFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFilterHeaderName;

  private ItemFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFilterHeaderName) {
    this.rootView = rootView;
    this.itemFilterHeaderName = itemFilterHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the branch below.
    View root = inflater.inflate(R.layout.item_filter_header, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemFilterHeaderName;
      TextView itemFilterHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterHeaderName == null) {
        break missingId;
      }

      // The root cast happens only after the child is found; a wrong root type throws
      // ClassCastException here.
      return new ItemFilterHeaderBinding((ConstraintLayout) rootView, itemFilterHeaderName);
    }
    // Only one lookup can fail here, so the message always names itemFilterHeaderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
