/*
 * Open slider item holding an image string and forwarding clicks; SliderZoomableImageItem extends
 * it.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider

open class SliderImageItem(
    private val imageSlider: String,
    private val onClick: () -> Unit
) : AImageSliderItem() {
    val imageUrl: String
        get() = imageSlider

    fun onClick() {
        onClick.invoke()
    }
}
