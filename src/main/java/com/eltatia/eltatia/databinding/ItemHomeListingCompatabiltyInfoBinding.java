/*
 * Binds a layout whose root view is itself a CompatibilityCard, exposing that single card both as
 * the root and as productCompatibilityCard. inflate inflates the layout detached, optionally
 * attaches it, and calls bind; bind performs no id lookup and only null-checks and casts the root.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemHomeListingCompatabiltyInfoBinding implements ViewBinding {
    @NonNull
    private final com.eltatia.eltatia.widget.CompatibilityCard rootView;

    /**
     * Refers to the same object as rootView, so updating the card through this field updates the
     * root.
     */
    @NonNull
    public final com.eltatia.eltatia.widget.CompatibilityCard productCompatibilityCard;

    private ItemHomeListingCompatabiltyInfoBinding(
            @NonNull com.eltatia.eltatia.widget.CompatibilityCard rootView,
            @NonNull com.eltatia.eltatia.widget.CompatibilityCard productCompatibilityCard) {
        this.rootView = rootView;
        this.productCompatibilityCard = productCompatibilityCard;
    }

    public static ItemHomeListingCompatabiltyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_home_listing_compatabilty_info, parent, /* attachToParent= */ false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    @Override
    @NonNull
    public com.eltatia.eltatia.widget.CompatibilityCard getRoot() {
        return (com.eltatia.eltatia.widget.CompatibilityCard) rootView;
    }

    @NonNull
    public static ItemHomeListingCompatabiltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListingCompatabiltyInfoBinding bind(@NonNull View rootView) {
        // This check makes a null rootView fail with a message naming the argument, instead of
        // failing later in the cast or the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The card is the root rather than a child, and findChildViewById only searches beneath
        // the root, so the view is taken by casting; a root of another type throws
        // ClassCastException.
        com.eltatia.eltatia.widget.CompatibilityCard productCompatibilityCard = (com.eltatia.eltatia.widget.CompatibilityCard) rootView;

        return new ItemHomeListingCompatabiltyInfoBinding((com.eltatia.eltatia.widget.CompatibilityCard) rootView,
                productCompatibilityCard);
    }
}
