/*
 * Rating and feedback events. Boolean flags are sent as the strings "true" or "false", and the
 * rate and origin strings pass through unchanged.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle

import com.eltatia.eltatia.manager.analytics.AnalyticsManager

internal fun AnalyticsManager.ratingFeedback(sent: Boolean) {
    Bundle().let { bundle ->
        bundle.putString("sent", sent.toString())
        analytics.logEvent("ratingFeedBack", bundle)
    }
}

/**
 * rate is already a String, so it is logged exactly as the caller formats it.
 */
internal fun AnalyticsManager.ratingInApp(rate: String, origin: String) {
    Bundle().let { bundle ->
        bundle.putString("rate", rate)
        bundle.putString("origin", origin)
        analytics.logEvent("ratingInApp", bundle)
    }
}

internal fun AnalyticsManager.ratingOnStore(toStore: Boolean) {
    Bundle().let { bundle ->
        bundle.putString("toStore", toStore.toString())
        analytics.logEvent("ratingOnStore", bundle)
    }
}
