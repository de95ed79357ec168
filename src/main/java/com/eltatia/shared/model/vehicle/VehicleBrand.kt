/*
 * Describes a vehicle brand by a typed numeric id, a name and an optional main-brand flag. The
 * id's factories accept a string or nullable integer, logging an IdCreationError and returning
 * null instead of throwing.
 */
package com.eltatia.shared.model.vehicle

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import java.io.Serializable

data class VehicleBrand(
    val id: Id,
    val name: String,
    val isMainBrand: Boolean? = null
) : Serializable {
    class Id(val int: Int) : Serializable {
        companion object {
            operator fun invoke(string: String): Id? {
                return try {
                    Id(string.toInt())
                } catch (e: NumberFormatException) {
                    Logger.error(Error.IdCreationError("VehicleBrand Id (string): $string"))
                    null
                }
            }

            operator fun invoke(integer: Int?): Id? {
                return if (integer != null) {
                    Id(integer)
                } else {
                    Logger.error(Error.IdCreationError("VehicleBrand Id (int): $integer"))
                    null
                }
            }
        }

        val string: String
            get() = int.toString()

        /**
         * Compares only the wrapped number; hashCode mixes it with its decimal text, so Id 7
         * hashes to 7*31 + 55 = 272.
         */
        override fun equals(other: Any?): Boolean {
            return other is Id && other.int == int
        }

        override fun hashCode(): Int {
            return int * 31 + string.hashCode()
        }
    }

    companion object {
        /**
         * Wraps a raw Int in Id directly, skipping the logging factories.
         */
        operator fun invoke(id: Int, name: String, isMainBrand: Boolean? = null): VehicleBrand {
            return VehicleBrand(Id(id), name, isMainBrand)
        }
    }
}
