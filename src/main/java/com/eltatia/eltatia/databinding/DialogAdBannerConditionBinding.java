/*
 * Binds the dialog_ad_banner_condition layout to one TextView field and its ConstraintLayout root.
 * Both inflate overloads end in bind, which finds the text view by id and throws a
 * NullPointerException naming the id when it is absent. As a result, adBannerConditionText is
 * never null on an instance that was built.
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
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class DialogAdBannerConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBannerConditionText;

  private DialogAdBannerConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBannerConditionText) {
    this.rootView = rootView;
    this.adBannerConditionText = adBannerConditionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBannerConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBannerConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached here;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ad_banner_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBannerConditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.adBannerConditionText;
      // This is the only required child, so a failed lookup always names adBannerConditionText in
      // the error.
      TextView adBannerConditionText = ViewBindings.findChildViewById(rootView, id);
      if (adBannerConditionText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new DialogAdBannerConditionBinding((ConstraintLayout) rootView, adBannerConditionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
