/*
 * SliderImageItem variant adding a mutable scale, null until assigned.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider

class SliderZoomableImageItem(
    imageSlider: String,
    var scale: Float? = null,
    onClick: () -> Unit
) : SliderImageItem(imageSlider, onClick)
