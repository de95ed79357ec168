/*
 * Base type for filter adapter items, requiring each subclass to expose a string id.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AFilterItem : AItem() {
    abstract val id: String
}
