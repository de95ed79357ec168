/*
 * Wraps the price labels layout, which holds two LinearLayout containers, a ConstraintLayout Flow
 * helper, one ImageView and eleven TextViews, all required. Callers inflate it through either
 * inflate method or hand an existing view to bind, and both paths end in bind. bind resolves every
 * child once, in a fixed order, and passes them to the private constructor, so each public field
 * is set exactly once and stays non-null for the life of the binding. A layout missing any of the
 * fifteen views cannot be bound at all.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

/**
 * Holds no state beyond the root and the child references. It reads nothing from the views and
 * changes nothing in them, leaving text, visibility and images to whoever holds the binding.
 */
public final class PriceLabelsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout containerBlocPrice;

    @NonNull
    public final LinearLayout containerMultiPayment;

    @NonNull
    public final TextView defaultPriceTextview;

    @NonNull
    public final TextView depositPriceTextView;

    @NonNull
    public final TextView ecoContributionIncludedText;

    @NonNull
    public final TextView fromPriceTextView;

    /**
     * Flow is a ConstraintLayout helper that arranges the views it references. It is looked up
     * like any other child, so the layout must give it the priceFlow ID under this root.
     */
    @NonNull
    public final Flow priceFlow;

    @NonNull
    public final ImageView priceMultiPaymentImageView;

    @NonNull
    public final TextView priceMultiPaymentTextView;

    @NonNull
    public final TextView priceTextview;

    @NonNull
    public final TextView recommendedPublicPriceTextView;

    @NonNull
    public final TextView savingPercentageTextView;

    @NonNull
    public final TextView specificPriceTextView;

    @NonNull
    public final TextView unavailableTextview;

    @NonNull
    public final TextView withoutVatTextView;

    private PriceLabelsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerBlocPrice,
            @NonNull LinearLayout containerMultiPayment,
            @NonNull TextView defaultPriceTextview,
            @NonNull TextView depositPriceTextView,
            @NonNull TextView ecoContributionIncludedText,
            @NonNull TextView fromPriceTextView,
            @NonNull Flow priceFlow,
            @NonNull ImageView priceMultiPaymentImageView,
            @NonNull TextView priceMultiPaymentTextView,
            @NonNull TextView priceTextview,
            @NonNull TextView recommendedPublicPriceTextView,
            @NonNull TextView savingPercentageTextView,
            @NonNull TextView specificPriceTextView,
            @NonNull TextView unavailableTextview,
            @NonNull TextView withoutVatTextView) {
        this.rootView = rootView;
        this.containerBlocPrice = containerBlocPrice;
        this.containerMultiPayment = containerMultiPayment;
        this.defaultPriceTextview = defaultPriceTextview;
        this.depositPriceTextView = depositPriceTextView;
        this.ecoContributionIncludedText = ecoContributionIncludedText;
        this.fromPriceTextView = fromPriceTextView;
        this.priceFlow = priceFlow;
        this.priceMultiPaymentImageView = priceMultiPaymentImageView;
        this.priceMultiPaymentTextView = priceMultiPaymentTextView;
        this.priceTextview = priceTextview;
        this.recommendedPublicPriceTextView = recommendedPublicPriceTextView;
        this.savingPercentageTextView = savingPercentageTextView;
        this.specificPriceTextView = specificPriceTextView;
        this.unavailableTextview = unavailableTextview;
        this.withoutVatTextView = withoutVatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceLabelsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams derived from its XML, so its layout_
        // size attributes are lost until the caller attaches it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceLabelsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's root, not the parent,
        // which is what bind must receive. The parent, when given, only supplies the type of
        // LayoutParams, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.price_labels_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceLabelsViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below. Because
        // id is assigned before each search, after a break it holds the ID of the first view not
        // found in this order. For example, with both priceFlow and unavailableTextview missing,
        // only priceFlow is reported.
        missingId: {
            id = R.id.containerBlocPrice;
            // findChildViewById searches below rootView, not rootView itself. The generic result
            // is cast to the declared type on assignment, so a view with this ID but of another
            // class throws ClassCastException instead of reaching the break.
            LinearLayout containerBlocPrice = ViewBindings.findChildViewById(rootView, id);
            if (containerBlocPrice == null) {
                break missingId;
            }

            id = R.id.containerMultiPayment;
            LinearLayout containerMultiPayment = ViewBindings.findChildViewById(rootView, id);
            if (containerMultiPayment == null) {
                break missingId;
            }

            id = R.id.defaultPriceTextview;
            TextView defaultPriceTextview = ViewBindings.findChildViewById(rootView, id);
            if (defaultPriceTextview == null) {
                break missingId;
            }

            id = R.id.depositPriceTextView;
            TextView depositPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (depositPriceTextView == null) {
                break missingId;
            }

            id = R.id.ecoContributionIncludedText;
            TextView ecoContributionIncludedText = ViewBindings.findChildViewById(rootView, id);
            if (ecoContributionIncludedText == null) {
                break missingId;
            }

            id = R.id.fromPriceTextView;
            TextView fromPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (fromPriceTextView == null) {
                break missingId;
            }

            id = R.id.priceFlow;
            Flow priceFlow = ViewBindings.findChildViewById(rootView, id);
            if (priceFlow == null) {
                break missingId;
            }

            id = R.id.priceMultiPaymentImageView;
            ImageView priceMultiPaymentImageView = ViewBindings.findChildViewById(rootView, id);
            if (priceMultiPaymentImageView == null) {
                break missingId;
            }

            id = R.id.priceMultiPaymentTextView;
            TextView priceMultiPaymentTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceMultiPaymentTextView == null) {
                break missingId;
            }

            id = R.id.priceTextview;
            TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
            if (priceTextview == null) {
                break missingId;
            }

            id = R.id.recommendedPublicPriceTextView;
            TextView recommendedPublicPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (recommendedPublicPriceTextView == null) {
                break missingId;
            }

            id = R.id.savingPercentageTextView;
            TextView savingPercentageTextView = ViewBindings.findChildViewById(rootView, id);
            if (savingPercentageTextView == null) {
                break missingId;
            }

            id = R.id.specificPriceTextView;
            TextView specificPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (specificPriceTextView == null) {
                break missingId;
            }

            id = R.id.unavailableTextview;
            TextView unavailableTextview = ViewBindings.findChildViewById(rootView, id);
            if (unavailableTextview == null) {
                break missingId;
            }

            id = R.id.withoutVatTextView;
            TextView withoutVatTextView = ViewBindings.findChildViewById(rootView, id);
            if (withoutVatTextView == null) {
                break missingId;
            }

            // Eleven arguments share the TextView type, so swapping two would still compile but
            // bind fields to the wrong views. The order must match the constructor's parameters.
            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new PriceLabelsViewBinding((ConstraintLayout) rootView, containerBlocPrice,
                    containerMultiPayment, defaultPriceTextview, depositPriceTextView,
                    ecoContributionIncludedText, fromPriceTextView, priceFlow,
                    priceMultiPaymentImageView, priceMultiPaymentTextView, priceTextview,
                    recommendedPublicPriceTextView, savingPercentageTextView, specificPriceTextView,
                    unavailableTextview, withoutVatTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from the full resource name of the ID left in id. For example, if
        // only withoutVatTextView is missing, the fourteen earlier lookups succeed and the message
        // names that last view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
