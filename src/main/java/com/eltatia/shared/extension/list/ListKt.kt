/*
 * Checks each catalog item in list order and returns the first one found for an id, or null.
 */
package com.eltatia.shared.extension.list

import com.eltatia.shared.model.catalog.CatalogItem

fun List<CatalogItem>.firstCatalogItem(id: CatalogItem.Id): CatalogItem? {
    forEach { catalogItem ->
        val item = catalogItem.firstCatalogItem(id)
        if (item != null) {
            return item
        }
    }
    return null
}
