/*
 * Binds the item_admin_version layout, whose root is itself the version TextView, so there are no
 * child lookups. bind checks for null, casts the root, and stores that one view as both root and
 * adminVersion.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemAdminVersionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView adminVersion;

  private ItemAdminVersionBinding(@NonNull TextView rootView, @NonNull TextView adminVersion) {
    this.rootView = rootView;
    this.adminVersion = adminVersion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_admin_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminVersionBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView; rootView and
    // adminVersion then refer to the same object.
    TextView adminVersion = (TextView) rootView;

    return new ItemAdminVersionBinding((TextView) rootView, adminVersion);
  }
}
