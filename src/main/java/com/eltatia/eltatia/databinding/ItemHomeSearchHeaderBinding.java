/*
 * Binds the item_home_search_header layout, whose root is itself a TextView, so the binding has no
 * id lookups at all. bind casts the root once and stores it twice, making getRoot() and
 * homeSearchHeaderText the same object.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemHomeSearchHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView homeSearchHeaderText;

    /**
     * Both parameters receive the same view from bind, so changes through either field affect one
     * TextView.
     */
    private ItemHomeSearchHeaderBinding(@NonNull TextView rootView, @NonNull TextView homeSearchHeaderText) {
        this.rootView = rootView;
        this.homeSearchHeaderText = homeSearchHeaderText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the TextView root, not the parent, reaches bind.
        View view = inflater.inflate(R.layout.item_home_search_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeSearchHeaderBinding bind(@NonNull View rootView) {
        // Explicit null check because no lookup runs that could fail; a null rootView throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a root that is not a TextView throws ClassCastException
        // here.
        TextView homeSearchHeaderText = (TextView) rootView;

        return new ItemHomeSearchHeaderBinding((TextView) rootView, homeSearchHeaderText);
    }
}
