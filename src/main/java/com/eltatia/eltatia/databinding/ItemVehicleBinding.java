/*
 * Wraps the item_vehicle layout, a MaterialCardView root holding a plain view, an included layout
 * and an icon image. bind resolves the plain view, then the included view, which it wraps in its
 * own IncludeVehicleBinding, then the icon. The card binding is built only when all of them are
 * found, and inflate goes through the same bind after inflating.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eltatia.eltatia.R;

public final class ItemVehicleBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View itemVehicleClick;

    @NonNull
    public final IncludeVehicleBinding itemVehicleInfo;

    @NonNull
    public final ImageView vehicleIcon;

    private ItemVehicleBinding(@NonNull MaterialCardView rootView, @NonNull View itemVehicleClick, @NonNull IncludeVehicleBinding itemVehicleInfo, @NonNull ImageView vehicleIcon) {
        this.rootView = rootView;
        this.itemVehicleClick = itemVehicleClick;
        this.itemVehicleInfo = itemVehicleInfo;
        this.vehicleIcon = vehicleIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleBinding bind(@NonNull View rootView) {
        int _id = R.id.itemVehicleClick;
        // itemVehicleClick is kept as a plain View with no cast, so a view of any type with this
        // id is accepted.
        View itemVehicleClick = ViewBindings.findChildViewById(rootView, R.id.itemVehicleClick);
        if (itemVehicleClick != null) {
            _id = R.id.itemVehicleInfo;
            View itemVehicleInfo = ViewBindings.findChildViewById(rootView, R.id.itemVehicleInfo);
            if (itemVehicleInfo != null) {
                // The included view is bound before vehicleIcon is looked up, so anything
                // IncludeVehicleBinding.bind throws surfaces before the icon is checked.
                IncludeVehicleBinding bind = IncludeVehicleBinding.bind(itemVehicleInfo);
                int _id3 = R.id.vehicleIcon;
                ImageView vehicleIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vehicleIcon);
                if (vehicleIcon != null) {
                    return new ItemVehicleBinding((MaterialCardView) rootView, itemVehicleClick, bind, vehicleIcon);
                }
                // At this point the icon lookup has failed, so _id is switched to the icon's id
                // and the message names vehicleIcon rather than itemVehicleInfo.
                _id = _id3;
            }
        }
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
