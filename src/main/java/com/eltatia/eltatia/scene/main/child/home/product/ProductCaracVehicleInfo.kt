/*
 * Bundles a mutable list of AProductCaracVItem entries with a column count and a row count.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.AProductCaracVItem

data class ProductCaracVehicleInfo (
    val caracVInfoItems: ArrayList<AProductCaracVItem>,
    val columnCount: Int,
    val rowCount: Int
)
