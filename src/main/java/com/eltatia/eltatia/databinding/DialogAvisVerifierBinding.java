/*
 * Wraps the dialog_avis_verifier layout: its ConstraintLayout root and one TextView,
 * infoAvisTextView. inflate produces the view tree and hands it to bind. bind must find that text
 * view among the root's descendants or throw a NullPointerException naming its id. The constructor
 * runs only after the lookup succeeds.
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

public final class DialogAvisVerifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoAvisTextView;

  private DialogAvisVerifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoAvisTextView) {
    this.rootView = rootView;
    this.infoAvisTextView = infoAvisTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvisVerifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvisVerifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_avis_verifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvisVerifierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.infoAvisTextView;
      // The root itself is never matched, so this id must be on a descendant view.
      TextView infoAvisTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoAvisTextView == null) {
        break missingId;
      }

      return new DialogAvisVerifierBinding((ConstraintLayout) rootView, infoAvisTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
