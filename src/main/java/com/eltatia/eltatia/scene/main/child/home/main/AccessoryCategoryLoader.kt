/*
 * Looks up the accessories super category through the view model's catalog service and returns its
 * catalog item, or null.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.ProductSuperCategory

class AccessoryCategoryLoader(private val viewModel: HomeMainViewModel) {

    suspend fun run(): CatalogItem? {
        val categoryId = CatalogItem.Id.SuperCategory(ProductSuperCategory.Id.accessories)

        return viewModel.catalogService.getCatalogItem(categoryId)
    }
}
