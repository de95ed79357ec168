/*
 * Holds three search event names and two data keys, ktype and genericId, as compile-time strings.
 */
package com.eltatia.eltatia.manager.analytics.tag

object SearchLogTag {
    const val EVENT_SEARCH_CLICKED                  = "algoliaSearchClicked"
    const val EVENT_SEARCH_GENERIC                  = "algoliaSearchGenericTap"
    const val EVENT_SEARCH_SEE_ALL                  = "algoliaSearchSeeAllTap"

    const val DATA_KEY_KTYPE                        = "ktype"
    const val DATA_KEY_GENERIC_ID                   = "genericId"
}
