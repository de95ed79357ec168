/*
 * Binds the inflated home catalog layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate methods build the view tree from R.layout.fragment_home_catalog
 * and pass it to bind. bind casts the root to ConstraintLayout, searches for seven required
 * children by ID, and hands them to the private constructor. Every field is final and set once,
 * and getRoot returns the same root view that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.HomeSearchBar;

public final class FragmentHomeCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not searched for: bind stores the root view itself here, so this field and
   * getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout homeCatalogContainer;

  @NonNull
  public final ErrorView homeCatalogError;

  @NonNull
  public final RecyclerView homeCatalogList;

  @NonNull
  public final Group homeCatalogNoResult;

  @NonNull
  public final ImageView homeCatalogNoResultImage;

  @NonNull
  public final TextView homeCatalogNoResultText;

  @NonNull
  public final HomeSearchBar homeCatalogSearchBar;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private FragmentHomeCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeCatalogContainer, @NonNull ErrorView homeCatalogError,
      @NonNull RecyclerView homeCatalogList, @NonNull Group homeCatalogNoResult,
      @NonNull ImageView homeCatalogNoResultImage, @NonNull TextView homeCatalogNoResultText,
      @NonNull HomeSearchBar homeCatalogSearchBar, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.homeCatalogContainer = homeCatalogContainer;
    this.homeCatalogError = homeCatalogError;
    this.homeCatalogList = homeCatalogList;
    this.homeCatalogNoResult = homeCatalogNoResult;
    this.homeCatalogNoResultImage = homeCatalogNoResultImage;
    this.homeCatalogNoResultText = homeCatalogNoResultText;
    this.homeCatalogSearchBar = homeCatalogSearchBar;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only lets the
    // root's layout params match it, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_home_catalog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCatalogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, because this cast runs before any lookup and throws
      // ClassCastException for any other view class.
      ConstraintLayout homeCatalogContainer = (ConstraintLayout) rootView;

      id = R.id.homeCatalogError;
      ErrorView homeCatalogError = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogError == null) {
        break missingId;
      }

      id = R.id.homeCatalogList;
      RecyclerView homeCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogList == null) {
        break missingId;
      }

      id = R.id.homeCatalogNoResult;
      Group homeCatalogNoResult = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogNoResult == null) {
        break missingId;
      }

      id = R.id.homeCatalogNoResultImage;
      ImageView homeCatalogNoResultImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogNoResultImage == null) {
        break missingId;
      }

      id = R.id.homeCatalogNoResultText;
      TextView homeCatalogNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogNoResultText == null) {
        break missingId;
      }

      id = R.id.homeCatalogSearchBar;
      HomeSearchBar homeCatalogSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogSearchBar == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups found a view. A found view of the wrong
      // class would already have thrown ClassCastException at its typed assignment, because the
      // generic lookup casts to the declared type.
      return new FragmentHomeCatalogBinding((ConstraintLayout) rootView, homeCatalogContainer,
          homeCatalogError, homeCatalogList, homeCatalogNoResult, homeCatalogNoResultImage,
          homeCatalogNoResultText, homeCatalogSearchBar, loadingBar);
    }
    // id still holds the ID of the lookup that failed. For example, with loadingBar missing it is
    // R.id.loadingBar, and getResourceName turns it into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
