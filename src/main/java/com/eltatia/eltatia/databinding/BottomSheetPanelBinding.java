/*
 * Holds typed references to the views of the bottom_sheet_panel layout, so callers need not look
 * each one up. Both inflate overloads lead into bind. bind resolves every required child by id,
 * wraps the x_sell child in its own XSellBinding, and builds the instance through the private
 * constructor. A layout that lacks any required view makes bind throw instead of returning a
 * partly filled object, so every public field is non-null once construction succeeds. The root
 * view is stored twice, as rootView and as bottomSheet.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class BottomSheetPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView check;

  @NonNull
  public final Button continueShopping;

  @NonNull
  public final FrameLayout goToCart;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ProgressBar loaderSeeMyCart;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final TextView seeMyCart;

  @NonNull
  public final View topbarBS;

  /**
   * Nested binding over the included x_sell view, built during bind so that the included layout's
   * children are resolved in the same call.
   */
  @NonNull
  public final XSellBinding xSell;

  private BottomSheetPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView check,
      @NonNull Button continueShopping, @NonNull FrameLayout goToCart,
      @NonNull ConstraintLayout header, @NonNull ProgressBar loaderSeeMyCart,
      @NonNull LinearLayout panelBottom, @NonNull TextView panelTitle, @NonNull TextView seeMyCart,
      @NonNull View topbarBS, @NonNull XSellBinding xSell) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.check = check;
    this.continueShopping = continueShopping;
    this.goToCart = goToCart;
    this.header = header;
    this.loaderSeeMyCart = loaderSeeMyCart;
    this.panelBottom = panelBottom;
    this.panelTitle = panelTitle;
    this.seeMyCart = seeMyCart;
    this.topbarBS = topbarBS;
    this.xSell = xSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent without adding it; the add happens below only on request. If attachToParent
    // is true, parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The layout's top element must itself be a ConstraintLayout; any other root type fails here
      // with a ClassCastException before any child lookup runs.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.check;
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // this fixed order, so the first absent view is the one named in the error.
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.continueShopping;
      Button continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      id = R.id.goToCart;
      FrameLayout goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loaderSeeMyCart;
      ProgressBar loaderSeeMyCart = ViewBindings.findChildViewById(rootView, id);
      if (loaderSeeMyCart == null) {
        break missingId;
      }

      id = R.id.panelBottom;
      LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.panel_title;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.seeMyCart;
      TextView seeMyCart = ViewBindings.findChildViewById(rootView, id);
      if (seeMyCart == null) {
        break missingId;
      }

      id = R.id.topbarBS;
      View topbarBS = ViewBindings.findChildViewById(rootView, id);
      if (topbarBS == null) {
        break missingId;
      }

      id = R.id.x_sell;
      View xSell = ViewBindings.findChildViewById(rootView, id);
      if (xSell == null) {
        break missingId;
      }
      // Runs only after all ten ids above were found, so a missing x_sell view is reported by this
      // method before the nested bind is tried.
      XSellBinding binding_xSell = XSellBinding.bind(xSell);

      return new BottomSheetPanelBinding((ConstraintLayout) rootView, bottomSheet, check,
          continueShopping, goToCart, header, loaderSeeMyCart, panelBottom, panelTitle, seeMyCart,
          topbarBS, binding_xSell);
    }
    // Example: if check and continueShopping are found but goToCart is absent, id still holds
    // R.id.goToCart, so the message ends with a name of the form package:id/goToCart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
