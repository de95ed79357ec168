/*
 * Binds the fragment_comparator layout: a main RecyclerView, a header RecyclerView with a shadow
 * view and a Group, and a MaterialCheckBox inside a LinearLayout. inflate inflates the layout and
 * delegates to bind. bind resolves the six children by id in a fixed order and builds the binding
 * only when all exist. Otherwise it throws, naming the first missing id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltatia.eltatia.R;

public final class FragmentComparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two RecyclerView fields; they differ only in the id bind looks up, so each must exist
   * under its own id.
   */
  @NonNull
  public final RecyclerView comparatorList;

  /**
   * A ConstraintLayout Group is a view, so it is found by id like the others and must be present.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final RecyclerView headerList;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View headerShadow;

  /**
   * Must be a MaterialCheckBox or a subclass; a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox showDiffCheckbox;

  /**
   * Looked up separately from showDiffCheckbox; both ids must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout showDiffCheckboxLayout;

  /**
   * Private, so bind is the only way to create an instance and all six fields are non-null.
   */
  private FragmentComparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView comparatorList, @NonNull Group headerGroup,
      @NonNull RecyclerView headerList, @NonNull View headerShadow,
      @NonNull MaterialCheckBox showDiffCheckbox,
      @NonNull LinearLayout showDiffCheckboxLayout) {
    this.rootView = rootView;
    this.comparatorList = comparatorList;
    this.headerGroup = headerGroup;
    this.headerList = headerList;
    this.headerShadow = headerShadow;
    this.showDiffCheckbox = showDiffCheckbox;
    this.showDiffCheckboxLayout = showDiffCheckboxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below performs attachment and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comparator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id for the message. The
    // order is comparatorList, headerGroup, headerList, headerShadow, showDiffCheckbox,
    // showDiffCheckboxLayout. If headerList and showDiffCheckbox are both absent, headerList is
    // reported.
    missingId: {
      id = R.id.comparatorList;
      RecyclerView comparatorList = ViewBindings.findChildViewById(rootView, id);
      if (comparatorList == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.headerList;
      RecyclerView headerList = ViewBindings.findChildViewById(rootView, id);
      if (headerList == null) {
        break missingId;
      }

      id = R.id.headerShadow;
      View headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.showDiffCheckbox;
      MaterialCheckBox showDiffCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showDiffCheckbox == null) {
        break missingId;
      }

      id = R.id.showDiffCheckboxLayout;
      LinearLayout showDiffCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (showDiffCheckboxLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentComparatorBinding((ConstraintLayout) rootView, comparatorList, headerGroup,
          headerList, headerShadow, showDiffCheckbox, showDiffCheckboxLayout);
    }
    // Resolves the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
