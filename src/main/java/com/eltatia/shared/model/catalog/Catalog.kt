/*
 * A catalog is its item list plus an optional top-sales block, which may be null.
 */
package com.eltatia.shared.model.catalog

data class Catalog(
    val items : List<CatalogItem>,
    val topSales : TopSales?
)
