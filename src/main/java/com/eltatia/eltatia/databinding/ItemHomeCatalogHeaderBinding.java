/*
 * Wraps the inflated catalog header layout, a ConstraintLayout root with one TextView, so callers
 * reach the text through a typed field instead of looking it up themselves. Both inflate overloads
 * end in bind, which finds the child by resource id, throws if it is absent, and casts the root.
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

public final class ItemHomeCatalogHeaderBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView homeCatalogHeaderText;

    private ItemHomeCatalogHeaderBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.TextView homeCatalogHeaderText) {
        this.rootView = rootView;
        this.homeCatalogHeaderText = homeCatalogHeaderText;
    }

    public static ItemHomeCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand afterwards, so bind always gets the
        // layout root rather than the parent. When attachToParent is true, parent must not be
        // null, because addView is called on it.
        View view = inflater.inflate(R.layout.item_home_catalog_header, parent, /* attachToParent= */ false);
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
    public static ItemHomeCatalogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own width and height attributes are not turned into params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCatalogHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.homeCatalogHeaderText;
        android.widget.TextView homeCatalogHeaderText = ViewBindings.findChildViewById(rootView, id);
        // A missing child raises a NullPointerException whose message holds the full resource
        // name, in package:type/entry form, so the error points at the layout instead of at a
        // later use of the field.
        if (homeCatalogHeaderText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
        // bind throw ClassCastException.
        return new ItemHomeCatalogHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, homeCatalogHeaderText);
    }
}
