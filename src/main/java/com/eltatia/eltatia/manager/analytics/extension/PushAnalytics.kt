/*
 * Logs the answers to push permission requests and keeps the stored push flag and the
 * isPushEnabled user property in step with the current setting.
 */
package com.eltatia.eltatia.manager.analytics.extension

import androidx.core.os.bundleOf
import com.eltatia.eltatia.manager.analytics.AnalyticsManager

fun AnalyticsManager.eltaTiaPushNotificationPermission(allowed: Boolean) {
    analytics.logEvent(
        "eltaTiaPushNotificationPermission",
        bundleOf("allowed" to allowed.toString())
    )
}

fun AnalyticsManager.nativePushNotificationPermission(allowed: Boolean) {
    analytics.logEvent(
        "nativePushNotificationPermission",
        bundleOf("allowed" to allowed.toString())
    )
}

fun AnalyticsManager.setPushAnalytics(isPushEnabled: Boolean) {
    // A change event is logged only when a stored value exists and differs, so the first call just
    // stores the flag. Stored true followed by a call with false logs isActive "false".
    prefManager.isPushEnabled?.let {
        if (it != isPushEnabled) {
            analytics.logEvent(
                "pushActivationHasChanged",
                bundleOf().apply {
                    putString("isActive", isPushEnabled.toString())
                }
            )
        }
    }
    prefManager.isPushEnabled = isPushEnabled
    setUserProperty("isPushEnabled", isPushEnabled.toString())
}
