/*
 * Groups compile-time string constants for product analytics: event names, data keys and one data
 * value. Being const val, each is inlined at its use sites.
 */
package com.eltatia.eltatia.manager.analytics.tag

object ProductLogTag {
    const val DATA_KEY_NUMBER_OF_ITEMS = "numberOfItems"
    const val DATA_KEY_PRODUCT_ID = "productId"

    const val DATA_PRODUCT_DOWNLOADABLE_EXPANDED = "productDownloadablesExpanded"
    const val DATA_PRODUCT_DOWNLOADABLE_DOWNLOADED = "productDownloadableDownloaded"

    const val EVENT_SHARE_PRODUCT_TAPPED = "productShareTapped"
    const val EVENT_PRODUCT_X_SELLS_DISPLAYED = "productXSellsDisplayed"
    const val EVENT_PRODUCT_X_SELLS_TAPPED = "productXSellsTapped"

    const val EVENT_CART_CHANGED = "cartChanged"

    const val DATA_VALUE_CONTENT_TYPE_PRODUCT = "PRODUCT"
}
