/*
 * Gives typed access to the views of the fragment_settings_video layout: a video list, a fragment
 * container and a frame, an error view, an empty-state image and text, a progress bar and a search
 * bar. inflate builds the layout and delegates to bind. bind resolves all eight children in a
 * fixed order and constructs the binding only when each one is found. The first absent child
 * aborts with a NullPointerException whose message carries that child's resource name, so every
 * public field of a constructed instance refers to a real view.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.HomeSearchBar;

public final class FragmentSettingsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeVideoList;

  /**
   * mainVehicle is held as the FragmentContainerView and mainVehicleContainer as a separate
   * FrameLayout, and bind requires both.
   */
  @NonNull
  public final FragmentContainerView mainVehicle;

  @NonNull
  public final FrameLayout mainVehicleContainer;

  @NonNull
  public final ErrorView settingsVideoError;

  @NonNull
  public final ImageView settingsVideoNoResultImage;

  @NonNull
  public final TextView settingsVideoNoResultText;

  @NonNull
  public final ProgressBar settingsVideoProgress;

  @NonNull
  public final HomeSearchBar settingsVideoSearchBar;

  private FragmentSettingsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeVideoList, @NonNull FragmentContainerView mainVehicle,
      @NonNull FrameLayout mainVehicleContainer, @NonNull ErrorView settingsVideoError,
      @NonNull ImageView settingsVideoNoResultImage, @NonNull TextView settingsVideoNoResultText,
      @NonNull ProgressBar settingsVideoProgress, @NonNull HomeSearchBar settingsVideoSearchBar) {
    this.rootView = rootView;
    this.homeVideoList = homeVideoList;
    this.mainVehicle = mainVehicle;
    this.mainVehicleContainer = mainVehicleContainer;
    this.settingsVideoError = settingsVideoError;
    this.settingsVideoNoResultImage = settingsVideoNoResultImage;
    this.settingsVideoNoResultText = settingsVideoNoResultText;
    this.settingsVideoProgress = settingsVideoProgress;
    this.settingsVideoSearchBar = settingsVideoSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. The flag is
    // honored by the addView call instead, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_settings_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.homeVideoList;
      RecyclerView homeVideoList = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoList == null) {
        break missingId;
      }

      // Lookup continues in field order. id is overwritten before each search, so after a break it
      // names the child that was just found missing.
      id = R.id.mainVehicle;
      FragmentContainerView mainVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicle == null) {
        break missingId;
      }

      id = R.id.mainVehicleContainer;
      FrameLayout mainVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicleContainer == null) {
        break missingId;
      }

      id = R.id.settingsVideoError;
      ErrorView settingsVideoError = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideoError == null) {
        break missingId;
      }

      id = R.id.settingsVideoNoResultImage;
      ImageView settingsVideoNoResultImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideoNoResultImage == null) {
        break missingId;
      }

      id = R.id.settingsVideoNoResultText;
      TextView settingsVideoNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideoNoResultText == null) {
        break missingId;
      }

      id = R.id.settingsVideoProgress;
      ProgressBar settingsVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideoProgress == null) {
        break missingId;
      }

      id = R.id.settingsVideoSearchBar;
      // Last required lookup; getting past it means all eight references are non-null.
      HomeSearchBar settingsVideoSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideoSearchBar == null) {
        break missingId;
      }

      return new FragmentSettingsVideoBinding((ConstraintLayout) rootView, homeVideoList,
          mainVehicle, mainVehicleContainer, settingsVideoError, settingsVideoNoResultImage,
          settingsVideoNoResultText, settingsVideoProgress, settingsVideoSearchBar);
    }
    // Example: with mainVehicleContainer absent, the lookup stops there after homeVideoList and
    // mainVehicle succeed. The message then reports the resource name of mainVehicleContainer,
    // which getResourceName gives in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
