/*
 * Reads a flat Algolia vehicle record, whose keys are kept as constants, and turns it into the
 * shared Vehicle. toVehicle builds brand, model and engine parts from the fields. It returns a
 * Vehicle only when VehicleType.Id yields a value for the type id. allAttributes gathers the same
 * key constants into one array.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import com.eltatia.shared.model.vehicle.VehicleEngine
import com.eltatia.shared.model.vehicle.VehicleModel
import com.eltatia.shared.model.vehicle.VehicleType

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaVehicle {
    /**
     * toVehicle passes this value to VehicleType.Id and returns null whenever that call yields
     * null.
     */
    @field:JsonProperty(KTYPE_NR)
    var typeId: Int? = null
        private set

    @field:JsonProperty(MARQUE)
    val marque: String = ""

    @field:JsonProperty(MODEL_LIGHT)
    val modelLight: String = ""

    @field:JsonProperty(POWER)
    val power: String = ""

    @field:JsonProperty(VOLUME)
    val sizeInCubicCentimeters: String = ""

    @field:JsonProperty(LITRAGE)
    val sizeInLitres: String = ""

    /**
     * The brand, model and series ids default to -1 when their keys are absent. That value is
     * passed unchanged to VehicleBrand and VehicleModel.
     */
    @field:JsonProperty(MARQUE_ID)
    val marqueID: Int = -1

    @field:JsonProperty(MODELE_ID)
    val modeleID: Int = -1

    @field:JsonProperty(SERIE_ID)
    val serieID: Int = -1

    @field:JsonProperty(TYPE)
    val type: String = ""

    @field:JsonProperty(CARBURANT)
    val carburant: String = ""

    @field:JsonProperty(APP_TYPE)
    val appType: String = ""

    @field:JsonProperty(APP_TYPE_DEBUT)
    val appTypeDebut: String = ""

    @field:JsonProperty(APP_TYPE_FIN)
    val appTypeFin: String = ""

    @field:JsonProperty(OIL_PAN_CAPACITY)
    var oilPanCapacity: String? = ""

    fun toVehicle(): Vehicle? {
        val brand = VehicleBrand(marqueID, marque)
        val model = VehicleModel(modeleID, modelLight, serieID)
        // For a type such as "A > B > C", nameLong becomes "B". A type without the " > " separator
        // gives an empty nameLong.
        val engine = VehicleEngine(
            name = appType,
            // the body type is the second segment of the " > " separated type path
            nameLong = type.split(" > ").let { list ->
                if (list.lastIndex >= 1) list[1] else ""
            },
            fuel = carburant,
            start = appTypeDebut,
            end = appTypeFin,
            oilPanCapacity = oilPanCapacity?.toDoubleOrNull(),
            power = power,
            sizeInCubicCentimeters = sizeInCubicCentimeters,
            sizeInLitres = sizeInLitres
        )
        // Data the record does not carry is left null or empty, so the Vehicle holds catalogue
        // data only: registration date, plate, VIN, engine numbers, gearbox and national
        // identifier.
        return VehicleType.Id(typeId)?.let {
            Vehicle(
                typeId = it,
                brand = brand,
                model = model,
                engine = engine,
                registrationDate = null,
                plate = "",
                vin = null,
                engineNumber = null,
                engineNumberVariants = emptyList(),
                gearboxType = "",
                gearboxTypes = emptySet(),
                nationalIdentifier = ""
            )
        }
    }

    /**
     * Algolia attribute keys, shared by the JsonProperty annotations above and by allAttributes.
     */
    companion object {
        const val APP_TYPE = "app_type"
        const val APP_TYPE_DEBUT = "app_type_debut"
        const val APP_TYPE_FIN = "app_type_fin"
        const val CARBURANT = "carburant"
        const val KTYPE_NR = "ktypenr"
        const val LITRAGE = "litrage"
        const val MARQUE = "marque"
        const val MODELE_ID = "modeleID"
        const val MODELE = "modele"
        const val MODEL_LIGHT = "modele_light"
        const val MARQUE_ID = "marqueID"
        const val POWER = "power"
        const val SERIE_ID = "serieID"
        const val TYPE = "type"
        const val VOLUME = "volume"
        const val OIL_PAN_CAPACITY = "oil_pan_capacity"

        /**
         * The array holds the fifteen keys the fields above are bound to. A newly mapped field
         * needs its key added here to keep the two in step.
         */
        val allAttributes = arrayOf(MARQUE, MARQUE_ID, MODELE_ID, MODEL_LIGHT,
            SERIE_ID, TYPE, CARBURANT, APP_TYPE, APP_TYPE_DEBUT,
            APP_TYPE_FIN, OIL_PAN_CAPACITY, KTYPE_NR, POWER, VOLUME, LITRAGE)
    }
}
