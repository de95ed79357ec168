/*
 * Logs changes of culture (country), sending the previous and new culture strings as the from and
 * to parameters.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle

import com.eltatia.eltatia.manager.analytics.AnalyticsManager

/**
 * Unlike setCountry, this event also carries whether the culture actually changed.
 */
internal fun AnalyticsManager.startCountrySet(currentCulture: String, newCulture: String, cultureChanged: Boolean) {
    Bundle().let { bundle ->
        bundle.putString("from", currentCulture)
        bundle.putString("to", newCulture)
        // The Boolean is stored as the text "true" or "false", not as a Bundle boolean.
        bundle.putString("changed", cultureChanged.toString())
        analytics.logEvent("startCountrySet", bundle)
    }
}

internal fun AnalyticsManager.setCountry(currentCulture: String, newCulture: String) {
    Bundle().let { bundle ->
        bundle.putString("from", currentCulture)
        bundle.putString("to", newCulture)
        analytics.logEvent("countrySet", bundle)
    }
}
