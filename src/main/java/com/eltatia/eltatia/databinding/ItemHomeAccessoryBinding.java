/*
 * Wraps the item_home_accessory layout, whose root is a MaterialCardView holding an icon image and
 * an AppCompatTextView name. The inflate methods build the tree and hand it to bind. bind finds
 * both children by id and builds the binding, or throws for the first one absent.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

public final class ItemHomeAccessoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView accessoryIcn;

  @NonNull
  public final AppCompatTextView accessoryNameText;

  private ItemHomeAccessoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView accessoryIcn, @NonNull AppCompatTextView accessoryNameText) {
    this.rootView = rootView;
    this.accessoryIcn = accessoryIcn;
    this.accessoryNameText = accessoryNameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAccessoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // The icon is checked before the name text, so if both are missing the icon's id is
      // reported.
      id = R.id.accessoryIcn;
      ImageView accessoryIcn = ViewBindings.findChildViewById(rootView, id);
      if (accessoryIcn == null) {
        break missingId;
      }

      id = R.id.accessoryNameText;
      AppCompatTextView accessoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (accessoryNameText == null) {
        break missingId;
      }

      // The card cast is the last step, so a root that is not a MaterialCardView throws
      // ClassCastException only after both children are found.
      return new ItemHomeAccessoryBinding((MaterialCardView) rootView, accessoryIcn,
          accessoryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
