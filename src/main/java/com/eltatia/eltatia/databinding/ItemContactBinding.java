/*
 * Gives typed access to the item_contact layout: a call icon and three text views for title, phone
 * and info. inflate creates the layout and routes it through bind. bind looks up the four children
 * under the ConstraintLayout root and builds the holder through the private constructor. The first
 * absent child stops binding with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemContactBinding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCallImageView;

  @NonNull
  public final TextView settingContactInfo;

  @NonNull
  public final TextView settingContactPhone;

  @NonNull
  public final TextView settingContactTitle;

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCallImageView, @NonNull TextView settingContactInfo,
      @NonNull TextView settingContactPhone, @NonNull TextView settingContactTitle) {
    this.rootView = rootView;
    this.iconCallImageView = iconCallImageView;
    this.settingContactInfo = settingContactInfo;
    this.settingContactPhone = settingContactPhone;
    this.settingContactTitle = settingContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root detached so that bind gets the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run icon, info, phone, title, so the icon is the first one reported if several are
      // missing.
      id = R.id.iconCallImageView;
      ImageView iconCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCallImageView == null) {
        break missingId;
      }

      id = R.id.settingContactInfo;
      TextView settingContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingContactInfo == null) {
        break missingId;
      }

      id = R.id.settingContactPhone;
      TextView settingContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingContactPhone == null) {
        break missingId;
      }

      id = R.id.settingContactTitle;
      TextView settingContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingContactTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed; a wrong root type then throws
      // ClassCastException.
      return new ItemContactBinding((ConstraintLayout) rootView, iconCallImageView,
          settingContactInfo, settingContactPhone, settingContactTitle);
    }
    // Produces the full resource name of the id that failed for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
