/*
 * Inflates the fragment_home_web layout and holds its ConstraintLayout root, a WebViewContainer,
 * and a plain View. inflate passes the root to bind, which resolves both children by ID and builds
 * the holder only if both exist. If either is missing, it throws and names the first one missing.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.WebViewContainer;

public final class FragmentHomeWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebViewContainer homeWebViewContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View homeWebViewTop;

  private FragmentHomeWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebViewContainer homeWebViewContainer, @NonNull View homeWebViewTop) {
    this.rootView = rootView;
    this.homeWebViewContainer = homeWebViewContainer;
    this.homeWebViewTop = homeWebViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWebBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.home_web_view_container;
      WebViewContainer homeWebViewContainer = rootView.findViewById(id);
      if (homeWebViewContainer == null) {
        break missingId;
      }

      // This ID is camelCase while the container's is snake_case; the field names are camelCase
      // either way.
      id = R.id.homeWebViewTop;
      View homeWebViewTop = rootView.findViewById(id);
      if (homeWebViewTop == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentHomeWebBinding((ConstraintLayout) rootView, homeWebViewContainer,
          homeWebViewTop);
    }
    // id is the ID of the failed lookup, so the message names the container or the top view,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
