package com.eltatia.eltatia.scene.selector.child.adapter.item

import fr.melteren.toolkit.adapter.AItem

/**
 * Abstract item for one filter value
 */
abstract class AFilterSelectorItem(private val spanCount : Int) : AItem(){

    /**
     * Number of grid columns this item occupies; value items always pass 1, so only headers can
     * span wider.
     */
    fun getSpanSize() = spanCount
}
