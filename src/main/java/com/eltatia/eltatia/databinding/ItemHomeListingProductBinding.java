/*
 * Holds typed references to the views of the item_home_listing_product layout, whose root must be
 * a MaterialCardView. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind. Both routes end in bind, which looks up thirty-one
 * child views by resource id in a fixed order and hands them, with the root, to the private
 * constructor. If any lookup fails, bind stops at that view and throws a NullPointerException
 * naming its id, so a binding returned by bind has every child field non-null. All fields are
 * final, so a binding points at the same view objects for its whole life.
 */
package com.eltatia.eltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltatia.eltatia.R;
import com.eltatia.eltatia.widget.specific.PriceLabelsView;

/**
 * Each public field mirrors one view id in the layout; renaming or removing an id there changes or
 * breaks the matching field and lookup here.
 */
public final class ItemHomeListingProductBinding implements ViewBinding {
    /**
     * Root of the inflated item, reachable only through getRoot; typed as MaterialCardView because
     * bind casts the root to that type.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * One of two tag TextViews; both are required by bind even though they sit beside a separate
     * tag container field.
     */
    @NonNull
    public final TextView firstListingProductTag;

    @NonNull
    public final MaterialCheckBox listingCompareCheckbox;

    /**
     * Typed as the app's PriceLabelsView, so the view with this id must be that class or a
     * subclass; any other type fails with ClassCastException inside bind.
     */
    @NonNull
    public final PriceLabelsView listingPriceLabelsView;

    /**
     * Guideline fields are bound like any other view, so dropping a guideline from the layout
     * would make bind throw for its id.
     */
    @NonNull
    public final Guideline listingProductBottom;

    @NonNull
    public final TextView listingProductDelivery;

    @NonNull
    public final TextView listingProductDeliveryFees;

    @NonNull
    public final ImageView listingProductDeliveryFeesIcon;

    @NonNull
    public final ImageView listingProductDeliveryIcon;

    @NonNull
    public final Guideline listingProductEnd;

    @NonNull
    public final ImageView listingProductImage;

    @NonNull
    public final ImageView listingProductManufacturerImage;

    @NonNull
    public final TextView listingProductName;

    @NonNull
    public final RatingBar listingProductRate;

    @NonNull
    public final TextView listingProductRateCount;

    @NonNull
    public final TextView listingProductRef;

    @NonNull
    public final Guideline listingProductStart;

    /**
     * Bound as a whole, separately from the two tag TextViews, which bind finds by their own ids.
     */
    @NonNull
    public final LinearLayout listingProductTagContainer;

    /**
     * Each tire metric is bound as three views, a ConstraintLayout group plus an icon and a value
     * view, and bind requires all of them.
     */
    @NonNull
    public final ConstraintLayout listingProductTireFuelConsumption;

    @NonNull
    public final ImageView listingProductTireFuelConsumptionIcon;

    @NonNull
    public final TextView listingProductTireFuelConsumptionValue;

    @NonNull
    public final ConstraintLayout listingProductTireGrip;

    @NonNull
    public final ImageView listingProductTireGripIcon;

    @NonNull
    public final TextView listingProductTireGripValue;

    @NonNull
    public final ConstraintLayout listingProductTireNoise;

    @NonNull
    public final ImageView listingProductTireNoiseIcon;

    @NonNull
    public final TextView listingProductTireNoiseValue;

    @NonNull
    public final Guideline listingProductTop;

    @NonNull
    public final Guideline listingProductVerticalSpliterEightyPercent;

    @NonNull
    public final Guideline listingProductVerticalSpliterFortyPercent;

    /**
     * Outer container bound on its own in addition to the three tire metric groups inside the
     * lookups.
     */
    @NonNull
    public final ConstraintLayout listingTireInfoContainer;

    @NonNull
    public final TextView secondListingProductTag;

