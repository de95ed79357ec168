/*
 * Brand row item whose text is the brand name and whose header comes from the caller. onClick()
 * runs the given callback.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

import com.eltatia.shared.model.vehicle.VehicleBrand
import fr.melteren.toolkit.utils.string.DynamicString

class BMEBrandItem(
    private val brand: VehicleBrand,
    override val header: DynamicString,
    val hasFavoriteHeader: Boolean,
    private val onClick: () -> Unit
) : ABMEHeadedItem() {

    override val text: String
        get() = brand.name

    fun onClick() {
        onClick.invoke()
    }

}
