/*
 * Holds typed references to the views of the include_registration_date_picker layout: a
 * ConstraintLayout root with an icon, an info text, a start view and a date button. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind looks up each
 * child by id in a fixed order and throws on the first one missing, so every field of a built
 * instance is non-null.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class IncludeRegistrationDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView registrationDateIcon;

  @NonNull
  public final TextView registrationDateInfo;

  @NonNull
  public final View registrationDateStart;

  @NonNull
  public final AppCompatButton selectDate;

  private IncludeRegistrationDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView registrationDateIcon, @NonNull TextView registrationDateInfo,
      @NonNull View registrationDateStart, @NonNull AppCompatButton selectDate) {
    this.rootView = rootView;
    this.registrationDateIcon = registrationDateIcon;
    this.registrationDateInfo = registrationDateInfo;
    this.registrationDateStart = registrationDateStart;
    this.selectDate = selectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegistrationDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegistrationDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent rather than
    // the layout's root. The parent still supplies layout params, and addView attaches the root
    // afterwards, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_registration_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegistrationDatePickerBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.registrationDateIcon;
      ImageView registrationDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateIcon == null) {
        break missingId;
      }

      id = R.id.registrationDateInfo;
      TextView registrationDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateInfo == null) {
        break missingId;
      }

      id = R.id.registrationDateStart;
      View registrationDateStart = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateStart == null) {
        break missingId;
      }

      id = R.id.selectDate;
      AppCompatButton selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new IncludeRegistrationDatePickerBinding((ConstraintLayout) rootView,
          registrationDateIcon, registrationDateInfo, registrationDateStart, selectDate);
    }
    // id holds the lookup that failed. For example, if the info text is absent, the icon is found,
    // id becomes R.id.registrationDateInfo, the break skips the selectDate lookup, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
