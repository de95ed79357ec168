/*
 * Binds the filters layout: an apply button with a separate shadow view, an ErrorView, a
 * RecyclerView list, a no-result Group with its image and text, and a progress bar. inflate
 * inflates the layout and delegates to bind. bind resolves all eight children by id in a fixed
 * order and builds the binding only when none is missing. Otherwise it throws, naming the first
 * absent id, so a constructed binding never holds a null view.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;

public final class FiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the view with this id must be of that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton filterApply;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View filterApplyShadow;

  /**
   * ErrorView comes from this app's widget package; bind only requires the view with this id to be
   * of that class.
   */
  @NonNull
  public final ErrorView filterError;

  @NonNull
  public final RecyclerView filterList;

  /**
   * A ConstraintLayout Group is itself a view, so it is found by id like the others. Its lookup is
   * separate from filterNoResultImage and filterNoResultText, and each of the three must exist.
   */
  @NonNull
  public final Group filterNoResult;

  @NonNull
  public final ImageView filterNoResultImage;

  @NonNull
  public final TextView filterNoResultText;

  @NonNull
  public final ProgressBar filterProgress;

  /**
   * Private: bind is the only caller, and it calls only after all eight lookups succeed.
   */
  private FiltersBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton filterApply,
      @NonNull View filterApplyShadow, @NonNull ErrorView filterError,
      @NonNull RecyclerView filterList, @NonNull Group filterNoResult,
      @NonNull ImageView filterNoResultImage, @NonNull TextView filterNoResultText,
      @NonNull ProgressBar filterProgress) {
    this.rootView = rootView;
    this.filterApply = filterApply;
    this.filterApplyShadow = filterApplyShadow;
    this.filterError = filterError;
    this.filterList = filterList;
    this.filterNoResult = filterNoResult;
    this.filterNoResultImage = filterNoResultImage;
    this.filterNoResultText = filterNoResultText;
    this.filterProgress = filterProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attachToParent is applied by addView below, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id goes into id, so a break carries the first missing id out of the
    // block. The order is filterApply, filterApplyShadow, filterError, filterList, filterNoResult,
    // filterNoResultImage, filterNoResultText, filterProgress. If filterList and filterProgress
    // are both absent, only filterList is reported.
    missingId: {
      id = R.id.filterApply;
      AppCompatButton filterApply = ViewBindings.findChildViewById(rootView, id);
      if (filterApply == null) {
        break missingId;
      }

      id = R.id.filterApplyShadow;
      View filterApplyShadow = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyShadow == null) {
        break missingId;
      }

      id = R.id.filterError;
      // The assignment casts to ErrorView, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ErrorView filterError = ViewBindings.findChildViewById(rootView, id);
      if (filterError == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filterNoResult;
      Group filterNoResult = ViewBindings.findChildViewById(rootView, id);
      if (filterNoResult == null) {
        break missingId;
      }

      id = R.id.filterNoResultImage;
      ImageView filterNoResultImage = ViewBindings.findChildViewById(rootView, id);
      if (filterNoResultImage == null) {
        break missingId;
      }

      id = R.id.filterNoResultText;
      TextView filterNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (filterNoResultText == null) {
        break missingId;
      }

      id = R.id.filterProgress;
      ProgressBar filterProgress = ViewBindings.findChildViewById(rootView, id);
      if (filterProgress == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FiltersBinding((ConstraintLayout) rootView, filterApply, filterApplyShadow,
          filterError, filterList, filterNoResult, filterNoResultImage, filterNoResultText,
          filterProgress);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
