/*
 * Holds the trace-name constants used with IPerformanceManager: six name data-fetch steps and one
 * names displaying last-seen products.
 */
package com.eltatia.shared.manager.performance

internal object PerformanceTrace {

    const val GET_AD_BANNERS_HOME = "get_ad_banners_home"
    const val GET_AD_BANNER_LISTING = "get_ad_banner_listing"
    const val GET_CONTACT_ITEMS_HOME = "get_contact_items_home"
    const val GET_DYNAMIC_PRODUCT = "get_dynamic_product"
    const val GET_ITEMS_HOME = "get_items_home"
    const val GET_ITEMS_LISTING = "get_items_listing"
    const val GET_LAST_SEEN_PRODUCTS = "get_last_seen_products"

    const val SHOW_LAST_SEEN_PRODUCTS = "show_last_seen_products"
}
