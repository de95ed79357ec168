/*
 * View contract through which the gallery presenter delivers its merged, ordered slider items.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem

interface ImagesFullScreenView : IMainView {

    fun showSliderItems(items: List<AImageSliderItem>)


}
