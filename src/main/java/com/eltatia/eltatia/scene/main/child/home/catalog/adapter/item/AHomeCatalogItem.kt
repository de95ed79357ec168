/*
 * Base for home catalog list entries, each carrying a string id.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AHomeCatalogItem(val id: String) : AItem()
