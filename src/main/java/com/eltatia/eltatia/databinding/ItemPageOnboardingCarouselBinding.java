/*
 * Ties the body, icon and title views of the item_page_onboarding_carousel layout to fields of one
 * immutable object. inflate produces the view tree and delegates to bind, which finds the three
 * children in the order body, icon, title and builds the object only when all of them are present.
 * A missing child ends bind with a NullPointerException naming that child's id.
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

public final class ItemPageOnboardingCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardingBody;

  @NonNull
  public final ImageView onboardingIcn;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * Parameter order follows the lookup order in bind: body, icon, title.
   */
  private ItemPageOnboardingCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingBody, @NonNull ImageView onboardingIcn,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.onboardingBody = onboardingBody;
    this.onboardingIcn = onboardingIcn;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageOnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item that has no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageOnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; the separate addView below attaches the
    // view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_page_onboarding_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageOnboardingCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before every lookup; if body and icon exist but onboardingTitle does not,
    // the break leaves id equal to R.id.onboardingTitle.
    missingId: {
      id = R.id.onboardingBody;
      TextView onboardingBody = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBody == null) {
        break missingId;
      }

      id = R.id.onboardingIcn;
      ImageView onboardingIcn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIcn == null) {
        break missingId;
      }

      id = R.id.onboardingTitle;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type passes every child check and
      // then fails here with ClassCastException.
      return new ItemPageOnboardingCarouselBinding((ConstraintLayout) rootView, onboardingBody,
          onboardingIcn, onboardingTitle);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
