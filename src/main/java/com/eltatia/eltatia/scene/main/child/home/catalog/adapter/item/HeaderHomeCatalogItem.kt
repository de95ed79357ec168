/*
 * Holds the heading text for a header row, keyed by id.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

class HeaderHomeCatalogItem(
    id: String,
    val text: String,
): AHomeCatalogItem(id)
