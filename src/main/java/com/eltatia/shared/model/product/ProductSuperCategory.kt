/*
 * Wraps a numeric super category id whose string form is derived from the int; companion factories
 * build it from text or a nullable Int, logging an error and returning null on bad input.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger

import java.io.Serializable

abstract class ProductSuperCategory {

    class Id(
        val int: Int
    ) : Serializable {

        val string: String
            get() = int.toString()

        override fun equals(other: Any?): Boolean {
            return other is Id && other.int == int
        }

        override fun hashCode(): Int {
            // Id 2 hashes to 2*31 + "2".hashCode(), which is 50, giving 112; equals compares only
            // the int, and this stays consistent because the string is derived from it.
            return int * 31 + string.hashCode()
        }

        companion object {

            val accessories = Id(2)

            /**
             * Any text that toInt rejects, such as "abc" or "2.5", is logged and gives null.
             */
            operator fun invoke(string: String): Id? {
                return try {
                    Id(string.toInt())
                } catch (ex: NumberFormatException) {
                    Logger.error(Error.IdCreationError("Product Super Category Id (string): $string"))
                    null
                }
            }

            operator fun invoke(integer: Int?): Id? {
                return if (integer != null) {
                    Id(integer)
                } else {
                    Logger.error(Error.IdCreationError("Product Super Category Id (int): $integer"))
                    null
                }
            }
        }
    }
}
