/*
 * Inflates the fragment_home_video layout and exposes its ConstraintLayout root plus six children:
 * an error view, a list, a no-result image and text, a progress bar and a search bar. inflate
 * hands the new root to bind, which looks up the children one by one in that order and stops at
 * the first one that is absent. Only when all six resolve is the holder built, so every field is
 * non-null for the holder's whole life. The fields are final and point into one view tree, so the
 * holder is valid only as long as that tree is in use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.HomeSearchBar;

public final class FragmentHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView homeVideoError;

  @NonNull
  public final RecyclerView homeVideoList;

  @NonNull
  public final ImageView homeVideoNoResultImage;

  @NonNull
  public final TextView homeVideoNoResultText;

  @NonNull
  public final ProgressBar homeVideoProgress;

  @NonNull
  public final HomeSearchBar homeVideoSearchBar;

  private FragmentHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView homeVideoError, @NonNull RecyclerView homeVideoList,
      @NonNull ImageView homeVideoNoResultImage, @NonNull TextView homeVideoNoResultText,
      @NonNull ProgressBar homeVideoProgress, @NonNull HomeSearchBar homeVideoSearchBar) {
    this.rootView = rootView;
    this.homeVideoError = homeVideoError;
    this.homeVideoList = homeVideoList;
    this.homeVideoNoResultImage = homeVideoNoResultImage;
    this.homeVideoNoResultText = homeVideoNoResultText;
    this.homeVideoProgress = homeVideoProgress;
    this.homeVideoSearchBar = homeVideoSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false, so attaching depends
    // on attachToParent below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, and each one first stores its ID in id so the error path can
      // report it.
      id = R.id.home_video_error;
      ErrorView homeVideoError = rootView.findViewById(id);
      if (homeVideoError == null) {
        break missingId;
      }

      id = R.id.home_video_list;
      RecyclerView homeVideoList = rootView.findViewById(id);
      if (homeVideoList == null) {
        break missingId;
      }

      id = R.id.home_video_no_result_image;
      ImageView homeVideoNoResultImage = rootView.findViewById(id);
      if (homeVideoNoResultImage == null) {
        break missingId;
      }

      id = R.id.home_video_no_result_text;
      TextView homeVideoNoResultText = rootView.findViewById(id);
      if (homeVideoNoResultText == null) {
        break missingId;
      }

      // For example, if home_video_progress is absent, the four earlier lookups have succeeded, id
      // equals the progress ID, and the search bar is never looked up.
      id = R.id.home_video_progress;
      ProgressBar homeVideoProgress = rootView.findViewById(id);
      if (homeVideoProgress == null) {
        break missingId;
      }

      id = R.id.home_video_search_bar;
      HomeSearchBar homeVideoSearchBar = rootView.findViewById(id);
      if (homeVideoSearchBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all six children were found.
      return new FragmentHomeVideoBinding((ConstraintLayout) rootView, homeVideoError, homeVideoList,
          homeVideoNoResultImage, homeVideoNoResultText, homeVideoProgress, homeVideoSearchBar);
    }
    // Turns the failing numeric ID into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
