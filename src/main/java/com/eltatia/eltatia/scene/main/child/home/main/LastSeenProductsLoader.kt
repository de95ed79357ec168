/*
 * Returns the last seen products, passed straight through from the view model.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.shared.model.product.Product

class LastSeenProductsLoader(private val viewModel: HomeMainViewModel) {

    suspend fun run(): List<Product> {
        return viewModel.getLastSeenProducts()
    }
}
