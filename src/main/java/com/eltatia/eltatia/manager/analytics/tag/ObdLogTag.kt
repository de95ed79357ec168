/*
 * OBD event names for diagnostics found or not found, history code taps and new searches, with one
 * key for the OBD code.
 */
package com.eltatia.eltatia.manager.analytics.tag

object ObdLogTag {
    const val EVENT_DIAGNOSTICS_FOUND = "obdDiagnosticsFound"
    const val EVENT_NO_DIAGNOSTICS_FOUND = "obdNoDiagnosticsFound"
    const val EVENT_HISTORY_CODE_TAPPED = "obdHistoryCodeTapped"
    const val EVENT_NEW_SEARCH_TAPPED = "obdNewSearchTapped"

    const val DATA_KEY_OBD_CODE = "obdCode"
}
