/*
 * Binds the main tab bar layout. Four tab views (home, cart, account, settings), a cart badge, its
 * item text and a cart center view are required; each tab's icon and text are looked up but may be
 * absent. bind resolves them in one pass and records the ID of each required lookup, so a failure
 * names the first required view that is missing; it skips that bookkeeping for the optional ones.
 * The inflate overloads inflate the tree and hand it to bind, and the resulting fields are final
 * and tied to that single tree.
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

import com.eltatia.eltatia.R;

public final class MainTabbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mainTabBarAccount;

  /**
   * Nullable because it is filled from a lookup that is not checked, so callers must test it for
   * null before use; the same holds for every icon and text field of the four tabs.
   */
  @Nullable
  public final ImageView mainTabBarAccountIcon;

  @Nullable
  public final TextView mainTabBarAccountText;

  @NonNull
  public final View mainTabBarCart;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mainTabBarCartBadge;

  @NonNull
  public final View mainTabBarCartCenter;

  @Nullable
  public final ImageView mainTabBarCartIcon;

  @NonNull
  public final TextView mainTabBarCartItem;

  @Nullable
  public final TextView mainTabBarCartText;

  @NonNull
  public final View mainTabBarHome;

  @Nullable
  public final ImageView mainTabBarHomeIcon;

  @Nullable
  public final TextView mainTabBarHomeText;

  @NonNull
  public final View mainTabBarSettings;

  @Nullable
  public final ImageView mainTabBarSettingsIcon;

  @Nullable
  public final TextView mainTabBarSettingsText;

  private MainTabbarBinding(@NonNull ConstraintLayout rootView, @NonNull View mainTabBarAccount,
      @Nullable ImageView mainTabBarAccountIcon, @Nullable TextView mainTabBarAccountText,
      @NonNull View mainTabBarCart, @NonNull ConstraintLayout mainTabBarCartBadge,
      @NonNull View mainTabBarCartCenter, @Nullable ImageView mainTabBarCartIcon,
      @NonNull TextView mainTabBarCartItem, @Nullable TextView mainTabBarCartText,
      @NonNull View mainTabBarHome, @Nullable ImageView mainTabBarHomeIcon,
      @Nullable TextView mainTabBarHomeText, @NonNull View mainTabBarSettings,
      @Nullable ImageView mainTabBarSettingsIcon, @Nullable TextView mainTabBarSettingsText) {
    this.rootView = rootView;
    this.mainTabBarAccount = mainTabBarAccount;
    this.mainTabBarAccountIcon = mainTabBarAccountIcon;
    this.mainTabBarAccountText = mainTabBarAccountText;
    this.mainTabBarCart = mainTabBarCart;
    this.mainTabBarCartBadge = mainTabBarCartBadge;
    this.mainTabBarCartCenter = mainTabBarCartCenter;
    this.mainTabBarCartIcon = mainTabBarCartIcon;
    this.mainTabBarCartItem = mainTabBarCartItem;
    this.mainTabBarCartText = mainTabBarCartText;
    this.mainTabBarHome = mainTabBarHome;
    this.mainTabBarHomeIcon = mainTabBarHomeIcon;
    this.mainTabBarHomeText = mainTabBarHomeText;
    this.mainTabBarSettings = mainTabBarSettings;
    this.mainTabBarSettingsIcon = mainTabBarSettingsIcon;
    this.mainTabBarSettingsText = mainTabBarSettingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tab bar root detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; with attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.main_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view; icons and texts are optional.
    int id;
    missingId: {
      id = R.id.mainTabBarAccount;
      View mainTabBarAccount = rootView.findViewById(id);
      if (mainTabBarAccount == null) {
        break missingId;
      }

      // Optional lookups use the constant directly instead of id, so a miss leaves the local null
      // and never triggers the break; id keeps the last required ID.
      ImageView mainTabBarAccountIcon = rootView.findViewById(R.id.mainTabBarAccountIcon);

      TextView mainTabBarAccountText = rootView.findViewById(R.id.mainTabBarAccountText);

      id = R.id.mainTabBarCart;
      View mainTabBarCart = rootView.findViewById(id);
      if (mainTabBarCart == null) {
        break missingId;
      }

      // The badge is checked after the cart tab, so a layout missing both reports mainTabBarCart.
      id = R.id.mainTabBarCartBadge;
      ConstraintLayout mainTabBarCartBadge = rootView.findViewById(id);
      if (mainTabBarCartBadge == null) {
        break missingId;
      }

      id = R.id.mainTabBarCartCenter;
      View mainTabBarCartCenter = rootView.findViewById(id);
      if (mainTabBarCartCenter == null) {
        break missingId;
      }

      ImageView mainTabBarCartIcon = rootView.findViewById(R.id.mainTabBarCartIcon);

      id = R.id.mainTabBarCartItem;
      TextView mainTabBarCartItem = rootView.findViewById(id);
      if (mainTabBarCartItem == null) {
        break missingId;
      }

      // Like the other text lookups, a null result here is passed straight to the constructor.
      TextView mainTabBarCartText = rootView.findViewById(R.id.mainTabBarCartText);

      id = R.id.mainTabBarHome;
      View mainTabBarHome = rootView.findViewById(id);
      if (mainTabBarHome == null) {
        break missingId;
      }

      ImageView mainTabBarHomeIcon = rootView.findViewById(R.id.mainTabBarHomeIcon);

      TextView mainTabBarHomeText = rootView.findViewById(R.id.mainTabBarHomeText);

      id = R.id.mainTabBarSettings;
      View mainTabBarSettings = rootView.findViewById(id);
      if (mainTabBarSettings == null) {
        break missingId;
      }

      ImageView mainTabBarSettingsIcon = rootView.findViewById(R.id.mainTabBarSettingsIcon);

      TextView mainTabBarSettingsText = rootView.findViewById(R.id.mainTabBarSettingsText);

      // Seven required and eight optional views go to the constructor in the order of its
      // parameters; the optional ones may be null.
      return new MainTabbarBinding((ConstraintLayout) rootView, mainTabBarAccount,
          mainTabBarAccountIcon, mainTabBarAccountText, mainTabBarCart, mainTabBarCartBadge,
          mainTabBarCartCenter, mainTabBarCartIcon, mainTabBarCartItem, mainTabBarCartText,
          mainTabBarHome, mainTabBarHomeIcon, mainTabBarHomeText, mainTabBarSettings,
          mainTabBarSettingsIcon, mainTabBarSettingsText);
    }
    // Example: a tree with mainTabBarAccount and mainTabBarCart but no mainTabBarCartBadge breaks
    // with id set to mainTabBarCartBadge, even if every optional icon is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
