/*
 * Adapts a CatalogItem for the home list, exposing its label and a separate image URL, and
 * forwarding taps to the given callback.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter.item

import com.eltatia.shared.model.catalog.CatalogItem
import fr.melteren.toolkit.adapter.AItem

class HomeMainItem(
    private val item: CatalogItem,
    private val genericImageUrl: String,
    private val onClick: () -> Unit
) : AItem() {

    val genericImage get() = genericImageUrl
    val genericName get() = item.label

    fun onClick() = onClick.invoke()
}
