/*
 * Holds display data for a same-vehicle product, with every field defaulting to an empty string.
 */
package com.eltatia.eltatia.scene.main.child.home.product.models

data class HomeProductSameVehicleProductModel(
        val title: String = "",
        val reference: String = "",
        val imageUrl: String = "",
        val price: String = ""
)
