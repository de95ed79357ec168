/*
 * Wraps the activity_player_pre_lollipop layout by resolving a Guideline, a play/pause
 * ImageButton, a SeekBar and a YouTubePlayerView under a ConstraintLayout root. inflate builds the
 * view tree and hands it to bind, which calls the private constructor only after all four lookups
 * succeed. Lookups run in field order, and the first one that fails skips the rest and throws.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.eltatia.eltatia.R;

public final class ActivityPlayerPreLollipopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, but it is still a required lookup, so removing its ID
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline playerBottom;

  @NonNull
  public final ImageButton playerPlayPause;

  @NonNull
  public final SeekBar playerSeek;

  @NonNull
  public final YouTubePlayerView playerView;

  private ActivityPlayerPreLollipopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline playerBottom, @NonNull ImageButton playerPlayPause,
      @NonNull SeekBar playerSeek, @NonNull YouTubePlayerView playerView) {
    this.rootView = rootView;
    this.playerBottom = playerBottom;
    this.playerPlayPause = playerPlayPause;
    this.playerSeek = playerSeek;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerPreLollipopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerPreLollipopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent; attachment is
    // then done by hand with addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_player_pre_lollipop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerPreLollipopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first missing view is reported. If both playerBottom and playerSeek are absent,
      // the message names playerBottom alone.
      id = R.id.playerBottom;
      Guideline playerBottom = rootView.findViewById(id);
      if (playerBottom == null) {
        break missingId;
      }

      id = R.id.playerPlayPause;
      ImageButton playerPlayPause = rootView.findViewById(id);
      if (playerPlayPause == null) {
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

      return new ActivityPlayerPreLollipopBinding((ConstraintLayout) rootView, playerBottom,
          playerPlayPause, playerSeek, playerView);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
