/*
 * Binds the catalog item row, a ConstraintLayout holding a chevron ImageView and a name TextView,
 * to typed public fields. inflate inflates the layout detached, optionally adds it to the given
 * parent, then passes it to bind. bind resolves the children in a fixed order, chevron first, and
 * stops at the first missing one, so a layout lacking both reports only the chevron. An instance
 * keeps only these view references.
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

public final class ItemHomeCatalogItemBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView homeCatalogItemChevron;

    @NonNull
    public final android.widget.TextView homeCatalogItemName;

    private ItemHomeCatalogItemBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView homeCatalogItemChevron,
            @NonNull android.widget.TextView homeCatalogItemName) {
        this.rootView = rootView;
        this.homeCatalogItemChevron = homeCatalogItemChevron;
        this.homeCatalogItemName = homeCatalogItemName;
    }

    public static ItemHomeCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater take layout params from
        // parent, yet still returns the item root that bind needs.
        View view = inflater.inflate(R.layout.item_home_catalog_item, parent, /* attachToParent= */ false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return (androidx.constraintlayout.widget.ConstraintLayout) rootView;
    }

    @NonNull
    public static ItemHomeCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCatalogItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the shared error branch can name whichever view
        // was not found.
        int id;
        id = R.id.homeCatalogItemChevron;
        // findChildViewById searches only below rootView, so ids are resolved within this row and
        // not elsewhere in the screen.
        android.widget.ImageView homeCatalogItemChevron = ViewBindings.findChildViewById(rootView, id);
        if (homeCatalogItemChevron == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.homeCatalogItemName;
        android.widget.TextView homeCatalogItemName = ViewBindings.findChildViewById(rootView, id);
        if (homeCatalogItemName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Both children are known non-null at this point, which keeps the NonNull fields true for
        // the binding's lifetime.
        return new ItemHomeCatalogItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, homeCatalogItemChevron,
                homeCatalogItemName);
    }
}
