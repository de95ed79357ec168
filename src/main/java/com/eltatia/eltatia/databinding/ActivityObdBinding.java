/*
 * Connects the views of the activity_obd layout to typed final fields so callers reach them
 * without their own lookups. The inflate overloads build the view tree from that layout and hand
 * its root to bind. bind finds each required view under the root and wraps the nested empty-view
 * container in its own binding. Only after every lookup succeeds does it build the holder through
 * the private constructor. A ConstraintLayout root is assumed, and getRoot returns that same root.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eltatia.eltatia.R;

public final class ActivityObdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as obdParentView, since
   * bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieCarObd;

  @NonNull
  public final MaterialButton obdButtonClose;

  @NonNull
  public final ConstraintLayout obdContainerFailure;

  @NonNull
  public final EditText obdEditTextNumber1;

  @NonNull
  public final EditText obdEditTextNumber2;

  @NonNull
  public final EditText obdEditTextNumber3;

  @NonNull
  public final EditText obdEditTextNumber4;

  /**
   * Holds a nested binding rather than a plain View, so views inside that container are reached
   * through that object's own fields.
   */
  @NonNull
  public final ObdEmptyViewBinding obdEmptyView;

  /**
   * Not looked up by id: bind reuses the root view here, so this field and getRoot refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout obdParentView;

  @NonNull
  public final RecyclerView obdRecyclerviewFailure;

  @NonNull
  public final RecyclerView obdRecyclerviewHistory;

  @NonNull
  public final MaterialButton obdResetButton;

  @NonNull
  public final TextView obdWelcomeTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityObdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomContainer,
      @NonNull ConstraintLayout constraintContainer, @NonNull NestedScrollView container,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieCarObd,
      @NonNull MaterialButton obdButtonClose, @NonNull ConstraintLayout obdContainerFailure,
      @NonNull EditText obdEditTextNumber1, @NonNull EditText obdEditTextNumber2,
      @NonNull EditText obdEditTextNumber3, @NonNull EditText obdEditTextNumber4,
      @NonNull ObdEmptyViewBinding obdEmptyView, @NonNull ConstraintLayout obdParentView,
      @NonNull RecyclerView obdRecyclerviewFailure, @NonNull RecyclerView obdRecyclerviewHistory,
      @NonNull MaterialButton obdResetButton, @NonNull TextView obdWelcomeTextView,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomContainer = bottomContainer;
    this.constraintContainer = constraintContainer;
    this.container = container;
    this.linearLayout = linearLayout;
    this.lottieCarObd = lottieCarObd;
    this.obdButtonClose = obdButtonClose;
    this.obdContainerFailure = obdContainerFailure;
    this.obdEditTextNumber1 = obdEditTextNumber1;
    this.obdEditTextNumber2 = obdEditTextNumber2;
    this.obdEditTextNumber3 = obdEditTextNumber3;
    this.obdEditTextNumber4 = obdEditTextNumber4;
    this.obdEmptyView = obdEmptyView;
    this.obdParentView = obdParentView;
    this.obdRecyclerviewFailure = obdRecyclerviewFailure;
    this.obdRecyclerviewHistory = obdRecyclerviewHistory;
    this.obdResetButton = obdResetButton;
    this.obdWelcomeTextView = obdWelcomeTextView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout attributes into layout params,
    // so the tree comes back detached and unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and applied by hand afterwards, because an inflate call
    // that attaches returns the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_obd, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly; when
    // false, a non-null parent still supplies layout params to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Lookups run in field order and the first absent id stops the search, so only that one is
    // reported and later views go unchecked; if obd_button_close is absent, id still holds
    // R.id.obd_button_close when control leaves the block.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView and returns null when nothing carries the id;
      // its generic result takes the declared variable type, so a view of another class at that id
      // throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottie_car_obd;
      LottieAnimationView lottieCarObd = ViewBindings.findChildViewById(rootView, id);
      if (lottieCarObd == null) {
        break missingId;
      }

      id = R.id.obd_button_close;
      MaterialButton obdButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (obdButtonClose == null) {
        break missingId;
      }

      id = R.id.obd_container_failure;
      ConstraintLayout obdContainerFailure = ViewBindings.findChildViewById(rootView, id);
      if (obdContainerFailure == null) {
        break missingId;
      }

      id = R.id.obd_editTextNumber1;
      EditText obdEditTextNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (obdEditTextNumber1 == null) {
        break missingId;
      }

      id = R.id.obd_editTextNumber2;
      EditText obdEditTextNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (obdEditTextNumber2 == null) {
        break missingId;
      }

      id = R.id.obd_editTextNumber3;
      EditText obdEditTextNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (obdEditTextNumber3 == null) {
        break missingId;
      }

      id = R.id.obd_editTextNumber4;
      EditText obdEditTextNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (obdEditTextNumber4 == null) {
        break missingId;
      }

      id = R.id.obdEmptyView;
      View obdEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (obdEmptyView == null) {
        break missingId;
      }
      // Built as soon as its container is found and before the remaining lookups, so an exception
      // thrown by that bind leaves the later ids unchecked.
      ObdEmptyViewBinding bindingObdEmptyView = ObdEmptyViewBinding.bind(obdEmptyView);

      // The root itself fills this role, so it is cast instead of searched for; a root of another
      // type throws ClassCastException here.
      ConstraintLayout obdParentView = (ConstraintLayout) rootView;

      id = R.id.obd_recyclerview_failure;
      RecyclerView obdRecyclerviewFailure = ViewBindings.findChildViewById(rootView, id);
      if (obdRecyclerviewFailure == null) {
        break missingId;
      }

      id = R.id.obd_recyclerview_history;
      RecyclerView obdRecyclerviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (obdRecyclerviewHistory == null) {
        break missingId;
      }

      id = R.id.obd_reset_button;
      MaterialButton obdResetButton = ViewBindings.findChildViewById(rootView, id);
      if (obdResetButton == null) {
        break missingId;
      }

      id = R.id.obd_welcome_textView;
      TextView obdWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (obdWelcomeTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private field.
      return new ActivityObdBinding((ConstraintLayout) rootView, appBarLayout, bottomContainer,
          constraintContainer, container, linearLayout, lottieCarObd, obdButtonClose,
          obdContainerFailure, obdEditTextNumber1, obdEditTextNumber2, obdEditTextNumber3,
          obdEditTextNumber4, bindingObdEmptyView, obdParentView, obdRecyclerviewFailure,
          obdRecyclerviewHistory, obdResetButton, obdWelcomeTextView, textView2, textView3,
          topAppBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with a name such as id/obd_button_close rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails at bind time rather than on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
