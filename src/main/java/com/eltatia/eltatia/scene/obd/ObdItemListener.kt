/*
 * Callback for a tap on an OBD history entry, given its stored string.
 */
package com.eltatia.eltatia.scene.obd

interface ObdItemListener {
    fun onObdHistoryItemClick(obdValue: String)
}
