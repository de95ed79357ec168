/*
 * A named group of catalog items, used as the optional top-sales part of Catalog.
 */
package com.eltatia.shared.model.catalog

data class TopSales(
    val name: String,
    val items: List<CatalogItem>
)
