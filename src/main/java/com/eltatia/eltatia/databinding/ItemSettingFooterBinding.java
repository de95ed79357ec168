/*
 * Wraps the item_setting_footer layout, a ConstraintLayout root with two ImageViews exposed as
 * settingFooterMA and settingFooterPSA. inflate creates the tree and passes it to bind. bind looks
 * up both views by id, settingFooterMA first, and throws NullPointerException naming the first one
 * missing.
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

public final class ItemSettingFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingFooterMA;

  @NonNull
  public final ImageView settingFooterPSA;

  private ItemSettingFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingFooterMA, @NonNull ImageView settingFooterPSA) {
    this.rootView = rootView;
    this.settingFooterMA = settingFooterMA;
    this.settingFooterPSA = settingFooterPSA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView. That call throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_setting_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Because id is reassigned before each lookup, a break reports the failed view. If
    // settingFooterMA is missing, settingFooterPSA is never searched and the message names
    // settingFooterMA.
    missingId: {
      id = R.id.settingFooterMA;
      ImageView settingFooterMA = ViewBindings.findChildViewById(rootView, id);
      if (settingFooterMA == null) {
        break missingId;
      }

      id = R.id.settingFooterPSA;
      ImageView settingFooterPSA = ViewBindings.findChildViewById(rootView, id);
      if (settingFooterPSA == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSettingFooterBinding((ConstraintLayout) rootView, settingFooterMA,
          settingFooterPSA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
