/*
 * Binds the activity_selector layout: a bread-crumb TextView, a FrameLayout container, a
 * ProgressBar and the app's own Toolbar, all under a ConstraintLayout root. Either inflate
 * overload creates the tree and passes it to bind. bind resolves each ID in turn and builds the
 * instance only when every view is found; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectorBreadCrumb;

  @NonNull
  public final FrameLayout selectorContainer;

  @NonNull
  public final ProgressBar selectorSteps;

  /**
   * This is com.eltatia.eltatia.widget.Toolbar, so a view of another class under this ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar selectorToolbar;

  private ActivitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectorBreadCrumb, @NonNull FrameLayout selectorContainer,
      @NonNull ProgressBar selectorSteps, @NonNull Toolbar selectorToolbar) {
    this.rootView = rootView;
    this.selectorBreadCrumb = selectorBreadCrumb;
    this.selectorContainer = selectorContainer;
    this.selectorSteps = selectorSteps;
    this.selectorToolbar = selectorToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflated root, not the parent, reaches bind; the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order of the constructor parameters, and id always holds the ID being
      // tried, so a break leaves the failing ID for the message.
      id = R.id.selectorBreadCrumb;
      TextView selectorBreadCrumb = rootView.findViewById(id);
      if (selectorBreadCrumb == null) {
        break missingId;
      }

      id = R.id.selectorContainer;
      FrameLayout selectorContainer = rootView.findViewById(id);
      if (selectorContainer == null) {
        break missingId;
      }

      id = R.id.selectorSteps;
      ProgressBar selectorSteps = rootView.findViewById(id);
      if (selectorSteps == null) {
        break missingId;
      }

      id = R.id.selectorToolbar;
      Toolbar selectorToolbar = rootView.findViewById(id);
      if (selectorToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivitySelectorBinding((ConstraintLayout) rootView, selectorBreadCrumb,
          selectorContainer, selectorSteps, selectorToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
