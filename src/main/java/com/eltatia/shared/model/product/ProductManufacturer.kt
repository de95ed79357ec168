/*
 * Holds a product manufacturer's id and name; the id type can only be built through a companion
 * factory that trims its input and rejects blank strings.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger

import java.io.Serializable

data class ProductManufacturer(
    val id: Id,
    val name: String
) : Serializable {

    class Id private constructor(
        val string: String
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            return if (other is Id) {
                other.string == string
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return string.hashCode()
        }

        companion object {

            val bolk = Id("999")

            val bproauto = Id("705")

            /**
             * Trims before storing, so " 705 " gives an Id equal to bproauto because equality
             * compares only the string; a blank input is logged as an error and gives null.
             */
            operator fun invoke(string: String): Id? {
                val trimmedString = string.trim()
                return if (trimmedString.isEmpty()) {
                    Logger.error(Error.IdCreationError("Product Manufacturer Id: $string"))
                    null
                } else {
                    Id(trimmedString)
                }
            }
        }
    }

}
