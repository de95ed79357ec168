/*
 * Inflates the dialog_product_bolk_info layout and keeps typed references to its ConstraintLayout
 * root, an ImageView and a TextView. Both inflate overloads end in bind, which looks each child up
 * by ID once, so callers read the final fields instead of calling findViewById again. An instance
 * is built only after every child is found; otherwise bind throws and names the first missing ID.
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

public final class DialogProductBolkInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView productBolkTextTooltip;

  private DialogProductBolkInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView productBolkTextTooltip) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.productBolkTextTooltip = productBolkTextTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductBolkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductBolkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the parent's layout params are applied to the
    // root; attaching happens only in the step below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_product_bolk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductBolkInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.productBolkTextTooltip;
      TextView productBolkTextTooltip = rootView.findViewById(id);
      if (productBolkTextTooltip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogProductBolkInfoBinding((ConstraintLayout) rootView, imageView4,
          productBolkTextTooltip);
    }
    // id still holds the ID whose lookup failed. For example, if imageView4 is found but the
    // tooltip is not, the message names productBolkTextTooltip in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
