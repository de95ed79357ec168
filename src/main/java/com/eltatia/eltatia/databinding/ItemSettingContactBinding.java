/*
 * Binds the settings contact item, whose ConstraintLayout root holds three required text views:
 * phone, timetable and title. bind resolves them in that order and stops at the first one that is
 * absent, so only a complete set reaches the private constructor. The inflate overloads create the
 * tree and delegate to bind.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemSettingContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingContactPhone;

  @NonNull
  public final TextView settingContactTimetable;

  @NonNull
  public final TextView settingContactTitle;

  private ItemSettingContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingContactPhone, @NonNull TextView settingContactTimetable,
      @NonNull TextView settingContactTitle) {
    this.rootView = rootView;
    this.settingContactPhone = settingContactPhone;
    this.settingContactTimetable = settingContactTimetable;
    this.settingContactTitle = settingContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of the flag; attachment is done by addView below, which
    // throws NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.item_setting_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingContactBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.setting_contact_phone;
      TextView settingContactPhone = rootView.findViewById(id);
      if (settingContactPhone == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so the failure path below names the ID that was
      // just tried.
      id = R.id.setting_contact_timetable;
      TextView settingContactTimetable = rootView.findViewById(id);
      if (settingContactTimetable == null) {
        break missingId;
      }

      id = R.id.setting_contact_title;
      TextView settingContactTitle = rootView.findViewById(id);
      if (settingContactTitle == null) {
        break missingId;
      }

      return new ItemSettingContactBinding((ConstraintLayout) rootView, settingContactPhone,
          settingContactTimetable, settingContactTitle);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
