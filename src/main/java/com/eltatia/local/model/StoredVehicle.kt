/*
 * Holds a vehicle as a flat record of strings, numbers and lists for local storage, and converts
 * it to and from the shared nested Vehicle model. The companion create flattens a Vehicle's brand,
 * model, engine and registration date into separate fields, and toVehicle rebuilds those nested
 * objects from them. Timestamps are kept as epoch milliseconds and the set of gearbox types is
 * kept as a list. Rebuilding depends on turning the stored brand id back into a VehicleBrand.Id,
 * and when that gives null the conversion logs an error and returns null.
 */
package com.eltatia.local.model

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import com.eltatia.shared.model.vehicle.VehicleEngine
import com.eltatia.shared.model.vehicle.VehicleModel
import com.eltatia.shared.model.vehicle.VehicleType
import java.util.Date

/**
 * Only registration year and month, vin, engine number, its variants and the gearbox type list are
 * var and can change after construction. kType holds the vehicle type id and, unlike the brand,
 * model and model set ids, can never be null.
 */
data class StoredVehicle(
        val id: Long?,
        val brandId: Int?,
        val brandName: String,
        val modelId: Int?,
        val modelName: String,
        val modelSetId: Int?,
        val engineName: String,
        val enginePower: String,
        val engineSizeInCubicCentimeters: String,
        val engineSizeInLitres: String,
        val engineFuel: String,
        val engineStart: String,
        val engineEnd: String,
        var registrationYear: Int?,
        var registrationMonth: Int?,
        var vin: String?,
        var engineNumber: String?,
        var engineNumberVariants: List<String>?,
        var gearboxTypes: List<String>?,
        val kType: Int,
        val plate: String,
        val nationalIdentifier: String,
        val gearboxType: String,
        val oilPanCapacity: Double?,
        val createdAt: Long,
        val updatedAt: Long) {
    companion object {
        /**
         * A missing registration date leaves both registrationYear and registrationMonth null, the
         * gearbox type set is copied into a list, and createdAt and updatedAt become Date.time
         * milliseconds.
         */
        fun create(vehicle: Vehicle): StoredVehicle {
            return StoredVehicle(
                    id = vehicle.id,
                    brandId = vehicle.brand.id.int,
                    brandName = vehicle.brand.name,
                    modelId = vehicle.model.id,
                    modelName = vehicle.model.name,
                    modelSetId = vehicle.model.setId,
                    engineName = vehicle.engine.name,
                    enginePower = vehicle.engine.power,
                    engineSizeInCubicCentimeters = vehicle.engine.sizeInCubicCentimeters,
                    engineSizeInLitres = vehicle.engine.sizeInLitres,
                    engineFuel = vehicle.engine.fuel,
                    engineStart = vehicle.engine.start,
                    engineEnd = vehicle.engine.end,
                    registrationYear = vehicle.registrationDate?.year,
                    registrationMonth = vehicle.registrationDate?.month,
                    vin = vehicle.vin,
                    engineNumber = vehicle.engineNumber,
                    engineNumberVariants = vehicle.engineNumberVariants,
                    gearboxTypes = vehicle.gearboxTypes.toList(),
                    kType = vehicle.typeId.int,
                    plate = vehicle.plate,
                    nationalIdentifier = vehicle.nationalIdentifier,
                    gearboxType = vehicle.gearboxType,
                    oilPanCapacity = vehicle.engine.oilPanCapacity,
                    createdAt = vehicle.createdAt.time,
                    updatedAt = vehicle.updatedAt.time)
        }
    }

    fun toVehicle() : Vehicle? {
        // The whole Vehicle is built only inside let, so a null brand id result skips construction
        // and falls through to the run branch. A RegistrationDate is always created, even when
        // year and month are both null. The engine's second argument is not stored here, so it
        // comes back as an empty string. Null variant or gearbox lists become empty, and
        // converting the gearbox list back to a set drops duplicates: a stored list of "manual",
        // "manual", "auto" returns as two types.
        return VehicleBrand.Id(brandId)?.let { id ->
            Vehicle(
                    id = this.id,
                    typeId = VehicleType.Id(kType),
                    brand = VehicleBrand(
                            id = id,
                            name = brandName),
                    model = VehicleModel(
                            id = modelId,
                            name = modelName,
                            setId = modelSetId
                    ),
                    engine = VehicleEngine(
                            engineName,
                            "",
                            engineFuel,
                            engineStart,
                            engineEnd,
                            oilPanCapacity,
                            enginePower,
                            engineSizeInCubicCentimeters,
                            engineSizeInLitres
                    ),
                    registrationDate = Vehicle.RegistrationDate(
                            month = registrationMonth,
                            year = registrationYear
                    ),
                    vin = vin,
                    engineNumber = engineNumber,
                    engineNumberVariants = engineNumberVariants.orEmpty(),
                    gearboxType = gearboxType,
                    gearboxTypes = gearboxTypes.orEmpty().toSet(),
                    nationalIdentifier = nationalIdentifier,
                    plate = plate,
                    createdAt = Date(createdAt),
                    updatedAt = Date(updatedAt)
            )
        } ?: run {
            // The brand id that could not be converted goes into the error message, and the null
            // return means callers must handle a record that cannot become a Vehicle.
            Logger.error(Error.IdCreationError("VehicleBrand Id: $brandId"))
            null
        }
    }
}
