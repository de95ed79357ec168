/*
 * Binds the one-text block of a loyalty info layout, keeping its ConstraintLayout root and an
 * AppCompatTextView child. inflate produces the view tree and passes it to bind. bind needs that
 * single child to exist before it creates any binding.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

@SuppressWarnings("ALL")
public final class ItemLoyaltyInfoBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyBlockBody;

  private ItemLoyaltyInfoBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loyaltyBlockBody) {
    this.rootView = rootView;
    this.loyaltyBlockBody = loyaltyBlockBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyInfoBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyInfoBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below and only when requested. Asking for it
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_loyalty_info_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyInfoBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is a single lookup, so the break path and the error message can only ever refer to
    // loyaltyBlockBody.
    missingId: {
      id = R.id.loyaltyBlockBody;
      AppCompatTextView loyaltyBlockBody = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBlockBody == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a ConstraintLayout.
      return new ItemLoyaltyInfoBodyBinding((ConstraintLayout) rootView, loyaltyBlockBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
