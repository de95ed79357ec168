/*
 * Holds a required click callback, a flag that showNewIcon returns, and a fixed span size of one.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

class ObdHomeCatalogItem(
    id: String,
    private val isNew: Boolean,
    private val onClick: () -> Unit,
) : AHomeCatalogItem(id) {
    fun getSpanSize() = 1

    fun showNewIcon(): Boolean {
        return isNew
    }

    fun onClick() {
        onClick.invoke()
    }
}
