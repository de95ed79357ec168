/*
 * Wraps a CatalogItem, reading its label and id on each access, and forwards clicks.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference

import com.eltatia.shared.model.catalog.CatalogItem

class HorizontalCatFamGenItem(
    private val catalogItem: CatalogItem,
    private val onClick: () -> Unit
) : AHorizontalProductItem() {
    val name: String
        get() = catalogItem.label

    val catalogItemId: CatalogItem.Id
        get() = catalogItem.id

    fun onClick() {
        // Resolves to the constructor lambda, not this method, so no recursion.
        onClick.invoke()
    }
}
