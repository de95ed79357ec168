/*
 * Click events for items on the home screen, plus position keys for three of its lists.
 */
package com.eltatia.eltatia.manager.analytics.tag

object HomeLogTag {
    const val EVENT_HOME_CUSTOMER_SERVICE_CLICKED = "homeCustomerServiceClicked"
    const val EVENT_HOME_ACCOUNT_CLICKED = "homeAccountClicked"
    const val EVENT_HOME_ACCESSORIES_CLICKED = "homeAccessoriesClicked"
    const val EVENT_HOME_CATALOG_CLICKED = "homeCatalogClicked"
    const val EVENT_HOME_TOP_GEN_CLICKED = "homeTopGenClicked"
    const val EVENT_HOME_LAST_SEEN_PRODUCT_CLICKED = "homeLastSeenProductClicked"

    /**
     * All three position keys hold the same string, so a Bundle given more than one of them keeps
     * only the last value put.
     */
    const val DATA_KEY_ACCESSORY_POSITION = "position"
    const val DATA_KEY_LAST_SEEN_PRODUCT_POSITION = "position"
    const val DATA_KEY_TOP_GEN_POSITION = "position"
}
