package com.eltatia.eltatia.scene.selector.child.adapter.item

/**
 * Item for one filter value with an icon and a text
 */
class IconTextFilterSelectorValueItem (
    val text : String,
    val url : String,
    onClick : () -> Unit
) : AFilterSelectorValueItem(onClick)
