/*
 * Slider item pairing a video thumbnail with a click callback.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider

class SliderVideoThumbnailItem(
    val thumbnail: String,
    private val onClick: () -> Unit
) : AImageSliderItem() {

    fun onClick() {
        onClick.invoke()
    }
}
