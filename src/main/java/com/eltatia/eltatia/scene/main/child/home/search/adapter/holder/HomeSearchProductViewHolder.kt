/*
 * Fills a product search row with an image, name, manufacturer, reference and OEM, styling each
 * text with an accent style through applyStyleBetweenDelimiters. The holder keeps its last image
 * request so that a rebind can skip or cancel a load. A tap on the row calls the bound item's
 * onClick.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeSearchProductBinding
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchProductItem
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters

class HomeSearchProductViewHolder(
    binding: ItemHomeSearchProductBinding,
    private val imageManager: IImageManager
) : AHomeSearchViewHolder<HomeSearchProductItem>(binding) {
    /**
     * The last request this holder started; it is null until the first bind.
     */
    private var imageRequest: IImageManager.ImageRequest? = null

    init {
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: HomeSearchProductItem) {
        super.bind(item)

        val productBinding = binding as ItemHomeSearchProductBinding

        // When a recycled holder is rebound to the same URL, its running request is kept; a new
        // URL cancels the old request before the new load starts.
        if (imageRequest?.url != item.imageUrl) {
            imageRequest?.cancel()
            imageRequest = imageManager.loadImage(item.imageUrl, productBinding.homeSearchProductImage)
        }

        with(productBinding) {
            homeSearchProductName.text = item.name.applyStyleBetweenDelimiters(context, R.style.TextStyleMediumSmallColoredAccent)
            homeSearchProductBrand.text = item.manufacturer.applyStyleBetweenDelimiters(context, R.style.TextStyleTinyColoredAccent)
            homeSearchProductRef.text = resources.getString(R.string.productReference, item.reference)
                .applyStyleBetweenDelimiters(context, R.style.TextStyleTinyColoredAccent)
            homeSearchProductOem.text = resources.getString(R.string.productOEMHeader, item.oem)
                .applyStyleBetweenDelimiters(context, R.style.TextStyleTinyColoredAccent)

            // visibility takes a View visibility int, so isOemVisible holds that value directly
            // and is not a Boolean.
            homeSearchProductOem.visibility = item.isOemVisible
        }
    }
}
