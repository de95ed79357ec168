/*
 * Binds the item_home_search_manufacturer layout: a ConstraintLayout root with a required
 * ImageView and TextView. The inflate overloads inflate the layout and end in bind, which looks up
 * the image first and the name second. The first one missing stops bind with a
 * NullPointerException naming its id; otherwise both views and the cast root go to the private
 * constructor, so a returned binding always has both fields set.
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

public final class ItemHomeSearchManufacturerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, so the view with this id must be an ImageView or subclass, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final ImageView homeSearchManufacturerImage;

    @NonNull
    public final TextView homeSearchManufacturerName;

    private ItemHomeSearchManufacturerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeSearchManufacturerImage, @NonNull TextView homeSearchManufacturerName) {
        this.rootView = rootView;
        this.homeSearchManufacturerImage = homeSearchManufacturerImage;
        this.homeSearchManufacturerName = homeSearchManufacturerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchManufacturerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand, so bind receives the item root; a true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_home_search_manufacturer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeSearchManufacturerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break reports the view that failed.
        missingId: {
            id = R.id.homeSearchManufacturerImage;
            ImageView homeSearchManufacturerImage = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchManufacturerImage == null) {
                break missingId;
            }

            // Checked second, so if both views are missing the exception names
            // homeSearchManufacturerImage, not this one.
            id = R.id.homeSearchManufacturerName;
            TextView homeSearchManufacturerName = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchManufacturerName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root cast then throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ItemHomeSearchManufacturerBinding((ConstraintLayout) rootView, homeSearchManufacturerImage,
                    homeSearchManufacturerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
