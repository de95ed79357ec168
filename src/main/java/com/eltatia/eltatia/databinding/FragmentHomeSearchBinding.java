/*
 * Holds typed references to the views of the fragment_home_search layout, so callers read them as
 * fields instead of looking each one up by id. Either inflate creates the layout and hands its
 * root to bind, or a caller passes an already inflated root straight to bind. bind finds every
 * required child and wraps the included holder view in its own binding before it builds the
 * instance, whose fields are all final. A missing child stops construction with a
 * NullPointerException naming that child's resource, so an instance never holds a null view.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.HomeSearchBar;

public final class FragmentHomeSearchBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView homeSearchError;

  /**
   * A binding for the included holder layout rather than a plain view, so its children are reached
   * through that object.
   */
  @NonNull
  public final IncludeHomeSearchHolderBinding homeSearchHolder;

  @NonNull
  public final RecyclerView homeSearchList;

  @NonNull
  public final TextView homeSearchNoResult;

  @NonNull
  public final ProgressBar homeSearchProgress;

  @NonNull
  public final HomeSearchBar homeSearchSearchBar;

  private FragmentHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView homeSearchError, @NonNull IncludeHomeSearchHolderBinding homeSearchHolder,
      @NonNull RecyclerView homeSearchList, @NonNull TextView homeSearchNoResult,
      @NonNull ProgressBar homeSearchProgress, @NonNull HomeSearchBar homeSearchSearchBar) {
    this.rootView = rootView;
    this.homeSearchError = homeSearchError;
    this.homeSearchHolder = homeSearchHolder;
    this.homeSearchList = homeSearchList;
    this.homeSearchNoResult = homeSearchNoResult;
    this.homeSearchProgress = homeSearchProgress;
    this.homeSearchSearchBar = homeSearchSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the explicit addView below. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.homeSearchError;
      ErrorView homeSearchError = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchError == null) {
        break missingId;
      }

      id = R.id.homeSearchHolder;
      View homeSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchHolder == null) {
        break missingId;
      }
      // The nested binding is built only after the include view is confirmed present, so its bind
      // never receives null.
      IncludeHomeSearchHolderBinding binding_homeSearchHolder = IncludeHomeSearchHolderBinding.bind(homeSearchHolder);

      id = R.id.homeSearchList;
      RecyclerView homeSearchList = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchList == null) {
        break missingId;
      }

      id = R.id.homeSearchNoResult;
      TextView homeSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchNoResult == null) {
        break missingId;
      }

      id = R.id.homeSearchProgress;
      ProgressBar homeSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchProgress == null) {
        break missingId;
      }

      id = R.id.homeSearchSearchBar;
      HomeSearchBar homeSearchSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchSearchBar == null) {
        break missingId;
      }

      return new FragmentHomeSearchBinding((ConstraintLayout) rootView, homeSearchError,
          binding_homeSearchHolder, homeSearchList, homeSearchNoResult, homeSearchProgress,
          homeSearchSearchBar);
    }
    // Views are searched in a fixed order, and the search stops at the first one it cannot find.
    // If homeSearchList and homeSearchProgress were both absent, the message would name
    // homeSearchList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