    /**
     * Private so instances come only from bind, which passes views it has already checked for
     * null; arguments follow the same order bind lists them in.
     */
    private ItemHomeListingProductBinding(@NonNull MaterialCardView rootView, @NonNull TextView firstListingProductTag,
            @NonNull MaterialCheckBox listingCompareCheckbox, @NonNull PriceLabelsView listingPriceLabelsView,
            @NonNull Guideline listingProductBottom, @NonNull TextView listingProductDelivery,
            @NonNull TextView listingProductDeliveryFees, @NonNull ImageView listingProductDeliveryFeesIcon,
            @NonNull ImageView listingProductDeliveryIcon, @NonNull Guideline listingProductEnd,
            @NonNull ImageView listingProductImage, @NonNull ImageView listingProductManufacturerImage,
            @NonNull TextView listingProductName, @NonNull RatingBar listingProductRate,
            @NonNull TextView listingProductRateCount, @NonNull TextView listingProductRef,
            @NonNull Guideline listingProductStart, @NonNull LinearLayout listingProductTagContainer,
            @NonNull ConstraintLayout listingProductTireFuelConsumption,
            @NonNull ImageView listingProductTireFuelConsumptionIcon,
            @NonNull TextView listingProductTireFuelConsumptionValue,
            @NonNull ConstraintLayout listingProductTireGrip,
            @NonNull ImageView listingProductTireGripIcon,
            @NonNull TextView listingProductTireGripValue,
            @NonNull ConstraintLayout listingProductTireNoise,
            @NonNull ImageView listingProductTireNoiseIcon,
            @NonNull TextView listingProductTireNoiseValue,
            @NonNull Guideline listingProductTop,
            @NonNull Guideline listingProductVerticalSpliterEightyPercent,
            @NonNull Guideline listingProductVerticalSpliterFortyPercent,
            @NonNull ConstraintLayout listingTireInfoContainer, @NonNull TextView secondListingProductTag) {
        this.rootView = rootView;
        this.firstListingProductTag = firstListingProductTag;
        this.listingCompareCheckbox = listingCompareCheckbox;
        this.listingPriceLabelsView = listingPriceLabelsView;
        this.listingProductBottom = listingProductBottom;
        this.listingProductDelivery = listingProductDelivery;
        this.listingProductDeliveryFees = listingProductDeliveryFees;
        this.listingProductDeliveryFeesIcon = listingProductDeliveryFeesIcon;
        this.listingProductDeliveryIcon = listingProductDeliveryIcon;
        this.listingProductEnd = listingProductEnd;
        this.listingProductImage = listingProductImage;
        this.listingProductManufacturerImage = listingProductManufacturerImage;
        this.listingProductName = listingProductName;
        this.listingProductRate = listingProductRate;
        this.listingProductRateCount = listingProductRateCount;
        this.listingProductRef = listingProductRef;
        this.listingProductStart = listingProductStart;
        this.listingProductTagContainer = listingProductTagContainer;
        this.listingProductTireFuelConsumption = listingProductTireFuelConsumption;
        this.listingProductTireFuelConsumptionIcon = listingProductTireFuelConsumptionIcon;
        this.listingProductTireFuelConsumptionValue = listingProductTireFuelConsumptionValue;
        this.listingProductTireGrip = listingProductTireGrip;
        this.listingProductTireGripIcon = listingProductTireGripIcon;
        this.listingProductTireGripValue = listingProductTireGripValue;
        this.listingProductTireNoise = listingProductTireNoise;
        this.listingProductTireNoiseIcon = listingProductTireNoiseIcon;
        this.listingProductTireNoiseValue = listingProductTireNoiseValue;
        this.listingProductTop = listingProductTop;
        this.listingProductVerticalSpliterEightyPercent = listingProductVerticalSpliterEightyPercent;
        this.listingProductVerticalSpliterFortyPercent = listingProductVerticalSpliterFortyPercent;
        this.listingTireInfoContainer = listingTireInfoContainer;
        this.secondListingProductTag = secondListingProductTag;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the MaterialCardView without
     * casting.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container and the view stays detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ItemHomeListingProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout parameters even if attachToParent is false;
     * attachToParent true requires a non-null parent because addView is called on it.
     */
    @NonNull
    public static ItemHomeListingProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand keeps the inflated root as the returned view;
        // with true, LayoutInflater would return the parent instead, which bind could not use.
        View view = inflater.inflate(R.layout.item_home_listing_product, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a missing child id throws after the view is
            // already in the parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts any view already inflated from this layout; children are found with
     * ViewBindings.findChildViewById, while the root itself is only cast, not looked up by id.
     */
    @NonNull
    public static ItemHomeListingProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this labelled block
        // leaves id holding the first view not found; reaching the end of the block returns
        // instead.
        missingId: {
            // Lookup order fixes which id is reported when several are missing: with both
            // listingProductRate and secondListingProductTag absent, the block stops at
            // listingProductRate and that name appears in the exception.
            id = R.id.firstListingProductTag;
            TextView firstListingProductTag = ViewBindings.findChildViewById(rootView, id);
            if (firstListingProductTag == null) {
                break missingId;
            }

            id = R.id.listingCompareCheckbox;
            MaterialCheckBox listingCompareCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (listingCompareCheckbox == null) {
                break missingId;
            }

            id = R.id.listingPriceLabelsView;
            // The generic lookup result is checked against PriceLabelsView at this assignment, so
            // a wrong view type surfaces here as ClassCastException, not as a missing-id error.
            PriceLabelsView listingPriceLabelsView = ViewBindings.findChildViewById(rootView, id);
            if (listingPriceLabelsView == null) {
                break missingId;
            }

            id = R.id.listingProductBottom;
            Guideline listingProductBottom = ViewBindings.findChildViewById(rootView, id);
            if (listingProductBottom == null) {
                break missingId;
            }

            id = R.id.listingProductDelivery;
            TextView listingProductDelivery = ViewBindings.findChildViewById(rootView, id);
            if (listingProductDelivery == null) {
                break missingId;
            }

            id = R.id.listingProductDeliveryFees;
            TextView listingProductDeliveryFees = ViewBindings.findChildViewById(rootView, id);
            if (listingProductDeliveryFees == null) {
                break missingId;
            }

            id = R.id.listingProductDeliveryFeesIcon;
            ImageView listingProductDeliveryFeesIcon = ViewBindings.findChildViewById(rootView, id);
            if (listingProductDeliveryFeesIcon == null) {
                break missingId;
            }

            id = R.id.listingProductDeliveryIcon;
            ImageView listingProductDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
            if (listingProductDeliveryIcon == null) {
                break missingId;
            }

            id = R.id.listingProductEnd;
            Guideline listingProductEnd = ViewBindings.findChildViewById(rootView, id);
            if (listingProductEnd == null) {
                break missingId;
            }

            id = R.id.listingProductImage;
            ImageView listingProductImage = ViewBindings.findChildViewById(rootView, id);
            if (listingProductImage == null) {
                break missingId;
            }

            id = R.id.listingProductManufacturerImage;
            ImageView listingProductManufacturerImage = ViewBindings.findChildViewById(rootView, id);
            if (listingProductManufacturerImage == null) {
                break missingId;
            }

            id = R.id.listingProductName;
            TextView listingProductName = ViewBindings.findChildViewById(rootView, id);
            if (listingProductName == null) {
                break missingId;
            }

            id = R.id.listingProductRate;
            RatingBar listingProductRate = ViewBindings.findChildViewById(rootView, id);
            if (listingProductRate == null) {
                break missingId;
            }

            id = R.id.listingProductRateCount;
            TextView listingProductRateCount = ViewBindings.findChildViewById(rootView, id);
            if (listingProductRateCount == null) {
                break missingId;
            }

            id = R.id.listingProductRef;
            TextView listingProductRef = ViewBindings.findChildViewById(rootView, id);
            if (listingProductRef == null) {
                break missingId;
            }

            id = R.id.listingProductStart;
            Guideline listingProductStart = ViewBindings.findChildViewById(rootView, id);
            if (listingProductStart == null) {
                break missingId;
            }

            id = R.id.listingProductTagContainer;
            LinearLayout listingProductTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTagContainer == null) {
                break missingId;
            }

            id = R.id.listingProductTireFuelConsumption;
            // A null here means no view with this id exists under the root; a view that exists but
            // is hidden still counts as found.
            ConstraintLayout listingProductTireFuelConsumption = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireFuelConsumption == null) {
                break missingId;
            }

            id = R.id.listingProductTireFuelConsumptionIcon;
            ImageView listingProductTireFuelConsumptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireFuelConsumptionIcon == null) {
                break missingId;
            }

