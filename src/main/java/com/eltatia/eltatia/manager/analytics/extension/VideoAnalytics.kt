/*
 * Logs video playback and video search events, turning Boolean flags into "true" or "false"
 * strings in the Bundle.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle
import com.eltatia.eltatia.manager.analytics.AnalyticsManager

fun AnalyticsManager.videoPlayed(fromSearch: Boolean, forSelectedVehicle: Boolean, videoId: String) = analytics.logEvent(
    "videoPlayed", Bundle().apply {
        putString("fromSearch", fromSearch.toString())
        // The forSelectedVehicle flag is stored under the key "matchingSelectSerie", so reports
        // must read it by that name.
        putString("matchingSelectSerie", forSelectedVehicle.toString())
        putString("youtubeId", videoId)
    }
)

fun AnalyticsManager.videoSearchResultDisplayed(value: String) = analytics.logEvent(
    "videoSearchResultDisplayed",
    Bundle().apply {
        putString("containsAnyVideoForSelectedVehicle", value)
    }
)

fun AnalyticsManager.videoSearchUsed() = logEvent("videoSearchUsed")
