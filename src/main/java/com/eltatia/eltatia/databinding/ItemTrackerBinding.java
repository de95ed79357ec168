/*
 * Wraps the item_tracker layout: an image view named arrow and a text view under a
 * ConstraintLayout root. inflate builds the layout and calls bind, which looks up arrow first and
 * tracker_name second. The binding is built only if both exist; otherwise a NullPointerException
 * names whichever id failed first.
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

public final class ItemTrackerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView trackerName;

    private ItemTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull TextView trackerName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.trackerName = trackerName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrackerBinding bind(@NonNull View rootView) {
        int _id = R.id.arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow != null) {
            // The layout id here is tracker_name while the field is trackerName. A rename in the
            // layout must be matched both in this lookup and in the _id kept for the error.
            _id = R.id.tracker_name;
            TextView trackerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tracker_name);
            if (trackerName != null) {
                return new ItemTrackerBinding((ConstraintLayout) rootView, arrow, trackerName);
            }
        }
        // If both views are missing, only arrow is reported, because its lookup fails before _id
        // moves on.
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
