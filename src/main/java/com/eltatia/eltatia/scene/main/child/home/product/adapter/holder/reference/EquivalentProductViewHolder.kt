/*
 * Binds one equivalent-product row. The constructor inflates the item layout into the parent, and
 * bind fills the name, rating, images and price from an EquivalentProductItem. Each holder keeps
 * two image requests, so rebinding with the same URLs skips a reload, and a changed URL cancels
 * the old request first. Clicks go to whichever item is bound at that moment.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemEquivalentProductBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.EquivalentProductItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class EquivalentProductViewHolder(
    parent: ViewGroup,
    private val imageManager: IImageManager
) : AEquivalentProductHolder<EquivalentProductItem>(
    ItemEquivalentProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    /**
     * The cast holds because the constructor always inflates ItemEquivalentProductBinding.
     */
    private val itemBinding get() = binding as ItemEquivalentProductBinding


    companion object {
        const val LAYOUT = R.layout.item_equivalent_product
    }

    private var imageRequest: IImageManager.ImageRequest? = null
    private var imageRequestManufacturer: IImageManager.ImageRequest? = null

    /**
     * The listener is set once and reads item at click time, so it follows each rebind; a click
     * while item is null does nothing.
     */
    init {
        itemView.setOnClickListener {
            item?.onClick() }

    }

    override fun bind(item: EquivalentProductItem) {
        super.bind(item)
        itemBinding.referenceName.text = item.referenceName

        // The rating bar and count show only when rateCount is set; a null stars value then shows
        // as 0.
        if(item.rateCount != null) {
            itemBinding.ratingBarReference.show()
            itemBinding.referenceNumberStarsTextView.show()
            itemBinding.ratingBarReference.rating = item.stars ?: 0f
            itemBinding.referenceNumberStarsTextView.text = item.rateCount.toString()
        } else {
            itemBinding.ratingBarReference.beGone()
            itemBinding.referenceNumberStarsTextView.beGone()
        }

        if (imageRequest?.url != item.referenceImageUrl) {
            imageRequest?.cancel()
            imageRequest = imageManager.loadImage(item.referenceImageUrl, itemBinding.equivalentProductImage)
        }
        if (imageRequestManufacturer?.url != item.manufacturerImageUrl) {
            imageRequestManufacturer?.cancel()
            imageRequestManufacturer = imageManager.loadImage(item.manufacturerImageUrl, itemBinding.referenceManufacturerImageView)
        }
        if(item.referencePrice.isNullOrEmpty()) {
            itemBinding.referencePrice.text = item.showUnavailablePriceText()
        } else {
            itemBinding.referencePrice.text = item.referencePrice
        }

    }


}
