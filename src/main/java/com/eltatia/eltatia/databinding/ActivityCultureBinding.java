/*
 * Gives typed access to the views of R.layout.activity_culture: a validate button, a list, a
 * subtitle with its separator, and a toolbar. inflate creates the tree and defers to bind, which
 * resolves each view by id in declaration order. bind either returns a holder with all five views
 * plus the root, or throws for the first absent id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final RecyclerView cultureList;

  @NonNull
  public final TextView cultureSubtitle;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View cultureSubtitleSeparator;

  @NonNull
  public final Toolbar cultureToolbar;

  private ActivityCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnValidate, @NonNull RecyclerView cultureList,
      @NonNull TextView cultureSubtitle, @NonNull View cultureSubtitleSeparator,
      @NonNull Toolbar cultureToolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.cultureList = cultureList;
    this.cultureSubtitle = cultureSubtitle;
    this.cultureSubtitleSeparator = cultureSubtitleSeparator;
    this.cultureToolbar = cultureToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCultureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_culture, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCultureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each findChildViewById result is cast to the declared type, so a view with the right id but
    // the wrong class throws ClassCastException instead of breaking out. A null result breaks with
    // id holding the failed lookup, e.g. R.id.cultureSubtitle when btnValidate and cultureList
    // exist but the subtitle does not.
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.cultureList;
      RecyclerView cultureList = ViewBindings.findChildViewById(rootView, id);
      if (cultureList == null) {
        break missingId;
      }

      id = R.id.cultureSubtitle;
      TextView cultureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cultureSubtitle == null) {
        break missingId;
      }

      id = R.id.cultureSubtitleSeparator;
      View cultureSubtitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cultureSubtitleSeparator == null) {
        break missingId;
      }

      id = R.id.cultureToolbar;
      Toolbar cultureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cultureToolbar == null) {
        break missingId;
      }

      return new ActivityCultureBinding((ConstraintLayout) rootView, btnValidate, cultureList,
          cultureSubtitle, cultureSubtitleSeparator, cultureToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
