/*
 * Builds the ordered list of slider items for a full-screen product gallery and hands it to the
 * attached view in one call. Spin-image URLs become a single spin item, YouTube videos become
 * thumbnail items and plain image URLs become zoomable items. These are then merged in a fixed
 * order before showSliderItems is called.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen

import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderZoomableImageItem
import com.eltatia.shared.model.product.ProductVideo

import javax.inject.Inject

class ImagesFullScreenPresenter @Inject constructor(
) : AMainPresenter<ImagesFullScreenView>() {

    fun setImageSlider(
        homeProductImageSliderModelList: ArrayList<String>,
        spinImageList: List<String>,
        productVideoList: List<ProductVideo>
    ) {
        val sliderItems = arrayListOf<AImageSliderItem>()
        if (spinImageList.isNotEmpty()) {
            sliderItems.add(
                SliderSpinImageListItem(
                    imageList = spinImageList,
                    onClick = {
                    })
            )
        }
        // Only YoutubeVideo entries are kept and other video types are dropped; each thumbnail URL
        // is built from the video id.
        sliderItems.addAll(
            productVideoList.filterIsInstance<ProductVideo.YoutubeVideo>().map { video ->
                SliderVideoItem(
                    "https://img.youtube.com/vi/${video.id}/0.jpg",
                    video.id
                )
            })
        val imageList: List<AImageSliderItem> =
            homeProductImageSliderModelList.map { image ->
                SliderZoomableImageItem(
                    imageSlider = image,
                    onClick = {

                    },
                )
            }
        // The first two images go right after the spin item (before the videos), the rest at the end
        val offset = if (spinImageList.isNotEmpty()) 1 else 0
        // The size check keeps subList(0, 2) from throwing on a one-item list. Example with a spin
        // item, 2 videos and 4 images: [spin, img0, img1, vid0, vid1, img2, img3]. With no images,
        // addAll of an empty list leaves the items unchanged.
        if (imageList.size <= 1) {
            sliderItems.addAll(offset, imageList)
        } else {
            sliderItems.addAll(offset, imageList.subList(0, 2))
            sliderItems.addAll(imageList.subList(2, imageList.size))
        }
        // With no view attached, the built list is discarded.
        view?.showSliderItems(sliderItems)
    }

}
