package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference

import android.view.ViewGroup

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.EquivalentProductItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

import kotlinx.android.synthetic.main.item_equivalent_product.view.*

class EquivalentProductViewHolder(
    parent: ViewGroup,
    private val imageManager: IImageManager
) : AEquivalentProductHolder<EquivalentProductItem>(
    parent,
    LAYOUT
) {


    companion object {
        const val LAYOUT = R.layout.item_equivalent_product
    }

    private var imageRequest: IImageManager.ImageRequest? = null
    private var imageRequestManufacturer: IImageManager.ImageRequest? = null

    init {
        itemView.setOnClickListener {
            // Reads the current item at click time, so the listener set once in init follows each
            // rebind.
            item?.onClick() }

    }

    override fun bind(item: EquivalentProductItem) {
        super.bind(item)
        itemView.referenceName.text = item.referenceName

        // Rating views show only when a count exists; missing stars then display as 0 rather than
        // hiding the bar.
        if(item.rateCount != null) {
            itemView.ratingBarReference.show()
            itemView.referenceNumberStarsTextView.show()
            itemView.ratingBarReference.rating = item.stars ?: 0f
            itemView.referenceNumberStarsTextView.text = item.rateCount.toString()
        } else {
            itemView.ratingBarReference.beGone()
            itemView.referenceNumberStarsTextView.beGone()
        }

        // Reloads only when the URL changed, so rebinding the same item keeps the running request
        // instead of restarting it.
        if (imageRequest?.url != item.referenceImageUrl) {
            // Cancels the previous request first so a recycled holder never shows an image from
            // its earlier item.
            imageRequest?.cancel()
            imageRequest = imageManager.loadImage(item.referenceImageUrl, itemView.equivalentProductImage)
        }
        if (imageRequestManufacturer?.url != item.manufacturerImageUrl) {
            imageRequestManufacturer?.cancel()
            imageRequestManufacturer = imageManager.loadImage(item.manufacturerImageUrl, itemView.referenceManufacturerImageView)
        }
        // Both null and empty prices fall back to the unavailable-price text.
        if(item.referencePrice.isNullOrEmpty()) {
            itemView.referencePrice.text = item.showUnavailablePriceText()
        } else {
            itemView.referencePrice.text = item.referencePrice
        }

    }


}
