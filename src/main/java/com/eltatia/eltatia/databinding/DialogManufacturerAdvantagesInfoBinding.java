/*
 * Binds the dialog_manufacturer_advantages_info layout, exposing an image view and a tooltip text
 * view as final public fields. inflate creates the tree and hands it to bind, which checks both
 * ids in turn and only then builds the holder. Any absent view ends binding with an exception that
 * names it.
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

public final class DialogManufacturerAdvantagesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView productBolkTextTooltip;

  private DialogManufacturerAdvantagesInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogManufacturerAdvantagesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManufacturerAdvantagesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The separate addView keeps the returned view equal to the layout
    // root, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manufacturer_advantages_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManufacturerAdvantagesInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Checked only after imageView4 was found. If both views are missing, the message names
      // imageView4, because the first failed lookup breaks out before this one runs.
      id = R.id.productBolkTextTooltip;
      TextView productBolkTextTooltip = ViewBindings.findChildViewById(rootView, id);
      if (productBolkTextTooltip == null) {
        break missingId;
      }

      // The root cast is unchecked and assumes the layout's top element is a ConstraintLayout;
      // anything else throws ClassCastException.
      return new DialogManufacturerAdvantagesInfoBinding((ConstraintLayout) rootView, imageView4,
          productBolkTextTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
