/*
 * Binds the views of the item_obd_failure_list layout to typed fields. inflate turns the layout
 * into a view tree and hands its root to bind, which looks up six required children by id and
 * builds an immutable holder from them. A missing child stops construction with a
 * NullPointerException that names the first absent id, so a caller either gets an object whose
 * fields are all non-null or gets no object at all.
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

public final class ItemObdFailureListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView obdFailureCauseTextview;

  @NonNull
  public final TextView obdFailureLocationTextview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtDignosticResult;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ItemObdFailureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView obdFailureCauseTextview,
      @NonNull TextView obdFailureLocationTextview, @NonNull TextView textView,
      @NonNull TextView textView5, @NonNull TextView txtDignosticResult) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.obdFailureCauseTextview = obdFailureCauseTextview;
    this.obdFailureLocationTextview = obdFailureLocationTextview;
    this.textView = textView;
    this.textView5 = textView5;
    this.txtDignosticResult = txtDignosticResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdFailureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObdFailureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; attaching is done by hand below, so bind always receives the
    // item's own root and not parent.
    View root = inflater.inflate(R.layout.item_obd_failure_list, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdFailureListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed; for
    // example, if the first four children exist but textView5 does not, id is R.id.textView5 and
    // txtDignosticResult is never searched.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the views below rootView and skips rootView itself, so the
      // root's own id would not match any of these lookups.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.obd_failure_cause_textview;
      TextView obdFailureCauseTextview = ViewBindings.findChildViewById(rootView, id);
      if (obdFailureCauseTextview == null) {
        break missingId;
      }

      id = R.id.obd_failure_location_textview;
      TextView obdFailureLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (obdFailureLocationTextview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtDignosticResult;
      TextView txtDignosticResult = ViewBindings.findChildViewById(rootView, id);
      if (txtDignosticResult == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemObdFailureListBinding((ConstraintLayout) rootView, constraintLayout,
          obdFailureCauseTextview, obdFailureLocationTextview, textView, textView5,
          txtDignosticResult);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
