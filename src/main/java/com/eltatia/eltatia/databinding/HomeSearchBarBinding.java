/*
 * Gives typed access to the home_search_bar layout: an edit field with its background and a
 * separate hint text, an icon, a clear image, a right-hand button and a bottom view. Bind looks up
 * seven children by id and takes the container as the root view itself. The result is that
 * homeSearchBarContainer and getRoot return the same ConstraintLayout. The object is constructed
 * only if all seven lookups succeed.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class HomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homeSearchBarBottom;

  @NonNull
  public final ImageView homeSearchBarClear;

  /**
   * Same object as rootView, so layout changes made through this field also apply to getRoot.
   */
  @NonNull
  public final ConstraintLayout homeSearchBarContainer;

  @NonNull
  public final EditText homeSearchBarEdit;

  @NonNull
  public final View homeSearchBarEditBackground;

  @NonNull
  public final TextView homeSearchBarHint;

  @NonNull
  public final ImageView homeSearchBarIcon;

  @NonNull
  public final ImageButton homeSearchBarRightButton;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private HomeSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull View homeSearchBarBottom,
      @NonNull ImageView homeSearchBarClear, @NonNull ConstraintLayout homeSearchBarContainer,
      @NonNull EditText homeSearchBarEdit, @NonNull View homeSearchBarEditBackground,
      @NonNull TextView homeSearchBarHint, @NonNull ImageView homeSearchBarIcon,
      @NonNull ImageButton homeSearchBarRightButton) {
    this.rootView = rootView;
    this.homeSearchBarBottom = homeSearchBarBottom;
    this.homeSearchBarClear = homeSearchBarClear;
    this.homeSearchBarContainer = homeSearchBarContainer;
    this.homeSearchBarEdit = homeSearchBarEdit;
    this.homeSearchBarEditBackground = homeSearchBarEditBackground;
    this.homeSearchBarHint = homeSearchBarHint;
    this.homeSearchBarIcon = homeSearchBarIcon;
    this.homeSearchBarRightButton = homeSearchBarRightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the bar goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root is returned; the view is added to the parent by hand
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search runs in field order, so the first absent id is the one reported.
    missingId: {
      id = R.id.homeSearchBarBottom;
      View homeSearchBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarBottom == null) {
        break missingId;
      }

      id = R.id.homeSearchBarClear;
      ImageView homeSearchBarClear = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarClear == null) {
        break missingId;
      }

      // The container is taken from the root by a cast instead of a lookup, because
      // findChildViewById searches the root's children and not the root itself; the cast runs
      // before the remaining lookups, so a root of another type fails even if later views are
      // missing.
      ConstraintLayout homeSearchBarContainer = (ConstraintLayout) rootView;

      id = R.id.homeSearchBarEdit;
      EditText homeSearchBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarEdit == null) {
        break missingId;
      }

      id = R.id.homeSearchBarEditBackground;
      View homeSearchBarEditBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarEditBackground == null) {
        break missingId;
      }

      id = R.id.homeSearchBarHint;
      TextView homeSearchBarHint = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarHint == null) {
        break missingId;
      }

      id = R.id.homeSearchBarIcon;
      ImageView homeSearchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarIcon == null) {
        break missingId;
      }

      id = R.id.homeSearchBarRightButton;
      ImageButton homeSearchBarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarRightButton == null) {
        break missingId;
      }

      // The first and fourth arguments are the same view, which is why the two fields always
      // match.
      return new HomeSearchBarBinding((ConstraintLayout) rootView, homeSearchBarBottom,
          homeSearchBarClear, homeSearchBarContainer, homeSearchBarEdit, homeSearchBarEditBackground,
          homeSearchBarHint, homeSearchBarIcon, homeSearchBarRightButton);
    }
    // Builds the message from the package:type/entry name of the failed id, such as one ending in
    // id/homeSearchBarHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
