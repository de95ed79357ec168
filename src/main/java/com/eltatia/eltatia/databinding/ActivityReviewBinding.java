/*
 * Binds the views of the activity_review layout to final typed fields, including two widgets from
 * the app's own widget package. The inflate overloads create the tree from that layout and pass
 * its root to bind. bind takes the root itself as activityReview and finds every other view by id
 * beneath it. Lookups stop at the first absent id, whose resource name goes into a
 * NullPointerException; otherwise the private constructor stores all references once.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;
import com.eltatia.eltatia.widget.Toolbar;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind stores the root here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout activityReview;

  @NonNull
  public final TextView avisInfoTextView;

  /**
   * Typed LinearLayout here while ActivityObdBinding types the same id name as a ConstraintLayout;
   * one id can name different view types in different layouts, and the lookup casts to the type
   * declared in this class.
   */
  @NonNull
  public final LinearLayout constraintContainer;

  @NonNull
  public final ErrorView homeProductReviewError;

  @NonNull
  public final ProgressBar homeProductReviewProgress;

  @NonNull
  public final ImageView iconReviewImageView;

  @NonNull
  public final ImageView infoAvis;

  @NonNull
  public final ConstraintLayout productContainerReview;

  @NonNull
  public final TextView productReviewClientsTextview;

  @NonNull
  public final RatingBar ratingBarProductClient;

  @NonNull
  public final Toolbar ratingToolbar;

  @NonNull
  public final RecyclerView reviewList;

  /**
   * Private so the only way in is bind, which passes the root twice: once as rootView and once as
   * activityReview.
   */
  private ActivityReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityReview, @NonNull TextView avisInfoTextView,
      @NonNull LinearLayout constraintContainer, @NonNull ErrorView homeProductReviewError,
      @NonNull ProgressBar homeProductReviewProgress, @NonNull ImageView iconReviewImageView,
      @NonNull ImageView infoAvis, @NonNull ConstraintLayout productContainerReview,
      @NonNull TextView productReviewClientsTextview, @NonNull RatingBar ratingBarProductClient,
      @NonNull Toolbar ratingToolbar, @NonNull RecyclerView reviewList) {
    this.rootView = rootView;
    this.activityReview = activityReview;
    this.avisInfoTextView = avisInfoTextView;
    this.constraintContainer = constraintContainer;
    this.homeProductReviewError = homeProductReviewError;
    this.homeProductReviewProgress = homeProductReviewProgress;
    this.iconReviewImageView = iconReviewImageView;
    this.infoAvis = infoAvis;
    this.productContainerReview = productContainerReview;
    this.productReviewClientsTextview = productReviewClientsTextview;
    this.ratingBarProductClient = ratingBarProductClient;
    this.ratingToolbar = ratingToolbar;
    this.reviewList = reviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since an attaching inflate returns the parent and bind
    // needs the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of every missing-view check.
      ConstraintLayout activityReview = (ConstraintLayout) rootView;

      id = R.id.avisInfoTextView;
      TextView avisInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (avisInfoTextView == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      LinearLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.homeProductReviewError;
      // The generic lookup yields whatever type the variable declares, so ErrorView and the app's
      // Toolbar need no explicit cast; a view of another class at that id throws
      // ClassCastException.
      ErrorView homeProductReviewError = ViewBindings.findChildViewById(rootView, id);
      if (homeProductReviewError == null) {
        break missingId;
      }

      id = R.id.homeProductReviewProgress;
      ProgressBar homeProductReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProductReviewProgress == null) {
        break missingId;
      }

      id = R.id.iconReviewImageView;
      ImageView iconReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconReviewImageView == null) {
        break missingId;
      }

      id = R.id.info_avis;
      ImageView infoAvis = ViewBindings.findChildViewById(rootView, id);
      if (infoAvis == null) {
        break missingId;
      }

      id = R.id.productContainerReview;
      ConstraintLayout productContainerReview = ViewBindings.findChildViewById(rootView, id);
      if (productContainerReview == null) {
        break missingId;
      }

      id = R.id.productReviewClientsTextview;
      TextView productReviewClientsTextview = ViewBindings.findChildViewById(rootView, id);
      if (productReviewClientsTextview == null) {
        break missingId;
      }

      id = R.id.ratingBarProductClient;
      RatingBar ratingBarProductClient = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProductClient == null) {
        break missingId;
      }

      id = R.id.ratingToolbar;
      Toolbar ratingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingToolbar == null) {
        break missingId;
      }

      id = R.id.reviewList;
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; activityReview and the cast rootView are one
      // object.
      return new ActivityReviewBinding((ConstraintLayout) rootView, activityReview, avisInfoTextView,
          constraintContainer, homeProductReviewError, homeProductReviewProgress,
          iconReviewImageView, infoAvis, productContainerReview, productReviewClientsTextview,
          ratingBarProductClient, ratingToolbar, reviewList);
    }
    // If reviewList were absent, id would still hold R.id.reviewList here and the message would
    // end with id/reviewList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
