/*
 * Binds the item_home_catalog_banner_text layout: a click view, an icon, a text view and a
 * horizontal scroll view under a ConstraintLayout root. inflate creates the tree, and bind
 * resolves the four children by id. bind returns a binding whose fields are all non-null, or
 * throws for the first child missing.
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

import fr.melteren.toolkit.widget.scroll.AutoHorizontalScrollView;

public final class ItemHomeCatalogBannerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View with its own id. bind requires it like the others, so removing it from the layout
   * makes every bind call throw.
   */
  @NonNull
  public final View homeCatalogBannerClick;

  @NonNull
  public final ImageView homeCatalogBannerIcon;

  @NonNull
  public final TextView homeCatalogBannerText;

  @NonNull
  public final AutoHorizontalScrollView homeCatalogBannerTextScroll;

  private ItemHomeCatalogBannerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homeCatalogBannerClick, @NonNull ImageView homeCatalogBannerIcon,
      @NonNull TextView homeCatalogBannerText,
      @NonNull AutoHorizontalScrollView homeCatalogBannerTextScroll) {
    this.rootView = rootView;
    this.homeCatalogBannerClick = homeCatalogBannerClick;
    this.homeCatalogBannerIcon = homeCatalogBannerIcon;
    this.homeCatalogBannerText = homeCatalogBannerText;
    this.homeCatalogBannerTextScroll = homeCatalogBannerTextScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalogBannerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalogBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, which bind needs.
    // Attachment happens via addView only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_catalog_banner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalogBannerTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.homeCatalogBannerClick;
      View homeCatalogBannerClick = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogBannerClick == null) {
        break missingId;
      }

      id = R.id.homeCatalogBannerIcon;
      ImageView homeCatalogBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogBannerIcon == null) {
        break missingId;
      }

      id = R.id.homeCatalogBannerText;
      TextView homeCatalogBannerText = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogBannerText == null) {
        break missingId;
      }

      id = R.id.homeCatalogBannerTextScroll;
      // The scroll view is checked last. When it and the text are both absent, only the text's id
      // is reported.
      AutoHorizontalScrollView homeCatalogBannerTextScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeCatalogBannerTextScroll == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root of another class throws ClassCastException
      // rather than the missing-view error.
      return new ItemHomeCatalogBannerTextBinding((ConstraintLayout) rootView,
          homeCatalogBannerClick, homeCatalogBannerIcon, homeCatalogBannerText,
          homeCatalogBannerTextScroll);
    }
    // The message turns the numeric id into the full resource name. For example, it names the
    // click view when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
