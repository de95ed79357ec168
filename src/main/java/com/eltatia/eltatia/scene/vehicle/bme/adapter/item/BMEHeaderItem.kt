/*
 * Header row item. A null header reads as empty text.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

class BMEHeaderItem(private val header: String? = "", val textRes: Int? = null) :
    ABMEItem() {

    override val text: String
        get() = header ?: ""

}
