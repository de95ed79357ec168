/*
 * Gives typed access to the views of R.layout.activity_custom_tracking_consent: a title, a
 * description, a list, two AppCompatButtons, a LinearLayout and a toolbar. inflate builds the tree
 * and hands it to bind, which finds all seven views by id. Only then does bind create the holder,
 * so callers never see a partly filled binding.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityCustomTrackingConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Backed by the layout id bottom_btn; snake_case ids in this layout map to camelCase fields.
   */
  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final AppCompatButton btnAcceptAll;

  @NonNull
  public final AppCompatButton btnSaveChoices;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView trackingList;

  @NonNull
  public final Toolbar trackingToolbar;

  private ActivityCustomTrackingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull AppCompatButton btnAcceptAll,
      @NonNull AppCompatButton btnSaveChoices, @NonNull TextView description,
      @NonNull TextView title, @NonNull RecyclerView trackingList,
      @NonNull Toolbar trackingToolbar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btnAcceptAll = btnAcceptAll;
    this.btnSaveChoices = btnSaveChoices;
    this.description = description;
    this.title = title;
    this.trackingList = trackingList;
    this.trackingToolbar = trackingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTrackingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTrackingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_custom_tracking_consent, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTrackingConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in the order bottom_btn, btn_accept_all, btn_save_choices, description,
    // title, tracking_list, trackingToolbar. On the first null the block is left with id set to
    // that lookup, so if only tracking_list is missing, five lookups succeed and the error names
    // tracking_list.
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.btn_accept_all;
      AppCompatButton btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
        break missingId;
      }

      id = R.id.btn_save_choices;
      AppCompatButton btnSaveChoices = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChoices == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tracking_list;
      RecyclerView trackingList = ViewBindings.findChildViewById(rootView, id);
      if (trackingList == null) {
        break missingId;
      }

      id = R.id.trackingToolbar;
      Toolbar trackingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trackingToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCustomTrackingConsentBinding((ConstraintLayout) rootView, bottomBtn,
          btnAcceptAll, btnSaveChoices, description, title, trackingList, trackingToolbar);
    }
    // getResourceName turns the failed id into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
