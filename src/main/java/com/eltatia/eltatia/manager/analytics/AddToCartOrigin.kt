/*
 * Gives each add-to-cart source the name sent with analytics events.
 */
package com.eltatia.eltatia.manager.analytics

enum class AddToCartOrigin(val analyticsValue: String) {
    PRODUCT_VIEW("productView"),
    OFFERS_PANEL("offersPanel");
}
