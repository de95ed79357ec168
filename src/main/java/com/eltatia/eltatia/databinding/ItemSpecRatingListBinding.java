/*
 * Wraps the item_spec_rating_list layout: a progress bar plus two text views under a
 * ConstraintLayout root. Callers reach it through inflate, which inflates the layout and delegates
 * to bind, or through bind on an existing view. bind resolves the three children in turn and
 * throws on the first one missing, so the fields are never null once an instance exists.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemSpecRatingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressRating;

    @NonNull
    public final TextView specRatingNameTextView;

    @NonNull
    public final TextView specRatingValueTextView;

    private ItemSpecRatingListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressRating, @NonNull TextView specRatingNameTextView, @NonNull TextView specRatingValueTextView) {
        this.rootView = rootView;
        this.progressRating = progressRating;
        this.specRatingNameTextView = specRatingNameTextView;
        this.specRatingValueTextView = specRatingValueTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpecRatingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the return value. The optional
        // addView that follows requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_spec_rating_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecRatingListBinding bind(@NonNull View rootView) {
        // _id advances with each lookup. If progressRating and specRatingNameTextView are found
        // but specRatingValueTextView is not, _id already equals specRatingValueTextView's id when
        // the checks fall through to the throw.
        int _id = R.id.progressRating;
        ProgressBar progressRating = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressRating);
        if (progressRating != null) {
            _id = R.id.specRatingNameTextView;
            TextView specRatingNameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.specRatingNameTextView);
            if (specRatingNameTextView != null) {
                _id = R.id.specRatingValueTextView;
                TextView specRatingValueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.specRatingValueTextView);
                if (specRatingValueTextView != null) {
                    // The constructor runs only after all three children are found, with the root
                    // cast to ConstraintLayout.
                    return new ItemSpecRatingListBinding((ConstraintLayout) rootView, progressRating, specRatingNameTextView, specRatingValueTextView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
