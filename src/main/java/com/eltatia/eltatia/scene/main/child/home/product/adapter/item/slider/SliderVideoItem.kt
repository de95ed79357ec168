/*
 * Slider item carrying a video's thumbnail and id, with no click callback.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider

class SliderVideoItem(
    val thumbnail: String,
    val videoId: String
) : AImageSliderItem()
