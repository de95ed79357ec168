/*
 * Inflates the fragment_selector_filter layout and binds its ConstraintLayout root to nine
 * children: an error view, two recycler lists, a help button, an image, a pass button, a progress
 * bar, a nested scroll view and a title. Both inflate overloads end in bind, which resolves the
 * children by ID in field order and stops at the first one it cannot find. The holder is built
 * only when all nine exist, so each field is non-null from then on. The fields point into one view
 * tree and stay valid only while that tree is in use.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;

public final class FragmentSelectorFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView filterSelectorError;

  /**
   * One of two RecyclerViews here; each comes from its own ID, so they are separate list views.
   */
  @NonNull
  public final RecyclerView filterSelectorFilterList;

  @NonNull
  public final ImageButton filterSelectorHelp;

  @NonNull
  public final ImageView filterSelectorImage;

  @NonNull
  public final Button filterSelectorPassButton;

  @NonNull
  public final ProgressBar filterSelectorProgress;

  /**
   * Its ID is camelCase, unlike the snake_case IDs of the other children.
   */
  @NonNull
  public final NestedScrollView filterSelectorScroll;

  @NonNull
  public final TextView filterSelectorTitle;

  @NonNull
  public final RecyclerView filterSelectorTopFilterList;

  private FragmentSelectorFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView filterSelectorError, @NonNull RecyclerView filterSelectorFilterList,
      @NonNull ImageButton filterSelectorHelp, @NonNull ImageView filterSelectorImage,
      @NonNull Button filterSelectorPassButton, @NonNull ProgressBar filterSelectorProgress,
      @NonNull NestedScrollView filterSelectorScroll, @NonNull TextView filterSelectorTitle,
      @NonNull RecyclerView filterSelectorTopFilterList) {
    this.rootView = rootView;
    this.filterSelectorError = filterSelectorError;
    this.filterSelectorFilterList = filterSelectorFilterList;
    this.filterSelectorHelp = filterSelectorHelp;
    this.filterSelectorImage = filterSelectorImage;
    this.filterSelectorPassButton = filterSelectorPassButton;
    this.filterSelectorProgress = filterSelectorProgress;
    this.filterSelectorScroll = filterSelectorScroll;
    this.filterSelectorTitle = filterSelectorTitle;
    this.filterSelectorTopFilterList = filterSelectorTopFilterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent supplies layout params only, and attaching
    // happens below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selector_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before its lookup, so a failure reports exactly that child.
      id = R.id.filter_selector_error;
      ErrorView filterSelectorError = rootView.findViewById(id);
      if (filterSelectorError == null) {
        break missingId;
      }

      id = R.id.filter_selector_filter_list;
      RecyclerView filterSelectorFilterList = rootView.findViewById(id);
      if (filterSelectorFilterList == null) {
        break missingId;
      }

      id = R.id.filter_selector_help;
      ImageButton filterSelectorHelp = rootView.findViewById(id);
      if (filterSelectorHelp == null) {
        break missingId;
      }

      id = R.id.filter_selector_image;
      ImageView filterSelectorImage = rootView.findViewById(id);
      if (filterSelectorImage == null) {
        break missingId;
      }

      id = R.id.filter_selector_pass_button;
      Button filterSelectorPassButton = rootView.findViewById(id);
      if (filterSelectorPassButton == null) {
        break missingId;
      }

      // For example, if filter_selector_progress is missing, the first five children were found,
      // id holds the progress ID, and the scroll view, title and top list are not looked up.
      id = R.id.filter_selector_progress;
      ProgressBar filterSelectorProgress = rootView.findViewById(id);
      if (filterSelectorProgress == null) {
        break missingId;
      }

      id = R.id.filterSelectorScroll;
      NestedScrollView filterSelectorScroll = rootView.findViewById(id);
      if (filterSelectorScroll == null) {
        break missingId;
      }

      id = R.id.filter_selector_title;
      TextView filterSelectorTitle = rootView.findViewById(id);
      if (filterSelectorTitle == null) {
        break missingId;
      }

      id = R.id.filter_selector_top_filter_list;
      RecyclerView filterSelectorTopFilterList = rootView.findViewById(id);
      if (filterSelectorTopFilterList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException even though all nine children resolved.
      return new FragmentSelectorFilterBinding((ConstraintLayout) rootView, filterSelectorError,
          filterSelectorFilterList, filterSelectorHelp, filterSelectorImage,
          filterSelectorPassButton, filterSelectorProgress, filterSelectorScroll,
          filterSelectorTitle, filterSelectorTopFilterList);
    }
    // Maps the failing numeric ID to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
