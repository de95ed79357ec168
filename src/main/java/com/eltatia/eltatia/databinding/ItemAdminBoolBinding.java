/*
 * Exposes the item_admin_bool layout as typed fields: a ConstraintLayout root, a SwitchCompat and
 * its title text. Callers get an instance from inflate, which inflates and then binds, or from
 * bind on an existing root. bind insists on both children, checking the switch before the title,
 * and throws on the first that cannot be found.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemAdminBoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat adminBoolCheck;

  @NonNull
  public final TextView adminBoolTitle;

  private ItemAdminBoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat adminBoolCheck, @NonNull TextView adminBoolTitle) {
    this.rootView = rootView;
    this.adminBoolCheck = adminBoolCheck;
    this.adminBoolTitle = adminBoolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminBoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item's own root; the parent, when
    // present, still shapes its layout params.
    View root = inflater.inflate(R.layout.item_admin_bool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminBoolBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adminBoolCheck;
      SwitchCompat adminBoolCheck = ViewBindings.findChildViewById(rootView, id);
      if (adminBoolCheck == null) {
        break missingId;
      }

      id = R.id.adminBoolTitle;
      TextView adminBoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (adminBoolTitle == null) {
        break missingId;
      }

      return new ItemAdminBoolBinding((ConstraintLayout) rootView, adminBoolCheck, adminBoolTitle);
    }
    // Only the last id assigned survives the break, so with the switch missing the message names
    // R.id.adminBoolCheck and the title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
