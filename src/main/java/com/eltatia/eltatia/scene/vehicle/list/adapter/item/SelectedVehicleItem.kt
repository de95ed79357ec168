/*
 * List entry for the selected vehicle. It exposes that vehicle's details, showing the VIN only in
 * a form chosen by the culture's country, and passes delete, date and tap actions to the listener
 * together with the wrapped vehicle. Each detail is a getter over the Vehicle passed in, so values
 * are read at access time rather than copied when the item is built.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.item

import com.eltatia.eltatia.model.titleModel
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.extension.string.masked

class SelectedVehicleItem(private val vehicle: Vehicle,
                          private val culture: Culture,
                          private val listener: OnClickListener) : AVehicleItem() {

    /**
     * Like the properties below, this holds no state of its own and reads the wrapped vehicle
     * every time it is accessed.
     */
    val brandModel: String
        get() = vehicle.titleModel

    val registrationDate: Vehicle.RegistrationDate?
        get() = vehicle.registrationDate

    val plate: String
        get() = vehicle.plate

    val nI: String
        get() = vehicle.nationalIdentifier

    val sizeByLitre: String
        get() = vehicle.engine.sizeInLitres

    val power: String
        get() = vehicle.engine.power

    val engineFuel: String
        get() = vehicle.engine.fuel

    val engineSizeInCubicCentimeters: String
        get() = vehicle.engine.sizeInCubicCentimeters

    val gearboxType: String
        get() = vehicle.gearboxType

    // The VIN is shown masked, and not at all for Ireland
    val vin: String?
        get() = when(culture.country){
            // The when has no else branch, so as an expression it must list every Culture.Country
            // value, and adding a country stops compilation until it is placed here. In the masked
            // countries a null VIN stays null, because masked is only applied through let.
            Culture.Country.NORWAY,
            Culture.Country.SWEDEN,
            Culture.Country.DENMARK,
            Culture.Country.SWITZERLAND,
            Culture.Country.GERMANY,
            Culture.Country.AUSTRIA,
            Culture.Country.LUXEMBOURG,
            Culture.Country.FINLAND,
            Culture.Country.NETHERLANDS,
            Culture.Country.BELGIUM,
            Culture.Country.FRANCE,
            Culture.Country.FRENCH_GUIANA,
            Culture.Country.GUADELOUPE,
            Culture.Country.MARTINIQUE,
            Culture.Country.MAYOTTE,
            Culture.Country.REUNION,
            Culture.Country.ITALY,
            Culture.Country.SPAIN,
            Culture.Country.PORTUGAL ->  vehicle.vin?.let { it.masked(3u, 4u) }
            Culture.Country.IRELAND -> null
        }

    val engineNumber: String?
        get() = vehicle.engineNumber

    fun onDeleteClicked() {
        listener.onDeleteClicked(vehicle)
    }

    /**
     * Forwards to onSetDateClicked on the listener with the wrapped vehicle.
     */
    fun onRegistrationDateClicked() {
        listener.onSetDateClicked(vehicle)
    }

    /**
     * Derived from the vehicle id, so two items wrapping the same vehicle report the same id.
     */
    override val id: String
        get() = vehicle.id.toString()

    fun onClicked() {
        listener.onClicked(vehicle)
    }

    interface OnClickListener {

        fun onClicked(vehicle: Vehicle)

        fun onDeleteClicked(vehicle: Vehicle)

        fun onEditNameClicked(vehicle: Vehicle)

        fun onSetDateClicked(vehicle: Vehicle)

        fun onRegistrationDateClicked(vehicle: Vehicle)
    }
}
