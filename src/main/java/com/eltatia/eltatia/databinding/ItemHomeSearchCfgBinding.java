/*
 * Binds the item_home_search_cfg layout, a ConstraintLayout root with one required TextView. The
 * inflate overloads inflate the layout and pass it to bind, which returns a binding holding the
 * TextView or throws a NullPointerException naming the missing id.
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

public final class ItemHomeSearchCfgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only bound child; the text it shows is set by callers, not here.
     */
    @NonNull
    public final TextView homeSearchCFGText;

    private ItemHomeSearchCfgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeSearchCFGText) {
        this.rootView = rootView;
        this.homeSearchCFGText = homeSearchCFGText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchCfgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchCfgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached by hand, so the returned root is the item view; a true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_home_search_cfg, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeSearchCfgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block through break means homeSearchCFGText was not found under the root.
        missingId: {
            id = R.id.homeSearchCFGText;
            TextView homeSearchCFGText = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchCFGText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs after the lookup, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new ItemHomeSearchCfgBinding((ConstraintLayout) rootView, homeSearchCFGText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
