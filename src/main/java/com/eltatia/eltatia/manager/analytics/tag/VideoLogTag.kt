/*
 * Names the video search and playback events and the data keys sent with them.
 */
package com.eltatia.eltatia.manager.analytics.tag

object VideoLogTag {
    const val EVENT_SEARCH_USED                     = "videoSearchUsed"
    const val EVENT_SEARCH_RESULT_DISPLAYED         = "videoSearchResultDisplayed"
    const val EVENT_VIDEO_PLAYED                    = "videoPlayed"

    /**
     * The string differs from the constant name, so search for this key by its value, not by its
     * name.
     */
    const val DATA_KEY_VIDEO_FOR_SELECTED_VEHICLE   = "containsAnyVideoForSelectedVehicle"
    const val DATA_KEY_FROM_SEARCH                  = "fromSearch"
    const val DATA_KEY_YOUTUBE_ID                   = "youtubeId"
    const val DATA_KEY_MATCHING_SELECTED_SERIE      = "matchingSelectSerie" // typo is kept
}
