/*
 * Wraps the item_vehicle_search layout, a ConstraintLayout root with a text view,
 * itemSearchVehicleName, and an image view, itemSearchVehicleSelected. inflate builds the layout
 * and hands it to bind. bind looks up the text view first and the image view second, and returns
 * the binding only when both exist.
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

public final class ItemVehicleSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemSearchVehicleName;

    @NonNull
    public final ImageView itemSearchVehicleSelected;

    private ItemVehicleSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemSearchVehicleName, @NonNull ImageView itemSearchVehicleSelected) {
        this.rootView = rootView;
        this.itemSearchVehicleName = itemSearchVehicleName;
        this.itemSearchVehicleSelected = itemSearchVehicleSelected;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVehicleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vehicle_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleSearchBinding bind(@NonNull View rootView) {
        // _id follows the lookups. With the text view found but the image view missing, _id has
        // moved to itemSearchVehicleSelected and the exception reports that name.
        int _id = R.id.itemSearchVehicleName;
        TextView itemSearchVehicleName = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemSearchVehicleName);
        if (itemSearchVehicleName != null) {
            _id = R.id.itemSearchVehicleSelected;
            ImageView itemSearchVehicleSelected = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemSearchVehicleSelected);
            if (itemSearchVehicleSelected != null) {
                // The cast requires the root element of the layout to be a ConstraintLayout; any
                // other root type raises ClassCastException.
                return new ItemVehicleSearchBinding((ConstraintLayout) rootView, itemSearchVehicleName, itemSearchVehicleSelected);
            }
        }
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
