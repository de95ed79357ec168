/*
 * Returns the top sales catalog items, fetched straight from the view model's catalog service.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.shared.model.catalog.CatalogItem

class TopSalesLoader(private val viewModel: HomeMainViewModel) {

    suspend fun run(): List<CatalogItem> {
        return viewModel.catalogService.getTopSalesItems()
    }
}
