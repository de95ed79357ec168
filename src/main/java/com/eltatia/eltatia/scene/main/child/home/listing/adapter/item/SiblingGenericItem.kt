/*
 * One sibling catalog entry; its click callback is a no-op until assigned.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

import com.eltatia.shared.model.catalog.CatalogItem
import fr.melteren.toolkit.adapter.AItem

class SiblingGenericItem(
    val sibling: CatalogItem
) : AItem() {

    var onSiblingClick: () -> Unit = {}
}
