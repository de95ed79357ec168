/*
 * Wraps the item_vehicle_help layout, which exposes no child views, so the binding carries only
 * its ConstraintLayout root. inflate builds the layout and passes it to bind, which does no id
 * lookups.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.R;

public final class ItemVehicleHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemVehicleHelpBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVehicleHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVehicleHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vehicle_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleHelpBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is that rootView is not null. A null root
        // throws a NullPointerException whose message is the parameter name.
        if (rootView != null) {
            return new ItemVehicleHelpBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
