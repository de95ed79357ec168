/*
 * Ties the dialog_confirm_language layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id, wraps the included culture view in its own
 * binding and stores everything in an immutable holder. Callers reach the two buttons, the two
 * text views and the nested binding through public fields, and the root through getRoot.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class DialogConfirmLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmLanguageCancel;

  @NonNull
  public final AppCompatButton confirmLanguageChange;

  @NonNull
  public final TextView confirmLanguageContent;

  @NonNull
  public final IncludeCultureBinding confirmLanguageCulture;

  @NonNull
  public final TextView confirmLanguageSubtitle;

  private DialogConfirmLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmLanguageCancel,
      @NonNull AppCompatButton confirmLanguageChange, @NonNull TextView confirmLanguageContent,
      @NonNull IncludeCultureBinding confirmLanguageCulture,
      @NonNull TextView confirmLanguageSubtitle) {
    this.rootView = rootView;
    this.confirmLanguageCancel = confirmLanguageCancel;
    this.confirmLanguageChange = confirmLanguageChange;
    this.confirmLanguageContent = confirmLanguageContent;
    this.confirmLanguageCulture = confirmLanguageCulture;
    this.confirmLanguageSubtitle = confirmLanguageSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, because with attachToRoot true it would return
    // parent instead of the layout root that bind expects. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves the failing view's id in place. If
      // confirmLanguageChange is absent, id is R.id.confirmLanguageChange, the last three lookups
      // are skipped and the message names it.
      id = R.id.confirmLanguageCancel;
      AppCompatButton confirmLanguageCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLanguageCancel == null) {
        break missingId;
      }

      id = R.id.confirmLanguageChange;
      AppCompatButton confirmLanguageChange = ViewBindings.findChildViewById(rootView, id);
      if (confirmLanguageChange == null) {
        break missingId;
      }

      id = R.id.confirmLanguageContent;
      TextView confirmLanguageContent = ViewBindings.findChildViewById(rootView, id);
      if (confirmLanguageContent == null) {
        break missingId;
      }

      id = R.id.confirmLanguageCulture;
      View confirmLanguageCulture = ViewBindings.findChildViewById(rootView, id);
      if (confirmLanguageCulture == null) {
        break missingId;
      }
      // The culture include is passed to IncludeCultureBinding.bind, so the field holds a nested
      // binding for that subtree rather than a raw View.
      IncludeCultureBinding binding_confirmLanguageCulture = IncludeCultureBinding.bind(confirmLanguageCulture);

      id = R.id.confirmLanguageSubtitle;
      TextView confirmLanguageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmLanguageSubtitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogConfirmLanguageBinding((ConstraintLayout) rootView, confirmLanguageCancel,
          confirmLanguageChange, confirmLanguageContent, binding_confirmLanguageCulture,
          confirmLanguageSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
