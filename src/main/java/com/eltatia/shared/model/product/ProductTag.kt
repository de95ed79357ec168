/*
 * Holds a labelled product tag whose color can only be red or blue.
 */
package com.eltatia.shared.model.product

import java.io.Serializable

data class ProductTag(
    val id: String,
    val label: String,
    val color: Color
) : Serializable {

    enum class Color {

        RED,

        BLUE
    }

}
