/*
 * An event for tab clicks, where DATA_KEY_ITEM carries one of the five DATA_ITEM_CLICKED_* values
 * and DATA_KEY_RELOAD is a second key.
 */
package com.eltatia.eltatia.manager.analytics.tag

object MainTabLogTag {
    const val EVENT_ITEM_CLICKED = "tabItemClicked"

    const val DATA_ITEM_CLICKED_HOME = "home"
    const val DATA_ITEM_CLICKED_SEARCH = "search"
    /**
     * The cart tab is reported as basket.
     */
    const val DATA_ITEM_CLICKED_CART = "basket"
    const val DATA_ITEM_CLICKED_ACCOUNT = "account"
    const val DATA_ITEM_CLICKED_SETTINGS = "settings"

    const val DATA_KEY_ITEM = "item"
    const val DATA_KEY_RELOAD = "reload"
}
