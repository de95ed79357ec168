/*
 * Separator row item that carries only its id.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

class BannerSeparatorItem(id: String) : AHomeCatalogItem(id)
