/*
 * Holds one named spec rating, with all three fields as strings.
 */
package com.eltatia.shared.model.product

import java.io.Serializable

data class ProductSpecRating(
    val id: String,
    val name: String,
    val value: String
) : Serializable
