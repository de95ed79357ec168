/*
 * Wraps the x_sell layout, holding a RecyclerView and two TextViews, all required. Both inflate
 * methods end in bind, which looks each child up once and throws on the first missing one. The
 * binding sets no adapter or layout manager, so xSellListView shows nothing until its caller
 * supplies them.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class XSellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView xSellListView;

    @NonNull
    public final TextView xSellSubtitle;

    @NonNull
    public final TextView xSellTitle;

    private XSellBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView xSellListView,
            @NonNull TextView xSellSubtitle, @NonNull TextView xSellTitle) {
        this.rootView = rootView;
        this.xSellListView = xSellListView;
        this.xSellSubtitle = xSellSubtitle;
        this.xSellTitle = xSellTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XSellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so its layout_ size
        // attributes are dropped until it is attached elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the x_sell root for bind, while the parent still
        // supplies LayoutParams. A true attachToParent with a null parent throws
        // NullPointerException below.
        View root = inflater.inflate(R.layout.x_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XSellBinding bind(@NonNull View rootView) {
        int id;
        // If both xSellSubtitle and xSellTitle are missing, only xSellSubtitle is named, since its
        // check sets id and breaks first.
        missingId: {
            id = R.id.xSellListView;
            RecyclerView xSellListView = ViewBindings.findChildViewById(rootView, id);
            if (xSellListView == null) {
                break missingId;
            }

            id = R.id.xSellSubtitle;
            TextView xSellSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (xSellSubtitle == null) {
                break missingId;
            }

            id = R.id.xSellTitle;
            TextView xSellTitle = ViewBindings.findChildViewById(rootView, id);
            if (xSellTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all
            // three children were found.
            return new XSellBinding((ConstraintLayout) rootView, xSellListView, xSellSubtitle,
                    xSellTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
