/*
 * Binds the listing banner layout, a ConstraintLayout holding a banner image, a text overlay, a
 * vertical guideline, a condition row with text and info icon, and a promo card. Callers use
 * inflate, which inflates the layout detached, attaches it when asked, and calls bind; bind
 * resolves all seven views by id in declaration order. Each view is required, so the first one
 * missing aborts with an exception naming it and the rest are not checked. The resulting object
 * only holds the references.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltatia.eltatia.R;

public final class ItemHomeListingBannerImageBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView homeListingBannerImage;

    @NonNull
    public final android.widget.TextView homeListingBannerTextOverlay;

    /**
     * The Guideline takes part only in positioning within the ConstraintLayout, yet it is still a
     * required view, so a layout without it fails in bind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline homeListingBannerVerticalDateGuideline;

    /**
     * Holds the condition text and its info icon; those two are bound separately below, so callers
     * can hide the whole row through this field or change each part on its own.
     */
    @NonNull
    public final android.widget.LinearLayout listingBannerConditionLayout;

    /**
     * The promo card is a MaterialCardView nested inside the ConstraintLayout root, not the root
     * itself.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView listingBannerPromo;

    @NonNull
    public final android.widget.TextView listingBannerSeeCondition;

    @NonNull
    public final android.widget.ImageView listingBannerSeeConditionInfo;

    private ItemHomeListingBannerImageBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView homeListingBannerImage,
            @NonNull android.widget.TextView homeListingBannerTextOverlay,
            @NonNull androidx.constraintlayout.widget.Guideline homeListingBannerVerticalDateGuideline,
            @NonNull android.widget.LinearLayout listingBannerConditionLayout,
            @NonNull com.google.android.material.card.MaterialCardView listingBannerPromo,
            @NonNull android.widget.TextView listingBannerSeeCondition,
            @NonNull android.widget.ImageView listingBannerSeeConditionInfo) {
        this.rootView = rootView;
        this.homeListingBannerImage = homeListingBannerImage;
        this.homeListingBannerTextOverlay = homeListingBannerTextOverlay;
        this.homeListingBannerVerticalDateGuideline = homeListingBannerVerticalDateGuideline;
        this.listingBannerConditionLayout = listingBannerConditionLayout;
        this.listingBannerPromo = listingBannerPromo;
        this.listingBannerSeeCondition = listingBannerSeeCondition;
        this.listingBannerSeeConditionInfo = listingBannerSeeConditionInfo;
    }

    public static ItemHomeListingBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent for layout params but not attached, so bind receives
        // the banner root instead of the container.
        View view = inflater.inflate(R.layout.item_home_listing_banner_image, parent, /* attachToParent= */ false);
        if (attachToParent) {
            // With attachToParent true the caller must pass a non-null parent, since addView is
            // invoked on it.
            parent.addView(view);
        }
        return bind(view);
    }


    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return (androidx.constraintlayout.widget.ConstraintLayout) rootView;
    }

    @NonNull
    public static ItemHomeListingBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeListingBannerImageBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order matters for error reporting: if listingBannerPromo is missing, the four
        // earlier lookups succeed, the exception names listingBannerPromo, and the two condition
        // views after it are never searched.
        id = R.id.homeListingBannerImage;
        android.widget.ImageView homeListingBannerImage = ViewBindings.findChildViewById(rootView, id);
        if (homeListingBannerImage == null) {
            // getResourceName converts the numeric id into a readable package:type/entry name for
            // the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.homeListingBannerTextOverlay;
        android.widget.TextView homeListingBannerTextOverlay = ViewBindings.findChildViewById(rootView, id);
        if (homeListingBannerTextOverlay == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.homeListingBannerVerticalDateGuideline;
        // Guideline is located like any other child; findChildViewById returns it typed by the
        // variable's declared type.
        androidx.constraintlayout.widget.Guideline homeListingBannerVerticalDateGuideline = ViewBindings.findChildViewById(rootView, id);
        if (homeListingBannerVerticalDateGuideline == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.listingBannerConditionLayout;
        android.widget.LinearLayout listingBannerConditionLayout = ViewBindings.findChildViewById(rootView, id);
        if (listingBannerConditionLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.listingBannerPromo;
        com.google.android.material.card.MaterialCardView listingBannerPromo = ViewBindings.findChildViewById(rootView, id);
        if (listingBannerPromo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The condition text and its info icon are found independently of
        // listingBannerConditionLayout, because findChildViewById searches the whole subtree under
        // the root.
        id = R.id.listingBannerSeeCondition;
        android.widget.TextView listingBannerSeeCondition = ViewBindings.findChildViewById(rootView, id);
        if (listingBannerSeeCondition == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.listingBannerSeeConditionInfo;
        android.widget.ImageView listingBannerSeeConditionInfo = ViewBindings.findChildViewById(rootView, id);
        if (listingBannerSeeConditionInfo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Every argument is non-null here, so all seven public fields meet their NonNull
        // annotation.
        return new ItemHomeListingBannerImageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, homeListingBannerImage,
                homeListingBannerTextOverlay, homeListingBannerVerticalDateGuideline, listingBannerConditionLayout, listingBannerPromo,
                listingBannerSeeCondition, listingBannerSeeConditionInfo);
    }
}
