/*
 * Asks the product service whether the given product is compatible with the selected vehicle.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.Product

class IsProductCompatibleQuery(
    private val viewModel: HomeProductViewModel,
    private val product: Product,
) {
    suspend fun run() = viewModel.productService.isProductCompatibleWithSelectedVehicle(product.id)
}
