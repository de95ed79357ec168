/*
 * Binds the activity_tec_doc layout, giving typed access to its logo image and toolbar. inflate
 * creates the tree and delegates to bind. bind checks both ids in order and either returns a
 * binding or throws a NullPointerException naming the first one that is absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityTecDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tecDocLogo;

  @NonNull
  public final Toolbar tecDocToolbar;

  private ActivityTecDocBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tecDocLogo,
      @NonNull Toolbar tecDocToolbar) {
    this.rootView = rootView;
    this.tecDocLogo = tecDocLogo;
    this.tecDocToolbar = tecDocToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTecDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTecDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root; when
    // attachToParent is true it is added to parent on the next line, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.activity_tec_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTecDocBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tecDocLogo;
      ImageView tecDocLogo = ViewBindings.findChildViewById(rootView, id);
      if (tecDocLogo == null) {
        break missingId;
      }

      id = R.id.tecDocToolbar;
      // Reached only if the logo was found, so when both views are missing the error names
      // tecDocLogo.
      Toolbar tecDocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tecDocToolbar == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityTecDocBinding((ConstraintLayout) rootView, tecDocLogo, tecDocToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
