/*
 * Shows image and video thumbnails for a product media slider and keeps one of them marked as
 * selected. getItemViewType maps zoomable image, spin image and video items to ProductType
 * ordinals. onCreateViewHolder then builds an image or video thumbnail holder, and
 * onBindViewHolder binds the item. setSelected moves the selection by flipping isSelected on the
 * items themselves, remembers the chosen index in lastSelectedPosition, and redraws the whole
 * list.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemProductImageMiniatureBinding
import com.eltatia.eltatia.databinding.ItemProductVideoMiniatureBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.AImageSliderHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.MiniatureImageViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.MiniatureVideoViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.ProductType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderZoomableImageItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class ImageMiniatureListAdapter @Inject
constructor(private val context: Context, private val imageManager: IImageManager) : AItemAdapter<AImageSliderItem, AImageSliderHolder<AImageSliderItem>>() {
    // Index of the thumbnail currently marked selected. It is null until setSelected is first
    // called, and it is changed nowhere else.
    private var lastSelectedPosition: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AImageSliderHolder<AImageSliderItem> {
        // Zoomable and spin images share one thumbnail layout and holder. Only the view type
        // number differs.
        return if (viewType == ProductType.SPIN_IMAGE.ordinal || viewType == ProductType.ZOOMABLE_IMAGE_SLIDER.ordinal) {
            val binding = ItemProductImageMiniatureBinding.inflate(LayoutInflater.from(context), parent, false)
            MiniatureImageViewHolder(binding, imageManager) as AImageSliderHolder<AImageSliderItem>
        } else if (viewType == ProductType.VIDEO_SLIDER.ordinal) {
            val binding = ItemProductVideoMiniatureBinding.inflate(LayoutInflater.from(context), parent, false)
            MiniatureVideoViewHolder(binding, imageManager) as AImageSliderHolder<AImageSliderItem>
        } else {
            throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: AImageSliderHolder<AImageSliderItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Each item class has its own ordinal, even where two classes later share a layout in
        // onCreateViewHolder.
        return when (items[position]) {
            is SliderZoomableImageItem -> ProductType.ZOOMABLE_IMAGE_SLIDER.ordinal
            is SliderSpinImageListItem -> ProductType.SPIN_IMAGE.ordinal
            is SliderVideoItem -> ProductType.VIDEO_SLIDER.ordinal
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }

    /**
     * Set selected image miniature
     *
     * @param position index of miniature image to select
     */
    fun setSelected(position: Int) {
        // Selecting the index that is already selected does nothing. Without this check, the new
        // item would be set true and then cleared as the old one, leaving nothing selected. The !!
        // is needed because a mutable nullable property cannot be smart-cast.
        if (lastSelectedPosition == null || position != lastSelectedPosition!!) {
            // position indexes items directly, so it must be within the list's range.
            items[position].isSelected = true

            // For example, with index 2 selected, setSelected(0) sets item 0 true, sets item 2
            // false and stores 0. Calling setSelected(0) again then returns at the check above.
            if (lastSelectedPosition != null) {
                items[lastSelectedPosition!!].isSelected = false
            }
            lastSelectedPosition = position
            // Every row is redrawn, which refreshes both the newly selected and the previously
            // selected thumbnail.
            notifyDataSetChanged()
        }
    }
}
