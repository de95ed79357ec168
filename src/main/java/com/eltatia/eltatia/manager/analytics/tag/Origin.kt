/*
 * Holds the last feature and, optionally, the last product list kind, each mapped to a string
 * through analyticsValue. Because it is Serializable, it can be put in a Bundle or Intent extra.
 * The companion's extension functions turn a nullable Feature or ProductListKind into its string,
 * or "not set" when it is null. Callers reach them by importing from Origin.Companion or by
 * working within Origin's scope.
 */
package com.eltatia.eltatia.manager.analytics.tag

import java.io.Serializable

data class Origin(
    val lastFeature: Feature?,
    val lastProductListKind: ProductListKind? = null,
) : Serializable {

    /**
     * Several kinds share their string with a Feature entry, e.g. COMPARATOR gives "comparator" in
     * both enums.
     */
    enum class ProductListKind(val analyticsValue: String) {
        COMPARATOR("comparator"),
        LISTING("listing"),
        SEARCH("search"),
        SCAN("scan"),
        EQUIVALENT_PRODUCT("equivalentProduct"),
        LAST_SEEN_PRODUCTS("lastSeenProduct"),
        X_SELL_PRODUCT("xSellProduct")
    }

    enum class Feature(val analyticsValue: String) {
        UNIVERSAL_LINK("universalLink"),
        PUSH("push"),
        AD_BANNER("adBanner"),
        LAST_SEEN_PRODUCTS("lastSeenProduct"),
        TOP_SALES("topSales"),
        ACCESSORIES("accessories"),
        SEARCH("search"),
        CATALOG("catalog"),
        EQUIVALENT_PRODUCT("equivalentProduct"),
        X_SELL_PRODUCT("xSellProduct"),
        COMPARATOR("comparator"),
        SCAN("scan"),
        WIZARD("wizard"),
        SIBLING_CATALOG_ITEMS("siblingCatalogItems")
    }

    companion object {
        /**
         * Example: Feature.PUSH gives "push", and a null Feature gives "not set"; the
         * ProductListKind version below works the same way.
         */
        fun Feature?.analyticsValueOrNotSet(): String {
            return this?.analyticsValue ?: "not set"
        }

        fun ProductListKind?.analyticsValueOrNotSet(): String {
            return this?.analyticsValue ?: "not set"
        }
    }
}
