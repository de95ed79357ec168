/*
 * Inflates or wraps the item_setting_version layout and holds typed references to its two text
 * views. Callers either use an inflate overload, which inflates the layout and hands the new root
 * to bind, or call bind directly on a view that already holds that layout. bind looks up each
 * required child by id and throws if one is absent, so a returned instance has every field set.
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

public final class ItemSettingVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView settingVersionCopyright;

    @NonNull
    public final TextView versionSettingName;

    private ItemSettingVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView settingVersionCopyright, @NonNull TextView versionSettingName) {
        this.rootView = rootView;
        this.settingVersionCopyright = settingVersionCopyright;
        this.versionSettingName = versionSettingName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSettingVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params, and attaching
        // is done separately below. Because of that, attachToParent set to true needs a non-null
        // parent or addView fails.
        View root = inflater.inflate(R.layout.item_setting_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingVersionBinding bind(@NonNull View rootView) {
        // _id holds the id currently being looked up, so when a lookup returns null the exception
        // names that view. For example, if versionSettingName is missing, _id has already moved to
        // its id before the throw.
        int _id = R.id.settingVersionCopyright;
        TextView settingVersionCopyright = (TextView) ViewBindings.findChildViewById(rootView, R.id.settingVersionCopyright);
        if (settingVersionCopyright != null) {
            _id = R.id.versionSettingName;
            TextView versionSettingName = (TextView) ViewBindings.findChildViewById(rootView, R.id.versionSettingName);
            if (versionSettingName != null) {
                return new ItemSettingVersionBinding((ConstraintLayout) rootView, settingVersionCopyright, versionSettingName);
            }
        }
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
