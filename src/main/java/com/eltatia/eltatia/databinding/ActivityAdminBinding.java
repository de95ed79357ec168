/*
 * Gives typed access to the admin screen's views. inflate builds the tree from
 * R.layout.activity_admin and passes it to bind, which looks up the list and toolbar by id and
 * keeps them with the root in final fields. bind can also be used alone on a tree inflated
 * elsewhere.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adminList;

  @NonNull
  public final Toolbar adminToolbar;

  private ActivityAdminBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView adminList,
      @NonNull Toolbar adminToolbar) {
    this.rootView = rootView;
    this.adminList = adminList;
    this.adminToolbar = adminToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the first view not found; with both
    // views absent the message names adminList.
    missingId: {
      id = R.id.adminList;
      RecyclerView adminList = ViewBindings.findChildViewById(rootView, id);
      if (adminList == null) {
        break missingId;
      }

      id = R.id.adminToolbar;
      Toolbar adminToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adminToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ActivityAdminBinding((ConstraintLayout) rootView, adminList, adminToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
