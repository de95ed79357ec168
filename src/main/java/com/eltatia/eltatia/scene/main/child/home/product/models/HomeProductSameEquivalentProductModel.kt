/*
 * Holds the nullable display fields that EquivalentProductItem reads for one equivalent product.
 */
package com.eltatia.eltatia.scene.main.child.home.product.models

data class HomeProductSameEquivalentProductModel(
    val name: String?,
    val stars: Float?,
    val manufacturerUrl: String?,
    val imageUrl: String?,
    val price: String?,
    val rateCount: Int?
)
