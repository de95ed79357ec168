/*
 * Gives typed access to the item_comparator_text layout: a body and a label text view inside a
 * ConstraintLayout root. inflate hands the new tree to bind. bind finds the body, casts the root
 * to serve as the container, then finds the label. A missing text view ends binding with a
 * NullPointerException that names it.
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

public final class ItemComparatorTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemComparatorTextBody;

  /**
   * The root itself, exposed under this name; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemComparatorTextContainer;

  @NonNull
  public final TextView itemComparatorTextLabel;

  private ItemComparatorTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemComparatorTextBody,
      @NonNull ConstraintLayout itemComparatorTextContainer,
      @NonNull TextView itemComparatorTextLabel) {
    this.rootView = rootView;
    this.itemComparatorTextBody = itemComparatorTextBody;
    this.itemComparatorTextContainer = itemComparatorTextContainer;
    this.itemComparatorTextLabel = itemComparatorTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_comparator_text, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparatorTextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The body is found before the root cast. A wrong root type with a missing body is therefore
      // reported as a missing view.
      id = R.id.item_comparator_text_body;
      TextView itemComparatorTextBody = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorTextBody == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, after the body lookup but before
      // the label lookup.
      ConstraintLayout itemComparatorTextContainer = (ConstraintLayout) rootView;

      id = R.id.item_comparator_text_label;
      TextView itemComparatorTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemComparatorTextLabel == null) {
        break missingId;
      }

      return new ItemComparatorTextBinding((ConstraintLayout) rootView, itemComparatorTextBody,
          itemComparatorTextContainer, itemComparatorTextLabel);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
