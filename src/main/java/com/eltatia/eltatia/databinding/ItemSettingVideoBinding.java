/*
 * Wraps the item_setting_video layout: three image views and two text views, reached through
 * fields set once in the constructor. The inflate overloads build the layout from resources and
 * then call bind, which is where the views are resolved. bind checks the five ids one after
 * another and fails on the first one not found, so a partially filled instance is never returned.
 * getRoot exposes the layout's root, which bind requires to be a ConstraintLayout.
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

public final class ItemSettingVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeVideoImage;

    @NonNull
    public final ImageView homeVideoImageHover;

    @NonNull
    public final ImageView homeVideoImageIcon;

    @NonNull
    public final TextView homeVideoTitle;

    @NonNull
    public final TextView homeVideoVehicleInfo;

    private ItemSettingVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeVideoImage, @NonNull ImageView homeVideoImageHover, @NonNull ImageView homeVideoImageIcon, @NonNull TextView homeVideoTitle, @NonNull TextView homeVideoVehicleInfo) {
        this.rootView = rootView;
        this.homeVideoImage = homeVideoImage;
        this.homeVideoImageHover = homeVideoImageHover;
        this.homeVideoImageIcon = homeVideoImageIcon;
        this.homeVideoTitle = homeVideoTitle;
        this.homeVideoVehicleInfo = homeVideoVehicleInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSettingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that supplies no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned root the new layout rather than
        // the parent. The explicit addView then attaches it when asked, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_setting_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingVideoBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and each success moves _id to the next id, so on failure _id
        // names the first missing view. For example, if homeVideoTitle is absent, the first three
        // lookups succeed and the message reports homeVideoTitle.
        int _id = R.id.homeVideoImage;
        ImageView homeVideoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.homeVideoImage);
        if (homeVideoImage != null) {
            _id = R.id.homeVideoImageHover;
            ImageView homeVideoImageHover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.homeVideoImageHover);
            if (homeVideoImageHover != null) {
                _id = R.id.homeVideoImageIcon;
                ImageView homeVideoImageIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.homeVideoImageIcon);
                if (homeVideoImageIcon != null) {
                    _id = R.id.homeVideoTitle;
                    TextView homeVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.homeVideoTitle);
                    if (homeVideoTitle != null) {
                        _id = R.id.homeVideoVehicleInfo;
                        TextView homeVideoVehicleInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.homeVideoVehicleInfo);
                        if (homeVideoVehicleInfo != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type raises ClassCastException here.
                            return new ItemSettingVideoBinding((ConstraintLayout) rootView, homeVideoImage, homeVideoImageHover, homeVideoImageIcon, homeVideoTitle, homeVideoVehicleInfo);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The id is turned into its resource name so
        // the error says which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
