/*
 * Binds the activity_splash layout. The inflate overloads create its view tree and pass the root
 * to bind. bind resolves five children by id into typed fields, including a Guideline, which is
 * looked up like any other view. Lookups run in field order, and the first absent id aborts with a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView splashDebug;

  @NonNull
  public final ImageView splashIllu;

  @NonNull
  public final ImageView splashMA;

  @NonNull
  public final Guideline splashMABottom;

  @NonNull
  public final ImageView splashPSA;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView splashDebug,
      @NonNull ImageView splashIllu, @NonNull ImageView splashMA, @NonNull Guideline splashMABottom,
      @NonNull ImageView splashPSA) {
    this.rootView = rootView;
    this.splashDebug = splashDebug;
    this.splashIllu = splashIllu;
    this.splashMA = splashMA;
    this.splashMABottom = splashMABottom;
    this.splashPSA = splashPSA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, so its root layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done separately below
    // so that the method can still return the layout's own root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, control skips the return and falls through to the error path with id set to the
    // failed lookup; for example, if splashMA is absent, the two earlier views were found and id
    // is R.id.splashMA.
    missingId: {
      id = R.id.splashDebug;
      TextView splashDebug = ViewBindings.findChildViewById(rootView, id);
      if (splashDebug == null) {
        break missingId;
      }

      id = R.id.splashIllu;
      ImageView splashIllu = ViewBindings.findChildViewById(rootView, id);
      if (splashIllu == null) {
        break missingId;
      }

      id = R.id.splashMA;
      ImageView splashMA = ViewBindings.findChildViewById(rootView, id);
      if (splashMA == null) {
        break missingId;
      }

      id = R.id.splashMABottom;
      Guideline splashMABottom = ViewBindings.findChildViewById(rootView, id);
      if (splashMABottom == null) {
        break missingId;
      }

      id = R.id.splashPSA;
      ImageView splashPSA = ViewBindings.findChildViewById(rootView, id);
      if (splashPSA == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashDebug, splashIllu,
          splashMA, splashMABottom, splashPSA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
