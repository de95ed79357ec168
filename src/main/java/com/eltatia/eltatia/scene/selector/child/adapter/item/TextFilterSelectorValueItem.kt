package com.eltatia.eltatia.scene.selector.child.adapter.item

/**
 * Item for one filter value with a text
 */
class TextFilterSelectorValueItem(
    val text: String,
    onClick : () -> Unit
) : AFilterSelectorValueItem(onClick)
