package com.eltatia.eltatia.scene.selector.child.adapter.item

/**
 * Abstract item for one filter value that
 * can be clicked
 */
abstract class AFilterSelectorValueItem(private val onClick : () -> Unit) : AFilterSelectorItem(1) {

    /**
     * Runs the callback given at construction; the item holds no selection state of its own.
     */
    fun onClick() = onClick.invoke()
}
