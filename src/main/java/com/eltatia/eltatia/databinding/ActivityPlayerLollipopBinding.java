/*
 * Looks up the three required child views of the activity_player_lollipop layout by ID and keeps
 * them as typed final fields next to the ConstraintLayout root. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance holds non-null
 * views. If any ID is not found, construction stops with a NullPointerException that names that
 * resource.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.eltatia.eltatia.R;

public final class ActivityPlayerLollipopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View playerOverlay;

  @NonNull
  public final SeekBar playerSeek;

  @NonNull
  public final YouTubePlayerView playerView;

  private ActivityPlayerLollipopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View playerOverlay, @NonNull SeekBar playerSeek,
      @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerOverlay = playerOverlay;
    this.playerSeek = playerSeek;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerLollipopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerLollipopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. Callers passing true must supply a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_player_lollipop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerLollipopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first view not found.
      // For example, with playerOverlay and playerSeek present but playerView absent, the message
      // reports R.id.playerView.
      id = R.id.playerOverlay;
      View playerOverlay = rootView.findViewById(id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.playerSeek;
      SeekBar playerSeek = rootView.findViewById(id);
      if (playerSeek == null) {
        break missingId;
      }

      id = R.id.playerView;
      YouTubePlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityPlayerLollipopBinding((ConstraintLayout) rootView, playerOverlay,
          playerSeek, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
