/*
 * Holds a required click callback that onClick runs for the update banner row.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

class HomeUpdateBannerItem(
    id: String,
    private val onClick: () -> Unit,
): AHomeCatalogItem(id) {

    fun onClick() {
        onClick.invoke()
    }
}
