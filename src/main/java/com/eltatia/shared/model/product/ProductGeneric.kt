/*
 * Wraps an integer generic-product id in a serializable value type compared only by its int, and
 * exposes named, fixed ids as companion constants. The companion invoke overloads build Id? from a
 * nullable int or a string, logging an IdCreationError and returning null when the input is null
 * or does not parse.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import java.io.Serializable

@Suppress("ktlint:no-multi-spaces")
abstract class ProductGeneric {
    class Id(val int: Int) : Serializable {

        val string get() = int.toString()

        /**
         * Because only int is compared, an id parsed from text matches a named constant: Id("10")
         * parses to Id(10), which equals brakes.
         */
        override fun equals(other: Any?) =
            other is Id && other.int == int

        override fun hashCode() =
            int * 31 + string.hashCode()

        companion object {
        	// These constants are built with the plain constructor from literal ints, so they are
        	// non-null and skip the logging paths.
        	val battery             = Id(3465)
        	val brakes              = Id(10)
        	val brakeFluid          = Id(71)
        	val brakingSystem       = Id(58)
        	val chains              = Id(90078)
        	val diskBrake           = Id(56)
        	val engineOil           = Id(3224)
        	val frontBrakePadSet    = Id(900005)
        	val tires               = Id(900110)

            operator fun invoke(integer: Int?) =
                integer?.let(::Id) ?: run {
                    Logger
                        .error(
                            Error.IdCreationError("Product Generic Id (int): $integer")
                        )
                    null
                }

            // Empty, non-numeric or out-of-Int-range text makes toInt throw; e.g. "abc" logs and
            // yields null.
            operator fun invoke(string: String) =
                try {
                    Id(string.toInt())
                } catch (e: NumberFormatException) {
                    Logger
                        .error(
                            Error.IdCreationError("Product Generic Id (string): $string")
                        )
                    null
                }
        }
    }
}
