/*
 * Base for slider items, carrying a mutable selection flag and optional selection callbacks
 * assigned after construction.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider

import fr.melteren.toolkit.adapter.AItem

abstract class AImageSliderItem : AItem() {

    var onSelectedItem: (() -> Unit)? = null
    var onSelectedMiniatureItem: (() -> Unit)? = null
    var isSelected: Boolean = false
}
