/*
 * Gives typed access to the fragment_wizard_filter layout: two lists, two buttons, a scroll view,
 * a progress bar, an image, a title, a help button and a plain shadow view. Either inflate
 * overload inflates the layout and hands its root to bind, which searches for ten children by id
 * in a fixed order. The object is built only when all ten are found; otherwise the first missing
 * one is reported by name. Callers show getRoot and work with the fields, which all live inside
 * that root's tree.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class FragmentWizardFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two RecyclerView fields; this one and filterWizardTopFilterList come from different
   * ids, so each can be given its own adapter.
   */
  @NonNull
  public final RecyclerView filterWizardFilterList;

  @NonNull
  public final ImageButton filterWizardHelp;

  @NonNull
  public final ImageView filterWizardImage;

  @NonNull
  public final AppCompatButton filterWizardPassButton;

  @NonNull
  public final ProgressBar filterWizardProgress;

  @NonNull
  public final NestedScrollView filterWizardScroll;

  @NonNull
  public final AppCompatButton filterWizardSeeResultButton;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View filterWizardShadow;

  @NonNull
  public final TextView filterWizardTitle;

  @NonNull
  public final RecyclerView filterWizardTopFilterList;

  /**
   * Private, so the only way to get an instance is through bind, which supplies all ten views
   * already checked for null.
   */
  private FragmentWizardFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterWizardFilterList, @NonNull ImageButton filterWizardHelp,
      @NonNull ImageView filterWizardImage, @NonNull AppCompatButton filterWizardPassButton,
      @NonNull ProgressBar filterWizardProgress, @NonNull NestedScrollView filterWizardScroll,
      @NonNull AppCompatButton filterWizardSeeResultButton, @NonNull View filterWizardShadow,
      @NonNull TextView filterWizardTitle, @NonNull RecyclerView filterWizardTopFilterList) {
    this.rootView = rootView;
    this.filterWizardFilterList = filterWizardFilterList;
    this.filterWizardHelp = filterWizardHelp;
    this.filterWizardImage = filterWizardImage;
    this.filterWizardPassButton = filterWizardPassButton;
    this.filterWizardProgress = filterWizardProgress;
    this.filterWizardScroll = filterWizardScroll;
    this.filterWizardSeeResultButton = filterWizardSeeResultButton;
    this.filterWizardShadow = filterWizardShadow;
    this.filterWizardTitle = filterWizardTitle;
    this.filterWizardTopFilterList = filterWizardTopFilterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the return value; when
    // attachToParent is true it is added to the parent afterwards, giving the same tree either
    // way.
    View root = inflater.inflate(R.layout.fragment_wizard_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the id names in alphabetical order, not their order in the layout, so the
    // message names the first missing view in that order.
    missingId: {
      id = R.id.filterWizardFilterList;
      // The lookup's generic result is cast to the declared type by the assignment; a view of
      // another type under this id fails with ClassCastException instead of a break.
      RecyclerView filterWizardFilterList = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardFilterList == null) {
        break missingId;
      }

      id = R.id.filterWizardHelp;
      ImageButton filterWizardHelp = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardHelp == null) {
        break missingId;
      }

      id = R.id.filterWizardImage;
      ImageView filterWizardImage = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardImage == null) {
        break missingId;
      }

      id = R.id.filterWizardPassButton;
      AppCompatButton filterWizardPassButton = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardPassButton == null) {
        break missingId;
      }

      id = R.id.filterWizardProgress;
      ProgressBar filterWizardProgress = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardProgress == null) {
        break missingId;
      }

      id = R.id.filterWizardScroll;
      NestedScrollView filterWizardScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardScroll == null) {
        break missingId;
      }

      id = R.id.filterWizardSeeResultButton;
      AppCompatButton filterWizardSeeResultButton = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardSeeResultButton == null) {
        break missingId;
      }

      id = R.id.filterWizardShadow;
      View filterWizardShadow = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardShadow == null) {
        break missingId;
      }

      id = R.id.filterWizardTitle;
      TextView filterWizardTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardTitle == null) {
        break missingId;
      }

      id = R.id.filterWizardTopFilterList;
      RecyclerView filterWizardTopFilterList = ViewBindings.findChildViewById(rootView, id);
      if (filterWizardTopFilterList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentWizardFilterBinding((ConstraintLayout) rootView, filterWizardFilterList,
          filterWizardHelp, filterWizardImage, filterWizardPassButton, filterWizardProgress,
          filterWizardScroll, filterWizardSeeResultButton, filterWizardShadow, filterWizardTitle,
          filterWizardTopFilterList);
    }
    // Converts the failed id into its package:type/entry resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
