/*
 * Inflates the include_home_search_bar layout and binds its ConstraintLayout root to six children:
 * two plain views, an edit field, a hint text and two images. inflate passes the root to bind,
 * which resolves the children by ID in field order and builds the holder only when all six exist.
 * The first missing child ends the lookups and is named in the thrown exception. bind can also be
 * called on a view tree that is already inflated, as long as its root is a ConstraintLayout.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class IncludeHomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View homeSearchBarBottom;

  @NonNull
  public final ImageView homeSearchBarClear;

  /**
   * Also a plain View, even though its ID names a container.
   */
  @NonNull
  public final View homeSearchBarContainer;

  @NonNull
  public final EditText homeSearchBarEdit;

  @NonNull
  public final TextView homeSearchBarHint;

  @NonNull
  public final ImageView homeSearchBarIcon;

  private IncludeHomeSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homeSearchBarBottom, @NonNull ImageView homeSearchBarClear,
      @NonNull View homeSearchBarContainer, @NonNull EditText homeSearchBarEdit,
      @NonNull TextView homeSearchBarHint, @NonNull ImageView homeSearchBarIcon) {
    this.rootView = rootView;
    this.homeSearchBarBottom = homeSearchBarBottom;
    this.homeSearchBarClear = homeSearchBarClear;
    this.homeSearchBarContainer = homeSearchBarContainer;
    this.homeSearchBarEdit = homeSearchBarEdit;
    this.homeSearchBarHint = homeSearchBarHint;
    this.homeSearchBarIcon = homeSearchBarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSearchBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookup order follows the field order, so this camelCase ID is checked before the
      // snake_case ones.
      id = R.id.homeSearchBarBottom;
      View homeSearchBarBottom = rootView.findViewById(id);
      if (homeSearchBarBottom == null) {
        break missingId;
      }

      id = R.id.home_search_bar_clear;
      ImageView homeSearchBarClear = rootView.findViewById(id);
      if (homeSearchBarClear == null) {
        break missingId;
      }

      id = R.id.home_search_bar_container;
      View homeSearchBarContainer = rootView.findViewById(id);
      if (homeSearchBarContainer == null) {
        break missingId;
      }

      // For example, if the edit field is missing, the bottom, clear and container views were
      // found and id holds home_search_bar_edit when the loop exits.
      id = R.id.home_search_bar_edit;
      EditText homeSearchBarEdit = rootView.findViewById(id);
      if (homeSearchBarEdit == null) {
        break missingId;
      }

      id = R.id.home_search_bar_hint;
      TextView homeSearchBarHint = rootView.findViewById(id);
      if (homeSearchBarHint == null) {
        break missingId;
      }

      id = R.id.home_search_bar_icon;
      ImageView homeSearchBarIcon = rootView.findViewById(id);
      if (homeSearchBarIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new IncludeHomeSearchBarBinding((ConstraintLayout) rootView, homeSearchBarBottom,
          homeSearchBarClear, homeSearchBarContainer, homeSearchBarEdit, homeSearchBarHint,
          homeSearchBarIcon);
    }
    // Converts the failing ID into its package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
