/*
 * Holds event names and data keys for listings, filters, sorting and product taps. It also builds
 * a Bundle that describes a ProductFilters for listing events. create reads the query, the product
 * ids and up to five filter groups, joining each list into one comma-separated string. The keys
 * create writes are private, so other code only gets that data through create. The public keys are
 * left for callers to fill with their own values.
 */
package com.eltatia.eltatia.manager.analytics.tag

import android.os.Bundle

import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductFilters.Filter
import com.eltatia.shared.model.product.ProductFilters.Filter.Id.Other.Key.MANUFACTURER_ID

object ListingLogTag {
    const val EVENT_LISTING_OPENED = "listingDisplayed"
    const val EVENT_FILTER = "filterTapped"

    /**
     * Private keys, written only by create below.
     */
    private const val DATA_KEY_QUERY = "query"
    private const val DATA_KEY_ARTICLE_IDS = "articleIds"
    private const val DATA_KEY_CATEGORY_IDS = "categoryIds"
    private const val DATA_KEY_FAMILY_IDS = "familyIds"
    private const val DATA_KEY_GENERIC_IDS = "genericIds"
    private const val DATA_KEY_SUPER_CATEGORY_IDS = "superCategoryIds"
    private const val DATA_KEY_MANUFACTURER_IDS = "manufacturerIds"

    /**
     * Public keys that create never writes; callers put these themselves.
     */
    const val DATA_KEY_ORIGIN = "origin"
    const val DATA_KEY_KTYPE = "ktype"
    const val DATA_KEY_ENGINE_CODE = "engine_code"
    const val DATA_KEY_IS_ENGINE_CODE_FILTERED = "is_engine_code_filtered"
    const val KEY_CATALOG = "catalog"
    const val KEY_SEARCH = "searchSuggestion"

    const val EVENT_FILTER_RESET = "filtersReseted"
    const val EVENT_FILTER_BUTTON = "filterButtonTapped"
    const val DATA_KEY_FILTER_NAME = "facetName"
    const val DATA_KEY_FILTER_VALUE = "facetValue"
    const val DATA_KEY_FILTER_SELECT = "isSelecting"

    const val EVENT_LISTING_FILTER_SPLIT = "listingSplitViewDisplayed"

    const val EVENT_SORTER_DEFAULT = "sortDefaultTapped"
    const val EVENT_SORTER_DESCENDING_RATE = "sortRatingTapped"
    const val EVENT_SORTER_DESCENDING_PRICE = "sortDescendingPriceTapped"
    const val EVENT_SORTER_ASCENDING_PRICE = "sortAscendingPriceTapped"
    const val EVENT_SORTER_DELIVERY_DATE = "sortAscendingDaysBeforeDeliveryTapped"

    const val EVENT_PRODUCT_TAPPED = "listingProductTapped"

    /**
     * Returns an empty Bundle when filters is null. Otherwise the query and product ids are always
     * written. Each filter group is written only when the filters lookup returns a value for its
     * id, so an absent group leaves no key. Lists are joined with ", ", e.g. ids [12, 34] become
     * "12, 34".
     */
    fun create(
        filters: ProductFilters?,
    ): Bundle {
        return Bundle().apply {
            if (filters != null) {
                putString(DATA_KEY_QUERY, filters.query)
                putString(DATA_KEY_ARTICLE_IDS, filters.productIds.joinToString(", "))
                filters[Filter.Id.Catalog.Category()]?.let {
                    putString(DATA_KEY_CATEGORY_IDS, it.joinToString(", "))
                }
                filters[Filter.Id.Catalog.Family()]?.let {
                    putString(DATA_KEY_FAMILY_IDS, it.joinToString(", "))
                }
                filters[Filter.Id.Catalog.Generic()]?.let {
                    putString(DATA_KEY_GENERIC_IDS, it.joinToString(", "))
                }
                filters[Filter.Id.Catalog.SuperCategory()]?.let {
                    putString(DATA_KEY_SUPER_CATEGORY_IDS, it.joinToString(", "))
                }
                // Manufacturers are looked up through Filter.Id.Other with the MANUFACTURER_ID key
                // rather than through a catalog id.
                filters[Filter.Id.Other(MANUFACTURER_ID)]?.let {
                    putString(DATA_KEY_MANUFACTURER_IDS, it.joinToString(", "))
                }
            }
        }
    }
}
