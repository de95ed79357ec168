/*
 * Binds the activity_wizard layout: a FrameLayout container, a ProgressBar and a toolbar under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind resolves the three ids in
 * that order and returns the binding, or throws a NullPointerException naming the first one
 * missing.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout wizardContainer;

  /**
   * bind fails with ClassCastException if the view at this id is not a ProgressBar.
   */
  @NonNull
  public final ProgressBar wizardSteps;

  @NonNull
  public final Toolbar wizardToolbar;

  private ActivityWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout wizardContainer, @NonNull ProgressBar wizardSteps,
      @NonNull Toolbar wizardToolbar) {
    this.rootView = rootView;
    this.wizardContainer = wizardContainer;
    this.wizardSteps = wizardSteps;
    this.wizardToolbar = wizardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent; the
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.wizardContainer;
      FrameLayout wizardContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardContainer == null) {
        break missingId;
      }

      id = R.id.wizardSteps;
      ProgressBar wizardSteps = ViewBindings.findChildViewById(rootView, id);
      if (wizardSteps == null) {
        break missingId;
      }

      id = R.id.wizardToolbar;
      Toolbar wizardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWizardBinding((ConstraintLayout) rootView, wizardContainer, wizardSteps,
          wizardToolbar);
    }
    // id is the last one tried; for example, it is R.id.wizardToolbar when the container and
    // progress bar exist but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
