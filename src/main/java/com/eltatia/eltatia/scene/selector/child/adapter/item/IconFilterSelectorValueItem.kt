package com.eltatia.eltatia.scene.selector.child.adapter.item

/**
 * Item for one filter value with an icon
 */
class IconFilterSelectorValueItem (
    val hint : String,
    val url : String,
    onClick : () -> Unit
) : AFilterSelectorValueItem(onClick)
