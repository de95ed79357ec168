/*
 * Holds one vehicle's identity, technical details and timestamps as a mutable, serializable data
 * class. The nested registration month and year can only be built through a validating factory.
 * Because equality is data-class equality over every constructor property, it includes createdAt
 * and updatedAt.
 */
package com.eltatia.shared.model.vehicle

import java.io.Serializable
import java.util.Date

data class Vehicle(
    var id: Long? = null,
    var typeId: VehicleType.Id,
    var brand: VehicleBrand,
    var model: VehicleModel,
    var engine: VehicleEngine,
    var registrationDate: RegistrationDate?,
    var vin: String?,
    var engineNumber: String?,
    var engineNumberVariants: List<String>,
    var gearboxType: String,
    var gearboxTypes: Set<String>,
    var nationalIdentifier: String,
    var plate: String,
    val createdAt: Date = Date(),
    var updatedAt: Date = Date()
) : Serializable {
    data class RegistrationDate private constructor(
        val month: Int,
        val year: Int
    ) : Serializable {
        companion object {
            // Returns null when either value is missing or the month is outside 1..12
            operator fun invoke(month: Int?, year: Int?): RegistrationDate? {
                return if (month != null && year != null && month in 1..12) {
                    RegistrationDate(month, year)
                } else {
                    null
                }
            }
        }

        /**
         * Pads the month to two digits, so month 3 becomes 03, then appends a slash and the
         * unpadded year.
         */
        fun toCustomString() = "${String.format("%02d", month)}/$year"
    }
}
