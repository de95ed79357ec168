/*
 * Binds the inflated home listing layout to fourteen typed view fields plus the root. inflate
 * builds the tree from R.layout.fragment_home_listing and passes it to bind. bind searches for
 * each child by ID in a fixed order, stops and throws at the first one it cannot find, and
 * otherwise passes them all to the private constructor. Every child field comes from a lookup, and
 * the root is cast to ConstraintLayout only when the instance is built.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.ErrorView;

/**
 * The class only holds references and never changes the visibility or content of the views, so
 * callers own all view state.
 */
public final class FragmentHomeListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeListingComparatorButtonContainer;

  @NonNull
  public final TextView homeListingComparatorButtonText;

  @NonNull
  public final ImageView homeListingComparatorDelete;

  @NonNull
  public final ErrorView homeListingError;

  /**
   * This field is typed as plain View, so any view class with this ID satisfies bind. The same
   * holds for homeListingFilterButtonBackgroundDot and separator.
   */
  @NonNull
  public final View homeListingFilterButtonBackground;

  @NonNull
  public final View homeListingFilterButtonBackgroundDot;

  @NonNull
  public final ConstraintLayout homeListingFilterButtonContainer;

  @NonNull
  public final ImageView homeListingFilterButtonImage;

  @NonNull
  public final TextView homeListingFilterButtonText;

  /**
   * This is a ConstraintLayout Group, which applies its visibility to the views it references.
   * Showing or hiding it therefore affects those views together rather than just one view.
   */
  @NonNull
  public final Group homeListingNoResult;

  @NonNull
  public final ImageView homeListingNoResultImage;

  @NonNull
  public final TextView homeListingNoResultText;

  @NonNull
  public final RecyclerView homeListingProductList;

  @NonNull
  public final View separator;

  private FragmentHomeListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeListingComparatorButtonContainer,
      @NonNull TextView homeListingComparatorButtonText,
      @NonNull ImageView homeListingComparatorDelete, @NonNull ErrorView homeListingError,
      @NonNull View homeListingFilterButtonBackground,
      @NonNull View homeListingFilterButtonBackgroundDot,
      @NonNull ConstraintLayout homeListingFilterButtonContainer,
      @NonNull ImageView homeListingFilterButtonImage,
      @NonNull TextView homeListingFilterButtonText, @NonNull Group homeListingNoResult,
      @NonNull ImageView homeListingNoResultImage, @NonNull TextView homeListingNoResultText,
      @NonNull RecyclerView homeListingProductList, @NonNull View separator) {
    this.rootView = rootView;
    this.homeListingComparatorButtonContainer = homeListingComparatorButtonContainer;
    this.homeListingComparatorButtonText = homeListingComparatorButtonText;
    this.homeListingComparatorDelete = homeListingComparatorDelete;
    this.homeListingError = homeListingError;
    this.homeListingFilterButtonBackground = homeListingFilterButtonBackground;
    this.homeListingFilterButtonBackgroundDot = homeListingFilterButtonBackgroundDot;
    this.homeListingFilterButtonContainer = homeListingFilterButtonContainer;
    this.homeListingFilterButtonImage = homeListingFilterButtonImage;
    this.homeListingFilterButtonText = homeListingFilterButtonText;
    this.homeListingNoResult = homeListingNoResult;
    this.homeListingNoResultImage = homeListingNoResultImage;
    this.homeListingNoResultText = homeListingNoResultText;
    this.homeListingProductList = homeListingProductList;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and parent only supplies layout params for the root.
    // Because attaching happens separately below, inflate returns the inflated root itself rather
    // than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_home_listing, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException,
      // so a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Even the container is found by searching under rootView rather than being taken from the
      // root.
      id = R.id.homeListingComparatorButtonContainer;
      ConstraintLayout homeListingComparatorButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeListingComparatorButtonContainer == null) {
        break missingId;
      }

      id = R.id.homeListingComparatorButtonText;
      TextView homeListingComparatorButtonText = ViewBindings.findChildViewById(rootView, id);
      if (homeListingComparatorButtonText == null) {
        break missingId;
      }

      id = R.id.homeListingComparatorDelete;
      ImageView homeListingComparatorDelete = ViewBindings.findChildViewById(rootView, id);
      if (homeListingComparatorDelete == null) {
        break missingId;
      }

      id = R.id.homeListingError;
      ErrorView homeListingError = ViewBindings.findChildViewById(rootView, id);
      if (homeListingError == null) {
        break missingId;
      }

      id = R.id.homeListingFilterButtonBackground;
      View homeListingFilterButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeListingFilterButtonBackground == null) {
        break missingId;
      }

      id = R.id.homeListingFilterButtonBackgroundDot;
      View homeListingFilterButtonBackgroundDot = ViewBindings.findChildViewById(rootView, id);
      if (homeListingFilterButtonBackgroundDot == null) {
        break missingId;
      }

      id = R.id.homeListingFilterButtonContainer;
      ConstraintLayout homeListingFilterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeListingFilterButtonContainer == null) {
        break missingId;
      }

      id = R.id.homeListingFilterButtonImage;
      ImageView homeListingFilterButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (homeListingFilterButtonImage == null) {
        break missingId;
      }

      id = R.id.homeListingFilterButtonText;
      TextView homeListingFilterButtonText = ViewBindings.findChildViewById(rootView, id);
      if (homeListingFilterButtonText == null) {
        break missingId;
      }

      id = R.id.homeListingNoResult;
      Group homeListingNoResult = ViewBindings.findChildViewById(rootView, id);
      if (homeListingNoResult == null) {
        break missingId;
      }

      id = R.id.homeListingNoResultImage;
      ImageView homeListingNoResultImage = ViewBindings.findChildViewById(rootView, id);
      if (homeListingNoResultImage == null) {
        break missingId;
      }

      id = R.id.homeListingNoResultText;
      TextView homeListingNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (homeListingNoResultText == null) {
        break missingId;
      }

      id = R.id.homeListingProductList;
      RecyclerView homeListingProductList = ViewBindings.findChildViewById(rootView, id);
      if (homeListingProductList == null) {
        break missingId;
      }

      // The check order decides which ID is reported when several views are missing. If both
      // homeListingError and separator were absent, the message would name homeListingError, since
      // its check comes first.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that passes every lookup but
      // is not a ConstraintLayout throws ClassCastException at this point. The found views are
      // passed in the constructor's parameter order.
      return new FragmentHomeListingBinding((ConstraintLayout) rootView,
          homeListingComparatorButtonContainer, homeListingComparatorButtonText,
          homeListingComparatorDelete, homeListingError, homeListingFilterButtonBackground,
          homeListingFilterButtonBackgroundDot, homeListingFilterButtonContainer,
          homeListingFilterButtonImage, homeListingFilterButtonText, homeListingNoResult,
          homeListingNoResultImage, homeListingNoResultText, homeListingProductList, separator);
    }
    // This is reached by any break, with id holding the ID assigned just before the failed check.
    // getResourceName maps that ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException naming the missing view. For example, when
    // separator is absent the message ends in id/separator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
