/*
 * Pairs a product tag's id and label with its colour, from which two getters derive colour
 * resource ids.
 */
package com.eltatia.eltatia.model

import androidx.annotation.ColorRes
import com.eltatia.eltatia.R
import com.eltatia.shared.model.product.ProductTag

data class ProductTagItem(
    val id: String,
    val label: String,
    val color: ProductTag.Color
) {

    /**
     * Returns a resource id, not a colour value: RED gives paleRed, BLUE paleBlue.
     */
    val productTagsBackgroundColor: Int
        @ColorRes
        get() = when (color) {
            ProductTag.Color.RED -> R.color.paleRed
            ProductTag.Color.BLUE -> R.color.paleBlue
        }

    val productTagsColor: Int
        @ColorRes
        get() = when (color) {
            ProductTag.Color.RED -> R.color.tomato
            ProductTag.Color.BLUE -> R.color.azul
        }
}
