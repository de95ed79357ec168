/*
 * Wraps an integer category id in a serializable value type whose equality depends only on the
 * int. The companion builds ids from a nullable int or a string without throwing: a failed build
 * logs an IdCreationError and yields null, so callers get Id?.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import java.io.Serializable

abstract class ProductCategory {
    class Id(val int: Int) :
        Serializable {

        val string get() = int.toString()

        override fun equals(other: Any?) =
            other is Id && other.int == int

        /**
         * Agrees with equals because string is derived from int; Id(5) hashes to 5*31 +
         * "5".hashCode() = 155 + 53 = 208.
         */
        override fun hashCode() =
            int * 31 + string.hashCode()

        companion object {
            operator fun invoke(integer: Int?) =
                integer?.let(::Id) ?: run {
                    Logger
                        .error(
                            Error.IdCreationError("Product Category Id (int): $integer")
                        )
                    null
                }

            operator fun invoke(string: String) =
                try {
                    Id(string.toInt())
                } catch (e: NumberFormatException) {
                    Logger
                        .error(
                            Error.IdCreationError("Product Category Id (string): $string")
                        )
                    null
                }
        }
    }
}