            id = R.id.listingProductTireFuelConsumptionValue;
            TextView listingProductTireFuelConsumptionValue = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireFuelConsumptionValue == null) {
                break missingId;
            }

            id = R.id.listingProductTireGrip;
            ConstraintLayout listingProductTireGrip = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireGrip == null) {
                break missingId;
            }

            id = R.id.listingProductTireGripIcon;
            ImageView listingProductTireGripIcon = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireGripIcon == null) {
                break missingId;
            }

            id = R.id.listingProductTireGripValue;
            TextView listingProductTireGripValue = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireGripValue == null) {
                break missingId;
            }

            id = R.id.listingProductTireNoise;
            ConstraintLayout listingProductTireNoise = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireNoise == null) {
                break missingId;
            }

            id = R.id.listingProductTireNoiseIcon;
            ImageView listingProductTireNoiseIcon = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireNoiseIcon == null) {
                break missingId;
            }

            id = R.id.listingProductTireNoiseValue;
            TextView listingProductTireNoiseValue = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTireNoiseValue == null) {
                break missingId;
            }

            id = R.id.listingProductTop;
            Guideline listingProductTop = ViewBindings.findChildViewById(rootView, id);
            if (listingProductTop == null) {
                break missingId;
            }

            id = R.id.listingProductVerticalSpliterEightyPercent;
            Guideline listingProductVerticalSpliterEightyPercent = ViewBindings.findChildViewById(rootView, id);
            if (listingProductVerticalSpliterEightyPercent == null) {
                break missingId;
            }

            id = R.id.listingProductVerticalSpliterFortyPercent;
            Guideline listingProductVerticalSpliterFortyPercent = ViewBindings.findChildViewById(rootView, id);
            if (listingProductVerticalSpliterFortyPercent == null) {
                break missingId;
            }

            id = R.id.listingTireInfoContainer;
            ConstraintLayout listingTireInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (listingTireInfoContainer == null) {
                break missingId;
            }

            id = R.id.secondListingProductTag;
            TextView secondListingProductTag = ViewBindings.findChildViewById(rootView, id);
            if (secondListingProductTag == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds, so a root that is not a
            // MaterialCardView throws ClassCastException rather than the missing-view error.
            return new ItemHomeListingProductBinding((MaterialCardView) rootView, firstListingProductTag,
                    listingCompareCheckbox, listingPriceLabelsView, listingProductBottom, listingProductDelivery,
                    listingProductDeliveryFees, listingProductDeliveryFeesIcon, listingProductDeliveryIcon,
                    listingProductEnd, listingProductImage, listingProductManufacturerImage, listingProductName,
                    listingProductRate, listingProductRateCount, listingProductRef, listingProductStart,
                    listingProductTagContainer, listingProductTireFuelConsumption, listingProductTireFuelConsumptionIcon,
                    listingProductTireFuelConsumptionValue, listingProductTireGrip, listingProductTireGripIcon,
                    listingProductTireGripValue, listingProductTireNoise, listingProductTireNoiseIcon,
                    listingProductTireNoiseValue, listingProductTop, listingProductVerticalSpliterEightyPercent,
                    listingProductVerticalSpliterFortyPercent, listingTireInfoContainer, secondListingProductTag);
        }
        // Reached only by a break, with id holding the first missing view; getResourceName returns
        // the package:type/entry form, so a missing listingProductName yields a name ending in
        // id/listingProductName.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never returns null; a caller that must
        // tolerate a mismatched layout has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
