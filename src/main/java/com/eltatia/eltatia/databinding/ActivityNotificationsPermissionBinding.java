/*
 * Binds the activity_notifications_permission layout to typed references for its accept and
 * not-now buttons, title and description texts and image. Construction goes through bind only,
 * reached directly or via either inflate overload, and requires all five views; the first one
 * missing stops the lookups and is reported by name in a NullPointerException.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ActivityNotificationsPermissionBinding implements ViewBinding {
  /**
   * getRoot returns this with the ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnNotNow;

  @NonNull
  public final AppCompatTextView notificationDescText;

  @NonNull
  public final AppCompatTextView notificationTitleText;

  @NonNull
  public final AppCompatImageView onboardingImg;

  /**
   * Private: the only caller is bind, after its null checks, so each field is non-null as
   * annotated.
   */
  private ActivityNotificationsPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnNotNow,
      @NonNull AppCompatTextView notificationDescText,
      @NonNull AppCompatTextView notificationTitleText,
      @NonNull AppCompatImageView onboardingImg) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNotNow = btnNotNow;
    this.notificationDescText = notificationDescText;
    this.notificationTitleText = notificationTitleText;
    this.onboardingImg = onboardingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root; they come from whatever
   * container the caller later adds it to.
   */
  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams; attachToRoot stays false and
    // attaching is done by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if several views are missing only the first one, checking
    // from btnAccept to onboardingImg, is reported.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      AppCompatButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.notificationDescText;
      AppCompatTextView notificationDescText = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescText == null) {
        break missingId;
      }

      id = R.id.notificationTitleText;
      AppCompatTextView notificationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleText == null) {
        break missingId;
      }

      id = R.id.onboardingImg;
      AppCompatImageView onboardingImg = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImg == null) {
        break missingId;
      }

      return new ActivityNotificationsPermissionBinding((ConstraintLayout) rootView, btnAccept,
          btnNotNow, notificationDescText, notificationTitleText, onboardingImg);
    }
    // getResourceName maps the stored id to its package:type/name text; the exception is thrown in
    // place of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
