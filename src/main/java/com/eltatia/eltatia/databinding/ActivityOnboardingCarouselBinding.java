/*
 * Binds the views of the activity_onboarding_carousel layout to typed final fields. Both inflate
 * overloads end in bind, which looks up each required id under the root in order and throws on the
 * first absent one, so an instance exists only when all are present; getRoot hands back the
 * ConstraintLayout root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltatia.eltatia.R;

public final class ActivityOnboardingCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ViewPager2 carouselViewPager;

  @NonNull
  public final TabLayout dotsCarousel;

  @NonNull
  public final TextView skipTextView;

  private ActivityOnboardingCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnNext,
      @NonNull ViewPager2 carouselViewPager, @NonNull TabLayout dotsCarousel,
      @NonNull TextView skipTextView) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.carouselViewPager = carouselViewPager;
    this.dotsCarousel = dotsCarousel;
    this.skipTextView = skipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached tree, so attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because an attaching inflate returns the
    // parent; the root is added by hand afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingCarouselBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // A layout without dotsCarousel passes the btnFinish, btnNext and carouselViewPager checks,
    // then breaks out with id set to R.id.dotsCarousel; skipTextView is never looked up.
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.carouselViewPager;
      ViewPager2 carouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewPager == null) {
        break missingId;
      }

      id = R.id.dotsCarousel;
      TabLayout dotsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (dotsCarousel == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityOnboardingCarouselBinding((ConstraintLayout) rootView, btnFinish, btnNext,
          carouselViewPager, dotsCarousel, skipTextView);
    }
    // The numeric id becomes its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
