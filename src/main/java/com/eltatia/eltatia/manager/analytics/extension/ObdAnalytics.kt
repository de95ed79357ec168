/*
 * Logs OBD screen events through the AnalyticsManager: three events send the code under the same
 * obdCode key, while the new-search tap goes through the manager's logEvent helper with no
 * parameters.
 */
package com.eltatia.eltatia.manager.analytics.extension

import androidx.core.os.bundleOf
import com.eltatia.eltatia.manager.analytics.AnalyticsManager

internal fun AnalyticsManager.obdHistoryCodeTapped(value: String) {
    analytics.logEvent("obdHistoryCodeTapped", bundleOf("obdCode" to value))
}

internal fun AnalyticsManager.obdNoDiagnosticsFound(codeValue: String) {
    analytics.logEvent("obdNoDiagnosticsFound", bundleOf("obdCode" to codeValue))
}

internal fun AnalyticsManager.obdDiagnosticsFound(codeValue: String) {
    analytics.logEvent("obdDiagnosticsFound", bundleOf("obdCode" to codeValue))
}

internal fun AnalyticsManager.obdNewSearchTapped() = logEvent("obdNewSearchTapped")
