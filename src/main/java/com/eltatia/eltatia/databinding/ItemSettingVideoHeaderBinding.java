/*
 * Wraps the item_setting_video_header layout, whose single required child is one header text view.
 * The inflate overloads build the layout and hand its root to bind. bind looks that text view up
 * and either returns a binding holding both root and child or throws naming the missing id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemSettingVideoHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView homeVideoHeader;

    private ItemSettingVideoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeVideoHeader) {
        this.rootView = rootView;
        this.homeVideoHeader = homeVideoHeader;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSettingVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params. Attaching happens in the next step and only
        // when requested, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_setting_video_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingVideoHeaderBinding bind(@NonNull View rootView) {
        // With only one lookup, _id stays on homeVideoHeader, which is therefore the only name the
        // exception can report.
        int _id = R.id.homeVideoHeader;
        TextView homeVideoHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.homeVideoHeader);
        if (homeVideoHeader != null) {
            return new ItemSettingVideoHeaderBinding((ConstraintLayout) rootView, homeVideoHeader);
        }
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
