/*
 * Logs listing screen events: filter taps, the listing being shown, sorter choices, filter resets
 * and product taps. Events that describe the current filter state build their Bundle with
 * ListingLogTag.create from ProductFilters and send it straight to the analytics object; sorter
 * events are name-only. filter maps each non-catalog filter id to a facet name before logging.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle

import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.ListingLogTag
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.analytics.tag.Origin.Companion.analyticsValueOrNotSet
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductFilters.Filter

import kotlin.NoWhenBranchMatchedException

internal fun AnalyticsManager.filter(isSelecting: Boolean, filterId: Filter.Id, value: Filter.Value) {
    // Catalog filters (category, family, generic, super category) return before any Bundle is
    // built, so tapping one logs nothing. An AAC id whose spec string is "color" gives facetName
    // "aac_color", and the wizard variant gives "aac_wizard_color".
    val id = when {
        filterId is Filter.Id.Catalog.Category
                || filterId is Filter.Id.Catalog.Family
                || filterId is Filter.Id.Catalog.Generic
                || filterId is Filter.Id.Catalog.SuperCategory -> return
        filterId is Filter.Id.AAC -> "aac_${filterId.productSpecId.string}"
        filterId is Filter.Id.AACWizard -> "aac_wizard_${filterId.productSpecId.string}"
        // Other ids use the key's analyticsValue as the facet name.
        filterId is Filter.Id.Other -> filterId.key.analyticsValue
        else -> throw NoWhenBranchMatchedException() // unreachable
    }
    Bundle().let { bundle ->
        bundle.putString("isSelecting", isSelecting.toString())
        bundle.putString("facetName", id)
        bundle.putString("facetValue", value.string)
        analytics.logEvent("filterTapped", bundle)
    }
}

internal fun AnalyticsManager.listingOpened(origin: Origin?) {
    // A null origin logs an error through Logger instead of an event, so listingDisplayed is never
    // sent without an origin.
    if (origin != null) {
        Bundle().let { bundle ->
            bundle.putString(
                "origin",
                origin.lastFeature.analyticsValueOrNotSet()
            )
            analytics.logEvent("listingDisplayed", bundle)
        }
    } else {
        Logger.error(
            tag = "ListingAnalytics",
            message = "Listing opened without any origin, can't log event"
        )
    }
}

/**
 * The filter state is turned into parameters by ListingLogTag.create at tap time, so the event
 * reflects the filters current when the button is tapped.
 */
internal fun AnalyticsManager.filterButtonTapped(productFilters: ProductFilters) =
    analytics.logEvent("filterButtonTapped", ListingLogTag.create(productFilters))

internal fun AnalyticsManager.sorterDefaultTapped() = logEvent("sortDefaultTapped")

internal fun AnalyticsManager.sorterDeliveryDateTapped() = logEvent("sortAscendingDaysBeforeDeliveryTapped")

internal fun AnalyticsManager.sorterAscendingPriceTapped() = logEvent("sortAscendingPriceTapped")

internal fun AnalyticsManager.sorterDescendingPriceTapped() = logEvent("sortDescendingPriceTapped")

internal fun AnalyticsManager.sorterDescendingRateTapped() = logEvent("sortRatingTapped")

/**
 * Uses the same ListingLogTag payload as filterButtonTapped, under the event name filtersReseted.
 */
internal fun AnalyticsManager.resetFilter(productFilters: ProductFilters) =
    analytics.logEvent("filtersReseted", ListingLogTag.create(productFilters))

internal fun AnalyticsManager.listingSplitViewDisplayed() = logEvent("listingSplitViewDisplayed")

/**
 * Also sends the ListingLogTag payload built from the filters active when the product is tapped.
 */
internal fun AnalyticsManager.listingProductTapped(productFilters: ProductFilters) {
    analytics.logEvent("listingProductTapped", ListingLogTag.create(productFilters))
}
