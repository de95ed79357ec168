/*
 * Wraps an integer family id in a serializable value type compared only by its int. The companion
 * invoke overloads turn a nullable int or a string into Id?, logging an IdCreationError instead of
 * throwing when the input is null or unparsable.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import java.io.Serializable

abstract class ProductFamily {
    class Id(val int: Int) : Serializable {

        val string get() = int.toString()

        override fun equals(other: Any?) =
            other is Id && other.int == int

        override fun hashCode() =
            int * 31 + string.hashCode()

        companion object {
            operator fun invoke(integer: Int?) =
                integer?.let(::Id) ?: run {
                    Logger
                        .error(
                            Error.IdCreationError("Product Family Id (int): $integer")
                        )
                    null
                }

            // toInt throws NumberFormatException for empty, non-numeric or out-of-Int-range text;
            // "12a" logs and returns null, while "-7" gives Id(-7).
            operator fun invoke(string: String) =
                try {
                    Id(string.toInt())
                } catch (e: NumberFormatException) {
                    Logger
                        .error(
                            Error.IdCreationError("Product Family Id (string): $string")
                        )
                    null
                }
        }
    }
}
