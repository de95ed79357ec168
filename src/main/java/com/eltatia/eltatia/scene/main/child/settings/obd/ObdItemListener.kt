/*
 * Callback for a tap on one stored OBD history code string.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd

interface ObdItemListener {
    fun onObdHistoryItemClick(obdValue: String)
}
