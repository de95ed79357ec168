/*
 * Binds the item_home_search_all_products layout: a ConstraintLayout root holding one required
 * AppCompatButton. Both inflate overloads inflate the layout and end in bind, which returns a
 * binding with the button set or throws a NullPointerException naming the missing id; no click
 * handling is attached here.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemHomeSearchAllProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatButton, so the view with this id must be that class or a subclass, or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final AppCompatButton homeSearchAllProductsButton;

    private ItemHomeSearchAllProductsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton homeSearchAllProductsButton) {
        this.rootView = rootView;
        this.homeSearchAllProductsButton = homeSearchAllProductsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters from the root element are not applied and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchAllProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the item root, not the parent, is what bind receives.
        View view = inflater.inflate(R.layout.item_home_search_all_products, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeSearchAllProductsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before the lookup so the break path can report it; here only
        // homeSearchAllProductsButton can be reported.
        missingId: {
            id = R.id.homeSearchAllProductsButton;
            AppCompatButton homeSearchAllProductsButton = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchAllProductsButton == null) {
                break missingId;
            }

            return new ItemHomeSearchAllProductsBinding((ConstraintLayout) rootView, homeSearchAllProductsButton);
        }
        // getResourceName turns the numeric id into the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
