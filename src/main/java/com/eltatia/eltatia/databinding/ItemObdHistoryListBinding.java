/*
 * Holds the button and the divider of the item_obd_history_list layout after checking that both
 * exist under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * looks up the two children in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemObdHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton obdHistoryButton;

  @NonNull
  public final View obdHistoryDivider;

  /**
   * Called only from bind, so both children are already known to be non-null.
   */
  private ItemObdHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton obdHistoryButton, @NonNull View obdHistoryDivider) {
    this.rootView = rootView;
    this.obdHistoryButton = obdHistoryButton;
    this.obdHistoryDivider = obdHistoryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the view takes layout params from parent yet
   * stays detached; attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemObdHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_obd_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdHistoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If obd_history_button is missing, the block exits with id still set to that button's id, and
    // the divider is never searched.
    missingId: {
      id = R.id.obd_history_button;
      AppCompatButton obdHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (obdHistoryButton == null) {
        break missingId;
      }

      id = R.id.obd_history_divider;
      // Typed as plain View, so any View subclass under this id is accepted.
      View obdHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (obdHistoryDivider == null) {
        break missingId;
      }

      return new ItemObdHistoryListBinding((ConstraintLayout) rootView, obdHistoryButton,
          obdHistoryDivider);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
