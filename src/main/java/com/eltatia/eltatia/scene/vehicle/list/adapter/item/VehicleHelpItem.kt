/*
 * Help entry for the vehicle list, with a fixed id rather than a vehicle-based one.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.item

class VehicleHelpItem : AVehicleItem() {

    override val id: String
        get() = "help"
}
