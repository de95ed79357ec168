/*
 * Describes one tire width by name, with an optional favorite flag defaulting to null.
 */
package com.eltatia.shared.model.tire

data class TireWidth(
    val name: String,
    val isFavorite: Boolean? = null
)
