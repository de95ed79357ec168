/*
 * Wraps the listing loading layout, whose ConstraintLayout root has no child views bound to
 * fields. inflate inflates it detached, optionally attaches it, and calls bind, which only rejects
 * a null root and casts it.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemHomeListingLoadingBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private ItemHomeListingLoadingBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemHomeListingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent has to be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.item_home_listing_loading, parent, /* attachToParent= */ false);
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
    public static ItemHomeListingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListingLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is bind's only validation besides the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the loading layout's root is not a
        // ConstraintLayout.
        return new ItemHomeListingLoadingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
