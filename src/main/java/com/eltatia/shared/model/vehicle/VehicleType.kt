/*
 * Wraps integer vehicle-type identifiers in the nested Id class, which compares and hashes by its
 * int value. A nullable factory reports null input and returns null instead of throwing, and a
 * shared zero instance is exposed.
 */
package com.eltatia.shared.model.vehicle

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger

import java.io.Serializable

class VehicleType {
    class Id(val int: Int) : Serializable {
        companion object {
            private val zeroId = Id(0)
            /**
             * Given null, it passes an IdCreationError to Logger.error and returns null, so
             * callers must handle a null result.
             */
            operator fun invoke(integer: Int?): Id? {
                return if (integer == null) {
                    Logger.error(Error.IdCreationError("VehicleType Id cannot be create with a null"))
                    null
                } else {
                    Id(integer)
                }
            }

            val zero
                get() = zeroId
        }

        val string: String
            get() = int.toString()

        /**
         * Equality is by value, so Id(3) equals any other Id(3); this matches hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Id) return false
            return this.int == other.int
        }

        override fun hashCode(): Int {
            return int.hashCode()
        }
    }
}
