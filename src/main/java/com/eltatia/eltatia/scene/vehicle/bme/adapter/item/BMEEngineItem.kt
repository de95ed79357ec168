/*
 * Engine row item that reads the vehicle on each access. Its text is the engine's long name and
 * its header is the fuel as a StringValue. onClick() runs the callback.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.utils.string.DynamicString

class BMEEngineItem(
    private val vehicle: Vehicle,
    private val onClick: () -> Unit
) : ABMEHeadedItem() {

    override val text: String
        get() = vehicle.engine.nameLong

    override val header: DynamicString
        get() = DynamicString.StringValue(vehicle.engine.fuel)

    fun onClick() {
        onClick.invoke()
    }

}
