/*
 * Wraps the obd_empty_view layout, exposing its root ConstraintLayout and its single required
 * TextView. Inflating goes through bind, which looks the TextView up once and throws if it is
 * missing, so textView6 is never null on a binding that was built.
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

public final class ObdEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView6;

    private ObdEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObdEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to derive LayoutParams from, so the root's
        // layout_width and layout_height are not applied until the caller adds the view to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObdEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.obd_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObdEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind is handed a root that is not a
            // ConstraintLayout, even after the TextView was found.
            return new ObdEmptyViewBinding((ConstraintLayout) rootView, textView6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
