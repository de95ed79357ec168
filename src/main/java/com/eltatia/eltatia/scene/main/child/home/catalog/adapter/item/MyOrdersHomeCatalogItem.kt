/*
 * Holds a required click callback and reports a fixed span size of one.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

class MyOrdersHomeCatalogItem(
    id: String,
    private val onClick: () -> Unit,
) : AHomeCatalogItem(id) {
    fun getSpanSize() = 1

    fun onClick() {
        onClick.invoke()
    }
}
