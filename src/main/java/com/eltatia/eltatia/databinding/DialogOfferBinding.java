/*
 * Wraps the dialog_offer layout in a holder exposing its tooltip TextView. inflate builds the
 * views and calls bind, which finds offerTextTooltip under the root, casts the root to
 * ConstraintLayout and stores both. A missing tooltip view raises an exception naming its id.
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

public final class DialogOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView offerTextTooltip;

  private DialogOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView offerTextTooltip) {
    this.rootView = rootView;
    this.offerTextTooltip = offerTextTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offer, parent, false);
    if (attachToParent) {
      // Attached only after inflation finishes. A true flag with a null parent throws here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.offerTextTooltip;
      TextView offerTextTooltip = ViewBindings.findChildViewById(rootView, id);
      if (offerTextTooltip == null) {
        break missingId;
      }

      return new DialogOfferBinding((ConstraintLayout) rootView, offerTextTooltip);
    }
    // The stored id is still R.id.offerTextTooltip here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
