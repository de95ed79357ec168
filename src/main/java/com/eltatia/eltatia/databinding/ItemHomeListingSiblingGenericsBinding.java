/*
 * Binds the item_home_listing_sibling_generics layout, whose ConstraintLayout root holds one
 * required RecyclerView. The inflate overloads inflate the layout and pass it to bind, and bind
 * either returns a binding with siblingGenericsRV set or throws a NullPointerException naming the
 * missing id.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemHomeListingSiblingGenericsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child bound; the RecyclerView's adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView siblingGenericsRV;

    private ItemHomeListingSiblingGenericsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView siblingGenericsRV) {
        this.rootView = rootView;
        this.siblingGenericsRV = siblingGenericsRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeListingSiblingGenericsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListingSiblingGenericsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand, so the returned view is the item root rather
        // than the parent.
        View view = inflater.inflate(R.layout.item_home_listing_sibling_generics, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeListingSiblingGenericsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break here always reports siblingGenericsRV.
        missingId: {
            id = R.id.siblingGenericsRV;
            RecyclerView siblingGenericsRV = ViewBindings.findChildViewById(rootView, id);
            if (siblingGenericsRV == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException, not the missing-view error.
            return new ItemHomeListingSiblingGenericsBinding((ConstraintLayout) rootView, siblingGenericsRV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
