/*
 * Binds the fragment_cart layout, whose single required child is a WebViewContainer. inflate
 * inflates the layout and passes the root to bind. bind builds the binding only if that child is
 * found by id, and otherwise throws with the child's resource name.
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
import com.eltatia.eltatia.widget.WebViewContainer;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebViewContainer cartWebView;

  /**
   * Private: only bind, after finding cartWebView, creates instances.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebViewContainer cartWebView) {
    this.rootView = rootView;
    this.cartWebView = cartWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent gives layout params, and addView below attaches when
    // asked, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps the failed id in id for the message built after the block.
    missingId: {
      id = R.id.cartWebView;
      WebViewContainer cartWebView = ViewBindings.findChildViewById(rootView, id);
      if (cartWebView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentCartBinding((ConstraintLayout) rootView, cartWebView);
    }
    // Turns the missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
