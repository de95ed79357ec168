/*
 * Holds a vehicle's plate, identifiers, registration date and gearbox details, which can only be
 * written through the nested Builder. The Builder creates the instance up front and sets its
 * fields in place. Nullable text fields turn blank input into null, while the non-null text fields
 * keep their current value when given null. build returns that same instance, so any later builder
 * call still changes an object already handed out.
 */
package com.eltatia.shared.model.vehicle

/**
 * The private constructor forces creation through builder, and typeId has no setter, so it is
 * fixed for the object's lifetime.
 */
class VehicleInfo private constructor(val typeId: VehicleType.Id) {
    var plate: String = ""
        private set
    var nationalIdentifier: String = ""
        private set
    var vin: String? = null
        private set
    var engineNumber: String? = null
        private set
    var firstRegistrationDate: String? = null
        private set
    var gearboxType: String = ""
        private set
    /**
     * Starts empty; withEngineNumberVariants replaces it with the caller's list reference.
     */
    var engineNumberVariants: List<String> = mutableListOf()
        private set
    var gearboxTypes: Set<String> = setOf()
        private set
    companion object {
        fun builder(typeId: VehicleType.Id) = Builder(typeId)

        class Builder(typeId: VehicleType.Id) {
            private val vehicleInfo = VehicleInfo(typeId)

            fun withVin(vin: String?): Builder {
                // A blank value such as "   " is stored as null, so readers check only for null to
                // detect absence.
                this.vehicleInfo.vin = if (vin == null || vin.isBlank()) null else vin
                return this
            }

            fun withEngineNumber(engineNumber: String?): Builder {
                this.vehicleInfo.engineNumber = if (engineNumber == null || engineNumber.isBlank()) null else engineNumber
                return this
            }

            fun withFirstRegistrationDate(firstRegistrationDate: String?): Builder {
                this.vehicleInfo.firstRegistrationDate = if (firstRegistrationDate == null || firstRegistrationDate.isBlank()) null else firstRegistrationDate
                return this
            }

            fun withEngineNumberVariants(engineNumberVariants: List<String>): Builder {
                this.vehicleInfo.engineNumberVariants = engineNumberVariants
                return this
            }

            fun withGearboxTypes(gearboxTypes: Set<String>): Builder {
                this.vehicleInfo.gearboxTypes = gearboxTypes
                return this
            }

            fun withNationalIdentifier(nationalIdentifier: String?): Builder {
                // Unlike the vin-style setters, null leaves the current value untouched and blank
                // input is stored as is.
                nationalIdentifier?.let { this.vehicleInfo.nationalIdentifier = it }
                return this
            }

            fun withPlate(plate: String?): Builder {
                plate?.let { this.vehicleInfo.plate = it }
                return this
            }

            fun withGearboxType(gearboxType: String?): Builder {
                gearboxType?.let{ this.vehicleInfo.gearboxType = it }
                return this
            }

            // Returns the builder's single instance rather than a copy, so calling build twice
            // yields the same object.
            fun build() = this.vehicleInfo
        }
    }
}
