/*
 * Turns catalog items into sibling rows in the same order and keeps a click callback for them.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

import com.eltatia.shared.model.catalog.CatalogItem

class HomeListingSiblingGenericsItem(
    siblingCatalogItems: List<CatalogItem>,
    val onSiblingItemClick: (CatalogItem) -> Unit
) : AHomeListingItem() {

    val siblingGenericItems = siblingCatalogItems.map {
        SiblingGenericItem(
            sibling = it
        )
    }
}
