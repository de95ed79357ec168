/*
 * Wraps a category, family or generic catalog entry as a plain home row, taking its string id from
 * the matching typed id.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem

class HomeCatalogItem(
    private val item: CatalogItem,
    private val onClick: () -> Unit,
) : AHomeCatalogItem(item.idOf()) {

    val catalogName: String
        get() = item.label

    /**
     * The property and this method share a name, and inside it onClick refers to the stored
     * callback.
     */
    fun onClick() {
        onClick.invoke()
    }

    companion object {
        private fun CatalogItem.idOf(): String = when (val itemId = this.id) {
            is CatalogItem.Id.Category -> itemId.productCategoryId.string
            is CatalogItem.Id.Family -> itemId.productFamilyId.string
            is CatalogItem.Id.Generic -> itemId.productGenericId.string
            is CatalogItem.Id.SuperCategory -> {
                // A super-category id is logged as an error and gives an empty id instead of
                // throwing.
                Logger.error(
                    tag = "HomeCatalogItem",
                    message = "HomeCatalogItem should not be created with a SuperCategory (only with CAT FAM GEN)",
                )
                ""
            }
        }
    }
}
