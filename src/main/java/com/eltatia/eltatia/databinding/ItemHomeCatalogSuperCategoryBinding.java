/*
 * Binds the super-category tile layout, whose root is a MaterialCardView holding an icon ImageView
 * and a name TextView. The inflate overloads inflate the layout detached, optionally attach it,
 * and delegate to bind. bind looks up the icon and then the name by resource id, throws on the
 * first one missing, and casts the root to MaterialCardView before building the binding.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemHomeCatalogSuperCategoryBinding implements ViewBinding {
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    @NonNull
    public final android.widget.ImageView homeCatalogItemIcon;

    @NonNull
    public final android.widget.TextView homeCatalogItemName;

    private ItemHomeCatalogSuperCategoryBinding(
            @NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull android.widget.ImageView homeCatalogItemIcon,
            @NonNull android.widget.TextView homeCatalogItemName) {
        this.rootView = rootView;
        this.homeCatalogItemIcon = homeCatalogItemIcon;
        this.homeCatalogItemName = homeCatalogItemName;
    }

    public static ItemHomeCatalogSuperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is attached manually after inflation, so the returned view is the card itself
        // and not the parent.
        View view = inflater.inflate(R.layout.item_home_catalog_super_category, parent, /* attachToParent= */ false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return (com.google.android.material.card.MaterialCardView) rootView;
    }

    @NonNull
    public static ItemHomeCatalogSuperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCatalogSuperCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked before the name; if both are absent, the exception names only the
        // icon.
        id = R.id.homeCatalogItemIcon;
        android.widget.ImageView homeCatalogItemIcon = ViewBindings.findChildViewById(rootView, id);
        if (homeCatalogItemIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // R.id.homeCatalogItemName is the same id the catalog item row uses, but the lookup
        // searches only beneath this card, so the two layouts do not interfere.
        id = R.id.homeCatalogItemName;
        android.widget.TextView homeCatalogItemName = ViewBindings.findChildViewById(rootView, id);
        if (homeCatalogItemName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the layout's root is not a MaterialCardView.
        return new ItemHomeCatalogSuperCategoryBinding((com.google.android.material.card.MaterialCardView) rootView, homeCatalogItemIcon,
                homeCatalogItemName);
    }
}
