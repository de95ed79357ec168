/*
 * List entry wrapping a Vehicle with only a title and a subtitle that needs a Context. Both are
 * read from the vehicle on each access. A tap is forwarded to the listener along with the wrapped
 * vehicle, and the item's id comes from the vehicle id.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.item

import android.content.Context
import com.eltatia.eltatia.model.getSubtitleModel
import com.eltatia.eltatia.model.titleModel
import com.eltatia.shared.model.vehicle.Vehicle

class VehicleItem(private val vehicle: Vehicle, private val listener: OnClickListener) : AVehicleItem() {

    val brandModel: String
        get() = vehicle.titleModel

    fun getSubtitleModel(context: Context): String =
        vehicle.getSubtitleModel(context)

    override val id: String
        get() = vehicle.id.toString()

    fun onClicked() {
        listener.onClicked(vehicle)
    }

    interface OnClickListener {

        fun onClicked(vehicle: Vehicle)

        fun onDeleteClicked(vehicle: Vehicle)
    }
}
