/*
 * Wraps a super-category catalog entry for the home list, exposing its typed id for the icon URL
 * and its label as the title.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem

class HomeSuperCategoryItem(
    private val item: CatalogItem,
    private val onClick: () -> Unit,
) : AHomeCatalogItem(item.idOf()) {

    /**
     * Both getters read the wrapped item on each access.
     */
    val catalogItemId: CatalogItem.Id
        get() = item.id

    val title: String
        get() = item.label

    fun onClick() {
        onClick.invoke()
    }

    companion object {
        private fun CatalogItem.idOf(): String = when (val itemId = this.id) {
            is CatalogItem.Id.SuperCategory -> itemId.superCategoryId.string
            else -> {
                // Any other kind of id is logged with its class name and gives an empty id instead
                // of an exception.
                Logger.error(
                    tag = "HomeSuperCategoryItem",
                    message = "HomeSuperCategoryItem should not be created with ${this.id::class.simpleName} (only with SuperCategory)",
                )
                ""
            }
        }
    }
}
