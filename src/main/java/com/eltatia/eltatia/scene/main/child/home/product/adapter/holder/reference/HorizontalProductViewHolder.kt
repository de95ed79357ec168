/*
 * Binds an equivalent-product row showing name, reference, rating, product and manufacturer
 * images, and a price block. Each bind loads the product image only when its URL changes, always
 * reloads the manufacturer logo, and delegates pricing to the item's productPriceInfo with the
 * price manager. Last, availability decides the opacity of most views, so recycled rows are
 * restored to full opacity.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference

import android.annotation.SuppressLint
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ItemHorizontalProductBinding
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalProductItem
import com.eltatia.shared.extension.url.addDAMQueryParameters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class HorizontalProductViewHolder(
    binding: ItemHorizontalProductBinding,
    private val imageManager: IImageManager,
    private val urlService: IUrlService,
    private val productPriceManager: IProductPriceManager
) : AHorizontalProductHolder<HorizontalProductItem>(binding) {

    /**
     * Last product-image request, kept to skip reloading an unchanged URL.
     */
    private var imageRequest: IImageManager.ImageRequest? = null
    /**
     * Last manufacturer-logo request, which is cancelled on every bind before a new one starts.
     */
    private var imageRequestManufacturer: IImageManager.ImageRequest? = null

    init {
        itemView.setOnClickDelayListener {
            item?.onClick()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: HorizontalProductItem) {
        super.bind(item)

        with(binding as ItemHorizontalProductBinding) {
            productName.setText(item.productName)
            referenceName.text = item.referenceName.asString(context)

            // The rating bar and count are shown only when rateCount is non-null. Otherwise both
            // are hidden, so a recycled row never shows an old rating.
            if (item.rateCount != null) {
                ratingBarReference.show()
                referenceNumberStarsTextView.show()
                ratingBarReference.rating = item.stars
                referenceNumberStarsTextView.text = item.rateCount.toString()
            } else {
                ratingBarReference.beGone()
                referenceNumberStarsTextView.beGone()
            }

            // The flag passed to getReferenceImageUrl is true when the product is unavailable. A
            // change in availability can therefore change the URL and trigger a reload.
            if (imageRequest?.url != item.getReferenceImageUrl(!item.isProductAvailable())) {
                imageRequest?.cancel()
                imageRequest = imageManager.loadImage(item.getReferenceImageUrl(!item.isProductAvailable()), equivalentProductImage)
            }
            // Manufacturer
            imageRequestManufacturer?.cancel()
            // The logo URL is rebuilt with width 200, png format, and grayscale when unavailable.
            // A missing manufacturer URL yields an empty string.
            imageRequestManufacturer = imageManager.loadImage(
                urlService.getManufacturerImageUrl(item.manufacturerId)?.newBuilder()
                    ?.addDAMQueryParameters(width = 200, forceFormat = "png", isGrayscale = !item.isProductAvailable())
                    ?.build()?.toString().orEmpty(),
                referenceManufacturerImageView
            )

            // The price block is rendered in the EQUIVALENT_PRODUCT context, and its last argument
            // is passed as null.
            item.productPriceInfo.setPriceBlock(
                equivalentProductPriceLabelsView,
                productPriceManager,
                ProductPriceManager.PriceBlockContext.EQUIVALENT_PRODUCT,
                null
            )
            // This runs after every bind so the alphas match the current item's availability, not
            // a previously bound one.
            applyProductAvailabilityStyle(item.isProductAvailable())
        }
    }

    /**
     * For an unavailable product, both images, the reference and the name drop to 0.5 alpha and
     * the rating bar to 0.35. An available product resets them all to 1.
     */
    private fun applyProductAvailabilityStyle(isAvailable: Boolean) {
        val alphaImage = if (isAvailable) 1f else 0.5f
        val alphaStar = if (isAvailable) 1f else 0.35f
        with(binding as ItemHorizontalProductBinding) {
            equivalentProductImage.alpha = alphaImage
            referenceManufacturerImageView.alpha = alphaImage
            referenceName.alpha = alphaImage
            ratingBarReference.alpha = alphaStar
            productName.alpha = alphaImage
        }
    }
}
