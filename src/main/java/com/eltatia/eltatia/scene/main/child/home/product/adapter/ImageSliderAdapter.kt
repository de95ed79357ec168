/*
 * Feeds a product media carousel with five kinds of slide: plain images, zoomable images, video
 * thumbnails, playable videos and spin image lists. getItemViewType turns each item's class into a
 * ProductType ordinal, onCreateViewHolder turns that ordinal back into the matching binding and
 * holder, and onBindViewHolder passes the item at the position to that holder. The injected
 * context, coroutine scope, image manager and player manager are shared by every holder the
 * adapter creates, with each holder type receiving only the ones it takes.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemProductSliderBinding
import com.eltatia.eltatia.databinding.ItemProductSliderSpinImageListBinding
import com.eltatia.eltatia.databinding.ItemProductVideoSliderBinding
import com.eltatia.eltatia.databinding.ItemProductVideoThumbnailSliderBinding
import com.eltatia.eltatia.databinding.ItemZoomableProductSliderBinding
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.AImageSliderHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.SliderImageViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.SliderSpinImageListViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.SliderVideoThumbnailViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.SliderVideoViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider.SliderZoomableImageViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.ProductType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderImageItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoThumbnailItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderZoomableImageItem

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * The image manager goes to four holder types, the player manager only to the video holder, and
 * the coroutine scope only to the spin image holder.
 */
class ImageSliderAdapter @Inject constructor(
    private val context: Context,
    private val fragmentCoroutineScope: CoroutineScope,
    private val imageManager: IImageManager,
    private val playerManager: IPlayerManager,
) : AItemAdapter<AImageSliderItem, AImageSliderHolder<AImageSliderItem>>() {

    /**
     * Each branch must match an ordinal that getItemViewType returns; an ordinal with no branch
     * throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AImageSliderHolder<AImageSliderItem> {
        // The trailing cast makes every holder look like it takes any AImageSliderItem, which
        // holds only while each view type is paired with the item class that produced it.
        return when (viewType) {
            // Bindings are inflated with the parent for layout params but not attached, because
            // RecyclerView attaches item views itself.
            ProductType.IMAGE_SLIDER.ordinal -> SliderImageViewHolder(
                binding = ItemProductSliderBinding.inflate(LayoutInflater.from(context), parent, false),
                imageManager = imageManager
            )
            ProductType.ZOOMABLE_IMAGE_SLIDER.ordinal -> SliderZoomableImageViewHolder(
                binding = ItemZoomableProductSliderBinding.inflate(LayoutInflater.from(context), parent, false),
                imageManager = imageManager
            )
            ProductType.VIDEO_THUMBNAIL_SLIDER.ordinal -> SliderVideoThumbnailViewHolder(
                binding = ItemProductVideoThumbnailSliderBinding.inflate(LayoutInflater.from(context), parent, false),
                imageManager = imageManager
            )
            // Only this holder gets the player manager and no image manager.
            ProductType.VIDEO_SLIDER.ordinal -> SliderVideoViewHolder(
                binding = ItemProductVideoSliderBinding.inflate(LayoutInflater.from(context), parent, false),
                playerManager = playerManager
            )
            // This is the only holder that receives the fragment's coroutine scope and the context
            // directly.
            ProductType.SPIN_IMAGE.ordinal -> SliderSpinImageListViewHolder(
                binding = ItemProductSliderSpinImageListBinding.inflate(LayoutInflater.from(context), parent, false),
                fragmentCoroutineScope = fragmentCoroutineScope,
                mContext = context,
                imageManager = imageManager
            )
            else -> throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
        } as AImageSliderHolder<AImageSliderItem>
    }

    override fun onBindViewHolder(holder: AImageSliderHolder<AImageSliderItem>, position: Int) {
        // The holder receives whatever item sits at the position; the matching holder type is
        // guaranteed only by getItemViewType.
        holder.bind(getItems()[position])
    }

    /**
     * The first matching is branch wins, so an item that matches more than one type gets the
     * earlier branch's ordinal, and zoomable items are checked before plain image items.
     */
    override fun getItemViewType(position: Int): Int = when (getItems()[position]) {
        is SliderZoomableImageItem -> ProductType.ZOOMABLE_IMAGE_SLIDER.ordinal
        is SliderImageItem -> ProductType.IMAGE_SLIDER.ordinal
        is SliderSpinImageListItem -> ProductType.SPIN_IMAGE.ordinal
        is SliderVideoThumbnailItem -> ProductType.VIDEO_THUMBNAIL_SLIDER.ordinal
        is SliderVideoItem -> ProductType.VIDEO_SLIDER.ordinal
        else -> throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
    }

    /**
     * Sets the stored zoom of a zoomable slide back to 1 and asks RecyclerView to rebind it;
     * positions holding any other item are left untouched.
     */
    fun resetZoomableImageViewZoom(position: Int) {
        // A position outside the item list fails at this lookup.
        val item = getItems()[position]
        if (item is SliderZoomableImageItem) {
            // Scale 1F is the unzoomed state that the next bind of the holder reads from the item.
            item.scale = 1F
            // Passing Unit as a payload marks this as a partial change, so RecyclerView rebinds
            // the existing holder for that position.
            notifyItemChanged(position, Unit)
        }
    }
}
