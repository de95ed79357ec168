/*
 * Requests xSells for one product id and overwrites the view model's xSells.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.Product

internal suspend fun getXSellsCoroutine(model: HomeProductViewModel, productId: Product.Id) {
    model.xSells = model.xSellService.getXSells(listOf(productId))
}
