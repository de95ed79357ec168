/*
 * Binds the delete_buying_warranty layout's button and description TextView to fields over a
 * ConstraintLayout root. inflate creates the tree and bind resolves both IDs before calling the
 * private constructor. If either view is not found, bind throws a NullPointerException naming the
 * first missing one.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class DeleteBuyingWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteBuyingWarranty;

  @NonNull
  public final TextView descriptionDeleteBuyingWarranty;

  private DeleteBuyingWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteBuyingWarranty,
      @NonNull TextView descriptionDeleteBuyingWarranty) {
    this.rootView = rootView;
    this.btnDeleteBuyingWarranty = btnDeleteBuyingWarranty;
    this.descriptionDeleteBuyingWarranty = descriptionDeleteBuyingWarranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteBuyingWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteBuyingWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens via addView afterwards, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_buying_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteBuyingWarrantyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both views are absent the message names
      // btnDeleteBuyingWarranty.
      id = R.id.btnDeleteBuyingWarranty;
      Button btnDeleteBuyingWarranty = rootView.findViewById(id);
      if (btnDeleteBuyingWarranty == null) {
        break missingId;
      }

      id = R.id.descriptionDeleteBuyingWarranty;
      TextView descriptionDeleteBuyingWarranty = rootView.findViewById(id);
      if (descriptionDeleteBuyingWarranty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new DeleteBuyingWarrantyBinding((ConstraintLayout) rootView, btnDeleteBuyingWarranty,
          descriptionDeleteBuyingWarranty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
