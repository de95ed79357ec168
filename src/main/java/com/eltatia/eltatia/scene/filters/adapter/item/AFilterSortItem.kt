/*
 * Abstract AItem base requiring every subclass to supply a DynamicString id.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import fr.melteren.toolkit.adapter.AItem
import fr.melteren.toolkit.utils.string.DynamicString

abstract class AFilterSortItem : AItem() {
    abstract val id: DynamicString
}
