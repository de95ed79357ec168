/*
 * Wraps the item_spin_image layout, a ConstraintLayout root with one image view. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds the image view by id and
 * returns a binding, or throws naming the id when the view is missing.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemSpinImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageSliderProduct;

    private ItemSpinImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageSliderProduct) {
        this.rootView = rootView;
        this.imageSliderProduct = imageSliderProduct;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpinImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater give the root layout params for
        // that container without adding it. addView then attaches it only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spin_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinImageBinding bind(@NonNull View rootView) {
        int _id = R.id.imageSliderProduct;
        ImageView imageSliderProduct = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageSliderProduct);
        if (imageSliderProduct != null) {
            return new ItemSpinImageBinding((ConstraintLayout) rootView, imageSliderProduct);
        }
        // Reached only when the image view lookup returned null; the exception text carries the
        // resource name of imageSliderProduct.
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
