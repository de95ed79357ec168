/*
 * Gives typed access to the five views of R.layout.activity_bme: an error view, a list, a progress
 * bar, a skip button and a toolbar. Both inflate paths end in bind, which resolves every view by
 * id before building the holder. A binding therefore exists only when all five were found;
 * otherwise bind throws and names the missing one.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityBmeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView bmeError;

  @NonNull
  public final RecyclerView bmeList;

  @NonNull
  public final ProgressBar bmeProgress;

  @NonNull
  public final Button bmeSkip;

  @NonNull
  public final Toolbar bmeToolbar;

  private ActivityBmeBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView bmeError,
      @NonNull RecyclerView bmeList, @NonNull ProgressBar bmeProgress, @NonNull Button bmeSkip,
      @NonNull Toolbar bmeToolbar) {
    this.rootView = rootView;
    this.bmeError = bmeError;
    this.bmeList = bmeList;
    this.bmeProgress = bmeProgress;
    this.bmeSkip = bmeSkip;
    this.bmeToolbar = bmeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate's result the layout root; attaching is done by hand below,
    // so bind never gets the parent instead.
    View root = inflater.inflate(R.layout.activity_bme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. If bmeProgress and bmeToolbar are
    // both absent, the block breaks on the third lookup with id still R.id.bmeProgress, and
    // bmeSkip is never searched.
    missingId: {
      id = R.id.bmeError;
      ErrorView bmeError = ViewBindings.findChildViewById(rootView, id);
      if (bmeError == null) {
        break missingId;
      }

      id = R.id.bmeList;
      RecyclerView bmeList = ViewBindings.findChildViewById(rootView, id);
      if (bmeList == null) {
        break missingId;
      }

      id = R.id.bmeProgress;
      ProgressBar bmeProgress = ViewBindings.findChildViewById(rootView, id);
      if (bmeProgress == null) {
        break missingId;
      }

      id = R.id.bmeSkip;
      Button bmeSkip = ViewBindings.findChildViewById(rootView, id);
      if (bmeSkip == null) {
        break missingId;
      }

      id = R.id.bmeToolbar;
      Toolbar bmeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bmeToolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new ActivityBmeBinding((ConstraintLayout) rootView, bmeError, bmeList, bmeProgress,
          bmeSkip, bmeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
