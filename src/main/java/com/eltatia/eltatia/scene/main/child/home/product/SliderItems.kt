/*
 * Holds the image slider's items together with one caption string.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem

data class SliderItems(
    val items: List<AImageSliderItem>,
    val imageCaption: String
)
