/*
 * Binds the activity_main_tracking_consent layout to typed references for its three buttons, two
 * text views and image. inflate produces the root and delegates to bind, which looks up all six
 * views in turn and builds the holder only when every one is present, otherwise throwing with the
 * resource name of the first missing id. Field names are camel-cased forms of the layout ids, e.g.
 * id btn_accepter is read into btnAccepter.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ActivityMainTrackingConsentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccepter;

  @NonNull
  public final AppCompatButton btnCostumize;

  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgCookies;

  @NonNull
  public final TextView title;

  private ActivityMainTrackingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccepter, @NonNull AppCompatButton btnCostumize,
      @NonNull AppCompatButton btnIgnore, @NonNull TextView description,
      @NonNull ImageView imgCookies, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAccepter = btnAccepter;
    this.btnCostumize = btnCostumize;
    this.btnIgnore = btnIgnore;
    this.description = description;
    this.imgCookies = imgCookies;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTrackingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; it must be non-null if attachToParent
   * is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityMainTrackingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_tracking_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTrackingConsentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block; id was set just before that lookup, so it
    // identifies the view that failed.
    missingId: {
      id = R.id.btn_accepter;
      AppCompatButton btnAccepter = ViewBindings.findChildViewById(rootView, id);
      if (btnAccepter == null) {
        break missingId;
      }

      id = R.id.btn_costumize;
      AppCompatButton btnCostumize = ViewBindings.findChildViewById(rootView, id);
      if (btnCostumize == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      AppCompatButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_cookies;
      ImageView imgCookies = ViewBindings.findChildViewById(rootView, id);
      if (imgCookies == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all six lookups returned non-null.
      return new ActivityMainTrackingConsentBinding((ConstraintLayout) rootView, btnAccepter,
          btnCostumize, btnIgnore, description, imgCookies, title);
    }
    // Resolves the numeric id to its package:type/name string so the exception message names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
