/*
 * Connects the activity_youtube_player layout to typed references. inflate builds the view tree,
 * and bind looks up the single required child, an EmbedYoutubeWebView, throwing if it is absent.
 * getRoot hands back the outer ConstraintLayout, so callers can inflate here or pass an already
 * inflated root to bind.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

import fr.melteren.toolkit.widget.embedyoutubewebview.EmbedYoutubeWebView;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmbedYoutubeWebView embedYoutubeWebView;

  private ActivityYoutubePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmbedYoutubeWebView embedYoutubeWebView) {
    this.rootView = rootView;
    this.embedYoutubeWebView = embedYoutubeWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the ID whose lookup came back null.
    missingId: {
      id = R.id.embedYoutubeWebView;
      EmbedYoutubeWebView embedYoutubeWebView = ViewBindings.findChildViewById(rootView, id);
      if (embedYoutubeWebView == null) {
        break missingId;
      }

      return new ActivityYoutubePlayerBinding((ConstraintLayout) rootView, embedYoutubeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
