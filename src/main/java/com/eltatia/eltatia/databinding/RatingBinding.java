/*
 * Wraps the rating layout: three groups named bad, medium and good, each a View, an ImageView and
 * a TextView, plus a title, all required. It also holds three views that may be absent: a
 * background View, a Guideline and a subtitle TextView. Both inflate methods end in bind, which
 * resolves every child once for the private constructor. A missing required view makes bind throw,
 * while a missing optional one only leaves its field null, so callers must null-check
 * ratingBackground, ratingButtonStart and ratingSubTitle.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class RatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Null when no child with this ID exists under the root; its absence never makes bind throw.
     */
    @Nullable
    public final View ratingBackground;

    @NonNull
    public final View ratingBadButton;

    @NonNull
    public final ImageView ratingBadIcon;

    @NonNull
    public final TextView ratingBadText;

    /**
     * Null under the same rule as ratingBackground, so any use of it needs a null check.
     */
    @Nullable
    public final Guideline ratingButtonStart;

    @NonNull
    public final View ratingGoodButton;

    @NonNull
    public final ImageView ratingGoodIcon;

    @NonNull
    public final TextView ratingGoodText;

    @NonNull
    public final View ratingMediumButton;

    @NonNull
    public final ImageView ratingMediumIcon;

    @NonNull
    public final TextView ratingMediumText;

    @Nullable
    public final TextView ratingSubTitle;

    @NonNull
    public final TextView ratingTitle;

    private RatingBinding(@NonNull ConstraintLayout rootView, @Nullable View ratingBackground,
            @NonNull View ratingBadButton, @NonNull ImageView ratingBadIcon,
            @NonNull TextView ratingBadText, @Nullable Guideline ratingButtonStart,
            @NonNull View ratingGoodButton, @NonNull ImageView ratingGoodIcon,
            @NonNull TextView ratingGoodText, @NonNull View ratingMediumButton,
            @NonNull ImageView ratingMediumIcon, @NonNull TextView ratingMediumText,
            @Nullable TextView ratingSubTitle, @NonNull TextView ratingTitle) {
        this.rootView = rootView;
        this.ratingBackground = ratingBackground;
        this.ratingBadButton = ratingBadButton;
        this.ratingBadIcon = ratingBadIcon;
        this.ratingBadText = ratingBadText;
        this.ratingButtonStart = ratingButtonStart;
        this.ratingGoodButton = ratingGoodButton;
        this.ratingGoodIcon = ratingGoodIcon;
        this.ratingGoodText = ratingGoodText;
        this.ratingMediumButton = ratingMediumButton;
        this.ratingMediumIcon = ratingMediumIcon;
        this.ratingMediumText = ratingMediumText;
        this.ratingSubTitle = ratingSubTitle;
        this.ratingTitle = ratingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ size attributes get no LayoutParams and are ignored
        // until the caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes inflate return this layout's root, which bind
        // requires. Attaching, if asked for, is done by hand below.
        View root = inflater.inflate(R.layout.rating, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingBinding bind(@NonNull View rootView) {
        int id;
        // Every required lookup stores its ID in id first, so a break leaves id naming the first
        // required view that was not found.
        missingId: {
            // Optional view, may be null
            View ratingBackground = ViewBindings.findChildViewById(rootView, R.id.ratingBackground);

            id = R.id.ratingBadButton;
            View ratingBadButton = ViewBindings.findChildViewById(rootView, id);
            if (ratingBadButton == null) {
                break missingId;
            }

            id = R.id.ratingBadIcon;
            ImageView ratingBadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ratingBadIcon == null) {
                break missingId;
            }

            id = R.id.ratingBadText;
            TextView ratingBadText = ViewBindings.findChildViewById(rootView, id);
            if (ratingBadText == null) {
                break missingId;
            }

            // Optional view, may be null
            Guideline ratingButtonStart = ViewBindings.findChildViewById(rootView, R.id.ratingButtonStart);

            id = R.id.ratingGoodButton;
            View ratingGoodButton = ViewBindings.findChildViewById(rootView, id);
            if (ratingGoodButton == null) {
                break missingId;
            }

            id = R.id.ratingGoodIcon;
            ImageView ratingGoodIcon = ViewBindings.findChildViewById(rootView, id);
            if (ratingGoodIcon == null) {
                break missingId;
            }

            id = R.id.ratingGoodText;
            TextView ratingGoodText = ViewBindings.findChildViewById(rootView, id);
            if (ratingGoodText == null) {
                break missingId;
            }

            id = R.id.ratingMediumButton;
            View ratingMediumButton = ViewBindings.findChildViewById(rootView, id);
            if (ratingMediumButton == null) {
                break missingId;
            }

            id = R.id.ratingMediumIcon;
            ImageView ratingMediumIcon = ViewBindings.findChildViewById(rootView, id);
            if (ratingMediumIcon == null) {
                break missingId;
            }

            id = R.id.ratingMediumText;
            TextView ratingMediumText = ViewBindings.findChildViewById(rootView, id);
            if (ratingMediumText == null) {
                break missingId;
            }

            // Optional view, may be null
            TextView ratingSubTitle = ViewBindings.findChildViewById(rootView, R.id.ratingSubTitle);

            id = R.id.ratingTitle;
            TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingTitle == null) {
                break missingId;
            }

            // ratingBackground, ratingButtonStart and ratingSubTitle may be null here. The cast
            // still demands a ConstraintLayout root.
            return new RatingBinding((ConstraintLayout) rootView, ratingBackground,
                    ratingBadButton, ratingBadIcon, ratingBadText, ratingButtonStart,
                    ratingGoodButton, ratingGoodIcon, ratingGoodText, ratingMediumButton,
                    ratingMediumIcon, ratingMediumText, ratingSubTitle, ratingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a required lookup failed. For example, a missing ratingTitle yields
        // its full resource name, since every earlier required check passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
