/*
 * Holds the views of the fragment_vehicle_ni layout: title, subtitle and about-data text, two
 * EditText inputs, a help button, niButton, and a progressButton alongside a progressLoader bar.
 * inflate creates the tree and hands the root to bind. bind resolves all nine children in a fixed
 * order and constructs the binding only when each one is present. A missing child produces a
 * NullPointerException naming its resource, so a constructed binding has no null fields.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class FragmentVehicleNiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView niAboutData;

  @NonNull
  public final AppCompatButton niButton;

  /**
   * niContent1 and niContent2 are looked up separately, so the layout must contain both ids.
   */
  @NonNull
  public final EditText niContent1;

  @NonNull
  public final EditText niContent2;

  @NonNull
  public final ImageButton niHelp;

  @NonNull
  public final TextView niSubtitle;

  @NonNull
  public final TextView niTitle;

  /**
   * progressButton is a separate AppCompatButton from niButton, and bind requires both.
   */
  @NonNull
  public final AppCompatButton progressButton;

  @NonNull
  public final ProgressBar progressLoader;

  private FragmentVehicleNiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView niAboutData, @NonNull AppCompatButton niButton,
      @NonNull EditText niContent1, @NonNull EditText niContent2, @NonNull ImageButton niHelp,
      @NonNull TextView niSubtitle, @NonNull TextView niTitle,
      @NonNull AppCompatButton progressButton, @NonNull ProgressBar progressLoader) {
    this.rootView = rootView;
    this.niAboutData = niAboutData;
    this.niButton = niButton;
    this.niContent1 = niContent1;
    this.niContent2 = niContent2;
    this.niHelp = niHelp;
    this.niSubtitle = niSubtitle;
    this.niTitle = niTitle;
    this.progressButton = progressButton;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleNiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleNiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the addView below,
    // which requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_ni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleNiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.niAboutData;
      TextView niAboutData = ViewBindings.findChildViewById(rootView, id);
      if (niAboutData == null) {
        break missingId;
      }

      id = R.id.niButton;
      AppCompatButton niButton = ViewBindings.findChildViewById(rootView, id);
      if (niButton == null) {
        break missingId;
      }

      id = R.id.niContent1;
      EditText niContent1 = ViewBindings.findChildViewById(rootView, id);
      if (niContent1 == null) {
        break missingId;
      }

      id = R.id.niContent2;
      EditText niContent2 = ViewBindings.findChildViewById(rootView, id);
      if (niContent2 == null) {
        break missingId;
      }

      id = R.id.niHelp;
      ImageButton niHelp = ViewBindings.findChildViewById(rootView, id);
      if (niHelp == null) {
        break missingId;
      }

      id = R.id.niSubtitle;
      TextView niSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (niSubtitle == null) {
        break missingId;
      }

      id = R.id.niTitle;
      TextView niTitle = ViewBindings.findChildViewById(rootView, id);
      if (niTitle == null) {
        break missingId;
      }

      // Lookup follows the field order, so progressButton and progressLoader are checked after all
      // the ni-prefixed views.
      id = R.id.progressButton;
      AppCompatButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      return new FragmentVehicleNiBinding((ConstraintLayout) rootView, niAboutData, niButton,
          niContent1, niContent2, niHelp, niSubtitle, niTitle, progressButton, progressLoader);
    }
    // Example: a layout lacking both niContent2 and progressLoader fails at niContent2, because
    // the search stops at the first gap. The message is the fixed prefix followed by niContent2's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
