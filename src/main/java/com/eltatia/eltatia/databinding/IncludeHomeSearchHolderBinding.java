/*
 * Gives typed access to the include_home_search_holder layout: an image plus a title and a
 * subtitle text under a ConstraintLayout root. Either inflate overload builds the tree and passes
 * it to bind, which looks up the three children by id. The object is built only when all three are
 * found; otherwise bind throws naming the first missing id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class IncludeHomeSearchHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeSearchHolderImage;

  @NonNull
  public final TextView homeSearchHolderSubtitle;

  @NonNull
  public final TextView homeSearchHolderTitle;

  /**
   * Private, so only bind constructs it, after checking each view for null.
   */
  private IncludeHomeSearchHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeSearchHolderImage, @NonNull TextView homeSearchHolderSubtitle,
      @NonNull TextView homeSearchHolderTitle) {
    this.rootView = rootView;
    this.homeSearchHolderImage = homeSearchHolderImage;
    this.homeSearchHolderSubtitle = homeSearchHolderSubtitle;
    this.homeSearchHolderTitle = homeSearchHolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeSearchHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout parameters, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the holder's root is returned, then adds it to the parent by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_search_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSearchHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is image, subtitle, title; if the image and subtitle exist but the title does not, id
    // ends as R.id.homeSearchHolderTitle.
    missingId: {
      id = R.id.homeSearchHolderImage;
      ImageView homeSearchHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchHolderImage == null) {
        break missingId;
      }

      id = R.id.homeSearchHolderSubtitle;
      TextView homeSearchHolderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchHolderSubtitle == null) {
        break missingId;
      }

      id = R.id.homeSearchHolderTitle;
      TextView homeSearchHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchHolderTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new IncludeHomeSearchHolderBinding((ConstraintLayout) rootView, homeSearchHolderImage,
          homeSearchHolderSubtitle, homeSearchHolderTitle);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
