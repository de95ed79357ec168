/*
 * Binds the dialog_confirm_culture layout: two AppCompatButtons and an included section bound
 * through IncludeCultureBinding. bind finds the confirm and cancel buttons, then locates the
 * included view by id and passes it to IncludeCultureBinding.bind, so one call resolves both
 * layouts. Any missing view here throws a NullPointerException naming its id, and no binding is
 * returned.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class DialogConfirmCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmCulture;

  @NonNull
  public final AppCompatButton confirmCultureCancel;

  /**
   * A nested binding rather than a view; it is built during bind from the included section's root.
   */
  @NonNull
  public final IncludeCultureBinding confirmCultureDetail;

  private DialogConfirmCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmCulture, @NonNull AppCompatButton confirmCultureCancel,
      @NonNull IncludeCultureBinding confirmCultureDetail) {
    this.rootView = rootView;
    this.confirmCulture = confirmCulture;
    this.confirmCultureCancel = confirmCultureCancel;
    this.confirmCultureDetail = confirmCultureDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCultureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.confirmCulture;
      AppCompatButton confirmCulture = ViewBindings.findChildViewById(rootView, id);
      if (confirmCulture == null) {
        break missingId;
      }

      id = R.id.confirmCultureCancel;
      AppCompatButton confirmCultureCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmCultureCancel == null) {
        break missingId;
      }

      id = R.id.confirmCultureDetail;
      // Looked up as a plain View because only the included root is needed here; its typed
      // children come from the nested bind below.
      View confirmCultureDetail = ViewBindings.findChildViewById(rootView, id);
      if (confirmCultureDetail == null) {
        break missingId;
      }
      // Runs only once all three ids above are found, so a missing included section is reported by
      // this method before the nested bind is tried.
      IncludeCultureBinding binding_confirmCultureDetail = IncludeCultureBinding.bind(confirmCultureDetail);

      return new DialogConfirmCultureBinding((ConstraintLayout) rootView, confirmCulture,
          confirmCultureCancel, binding_confirmCultureDetail);
    }
    // Example: if confirmCulture is found but confirmCultureCancel is not, the message names
    // confirmCultureCancel and the included section is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
