/*
 * Binds the bottom_sheet_contact_client layout, exposing its ConstraintLayout root twice: as
 * getRoot's result and as the public bottomSheet field. Five children are also exposed: an
 * ImageView, a RecyclerView, a nested ConstraintLayout header, a title TextView and a plain View.
 * inflate feeds the new tree to bind, which casts the root first and then resolves the five
 * children in order. A null lookup ends the sequence and throws with that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class BottomSheetContactClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both constructor
   * arguments; changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RecyclerView contactListView;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Resolved from R.id.panel_title, so renaming the XML ID changes this lookup, not the field
   * name.
   */
  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final View topbarBS;

  private BottomSheetContactClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView check,
      @NonNull RecyclerView contactListView, @NonNull ConstraintLayout header,
      @NonNull TextView panelTitle, @NonNull View topbarBS) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.check = check;
    this.contactListView = contactListView;
    this.header = header;
    this.panelTitle = panelTitle;
    this.topbarBS = topbarBS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_contact_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactClientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly rather than found by ID, so there is no null check for it; a
      // non-ConstraintLayout root throws ClassCastException before any child lookup runs.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contactListView;
      RecyclerView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.header;
      // The nested header is itself a ConstraintLayout and is searched for among the root's
      // descendants like any other child.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.panel_title;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.topbarBS;
      View topbarBS = ViewBindings.findChildViewById(rootView, id);
      if (topbarBS == null) {
        break missingId;
      }

      return new BottomSheetContactClientBinding((ConstraintLayout) rootView, bottomSheet, check,
          contactListView, header, panelTitle, topbarBS);
    }
    // With the header found but panel_title missing, id still holds R.id.panel_title, and the
    // message ends in id/panel_title, keeping the underscore the layout uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
