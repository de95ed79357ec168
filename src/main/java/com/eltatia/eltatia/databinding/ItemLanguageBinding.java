/*
 * Binds a language list row made of an included culture block and a selection image, rooted at a
 * ConstraintLayout. bind resolves the included block first and wraps it in its own
 * IncludeCultureBinding before it looks up the image. The row therefore exposes the nested binding
 * rather than a raw view. The inflate methods only create the tree and defer to bind.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

@SuppressWarnings("ALL")
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCultureBinding itemLanguageCulture;

  @NonNull
  public final ImageView itemLanguageSelected;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCultureBinding itemLanguageCulture,
      @NonNull ImageView itemLanguageSelected) {
    this.rootView = rootView;
    this.itemLanguageCulture = itemLanguageCulture;
    this.itemLanguageSelected = itemLanguageSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row. The addView below does so only when asked, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.itemLanguageCulture;
      // This view is fetched as a plain View because the field does not store it directly; the
      // included layout's own binding is built from it next.
      View itemLanguageCulture = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageCulture == null) {
        break missingId;
      }
      // This runs before itemLanguageSelected is searched, so the nested binding is built even
      // when the row later turns out to lack its selection image.
      IncludeCultureBinding binding_itemLanguageCulture = IncludeCultureBinding.bind(itemLanguageCulture);

      id = R.id.itemLanguageSelected;
      ImageView itemLanguageSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSelected == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, binding_itemLanguageCulture,
          itemLanguageSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
