/*
 * Binds one product row of the home listing: the product and manufacturer images, name, reference,
 * rating, price block, compare checkbox, tire badges, delivery info and up to two tags. Everything
 * is driven from bind, which hands most of the work to private helpers. Each image's last request
 * is kept in a field, so a rebind with the same URL starts no new load and a changed URL cancels
 * the old one first. When the product is unavailable, grayscale images are requested, views are
 * dimmed through alpha, and tags are hidden. Click listeners are set once in init and read the
 * bound item only when clicked.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeListingProductBinding
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager
import com.eltatia.eltatia.model.DeliveryDelayInfo
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingProductItem
import com.eltatia.shared.extension.url.addDAMQueryParameters
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class HomeListingProductHolder(
    binding: ItemHomeListingProductBinding,
    private val urlService: IUrlService,
    private val imageManager: IImageManager,
    private val productPriceManager: IProductPriceManager
) : AHomeListingHolder<HomeListingProductItem>(binding) {
    init {
        itemView.setOnClickDelayListener {
            // The item is read when the click happens, so the click follows the last bound item,
            // and the safe call ignores clicks before any item is bound.
            item?.onProductClick()
        }
        // This same lambda is read back in bind and passed to setPriceBlock as
        // productExtraPriceInfoTapped.
        binding.listingPriceLabelsView.onIconInfoClicked = {
            item?.onExtraPriceClick()
        }
    }

    /**
     * These requests live across binds so a recycled holder can compare the new URL with the
     * stored one and cancel a stale load before loading into the same view.
     */
    private var productImageRequest: IImageManager.ImageRequest? = null
    private var manufacturerImageRequest: IImageManager.ImageRequest? = null

    override fun bind(item: HomeListingProductItem) {
        super.bind(item)
        val binding = this.binding as ItemHomeListingProductBinding
        val isProductAvailable = item.isProductAvailable

        // A grayscale URL is asked for when the product is unavailable. A null URL turns into an
        // empty string, which still goes to loadImage and becomes the stored request.
        item.getProductImageUrl(isGrayscale = !isProductAvailable)
            ?.newBuilder()
            ?.build()
            ?.toString()
            .orEmpty()
            .also {
                // An equal URL means this view already has that image loaded or loading, so no
                // request is made. With no earlier request the stored url is null, so any string,
                // even an empty one, starts a load.
                if (it != productImageRequest?.url) {
                    productImageRequest?.cancel()
                    productImageRequest = imageManager.loadImage(it, binding.listingProductImage)
                }
            }

        val manufacturerId = item.manufacturerId
        if (manufacturerId.string != manufacturerImageRequest?.url) {
            manufacturerImageRequest?.cancel()
            // Requests the manufacturer logo at width 200 as PNG, in grayscale when the product is
            // unavailable. A null URL from the service is loaded as an empty string.
            manufacturerImageRequest = imageManager.loadImage(
                url = urlService
                    .getManufacturerImageUrl(manufacturerId)
                    ?.newBuilder()
                    ?.addDAMQueryParameters(
                        width = 200,
                        forceFormat = "png",
                        isGrayscale = !isProductAvailable
                    )
                    ?.build()
                    ?.toString()
                    .orEmpty(),
                imageView = binding.listingProductManufacturerImage
            )
        }

        // Runs before applyProductAvailabilityStyle, which later sets the alpha on these badges.
        binding.showTireAttributes(item)

        binding.listingProductName.text = item.name

        binding.listingProductRef.text = item.ref.asString(context)

        val rate = item.rate
        val rateCountText = item.rateCount
        // The rating and its count appear only together. If either one is null, both views are
        // hidden, so a recycled row never shows a stale rating.
        if (rate != null && rateCountText != null) {
            with(binding.listingProductRate) {
                show()
                rating = rate
            }
            with(binding.listingProductRateCount) {
                show()
                text = rateCountText
            }
        } else {
            binding.listingProductRate.beGone()
            binding.listingProductRateCount.beGone()
        }

        // The price info renders itself into the labels view in listing mode. The info tap goes to
        // the same callback set in init.
        item.productPriceInfo.setPriceBlock(
            view = binding.listingPriceLabelsView,
            productPriceManager = productPriceManager,
            context = ProductPriceManager.PriceBlockContext.LISTING,
            productExtraPriceInfoTapped = binding.listingPriceLabelsView.onIconInfoClicked
        )

        // Set on every bind so a recycled row does not keep the previous product's checked state.
        binding.listingCompareCheckbox.isChecked = item.isCompared

        applyProductAvailabilityStyle(isProductAvailable)

        showDeliveryDelayInfo(item.deliveryDelayInfo)

        showProductTags(item)
    }

    private fun showProductTags(item: HomeListingProductItem) {
        val binding = this.binding as ItemHomeListingProductBinding
        val productTags = item.productTags
        // Tags are shown only for available products, and only the first two are used. For
        // example, three tags show the first two, one tag hides the second view, and no tags or an
        // unavailable product hide both.
        if (productTags.isNotEmpty() && item.isProductAvailable) {
            productTags[0].let { tag ->
                binding.firstListingProductTag.text = tag.label
                // The background tint and text color come from resource ids held by the tag and
                // are resolved through the holder's context.
                binding.firstListingProductTag.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    tag.productTagsBackgroundColor
                )
                binding.firstListingProductTag.setTextColor(
                    ContextCompat.getColor(
                        context,
                        tag.productTagsColor
                    )
                )
                binding.firstListingProductTag.show()
            }
            // A single tag reaches the else branch, which hides the second view left over from an
            // earlier bind.
            if (productTags.size > 1) {
                productTags[1].let { tag ->
                    binding.secondListingProductTag.text = tag.label
                    binding.secondListingProductTag.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        tag.productTagsBackgroundColor
                    )
                    binding.secondListingProductTag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            tag.productTagsColor
                        )
                    )
                    binding.secondListingProductTag.show()
                }
            } else {
                binding.secondListingProductTag.beGone()
            }
        } else {
            binding.firstListingProductTag.beGone()
            binding.secondListingProductTag.beGone()
        }
    }

    /**
     * Views are hidden whenever info is null, whether or not the product is available.
     */
    private fun showDeliveryDelayInfo(deliveryDelayInfo: DeliveryDelayInfo?) {
        val binding = this.binding as ItemHomeListingProductBinding
        if (deliveryDelayInfo == null) {
            binding.listingProductDeliveryIcon.beGone()
            binding.listingProductDelivery.beGone()
            binding.listingProductDeliveryFees.beGone()
            binding.listingProductDeliveryFeesIcon.beGone()
        } else {
            // The date text is resolved, then its parts between delimiters are styled with
            // TextStyleTiny.
            binding.listingProductDelivery.text = deliveryDelayInfo.shippingOrDeliveryOrPickupDate
                .asString(context)
                .applyStyleBetweenDelimiters(context, R.style.TextStyleTiny)

            binding.listingProductDeliveryIcon.setImageResource(deliveryDelayInfo.shippingOrDeliveryOrPickupIcon)
            binding.listingProductDeliveryIcon.show()
            binding.listingProductDelivery.show()

            // Fees views are hidden first and shown only when fees text exists; the icon keeps its
            // previous image when the fees icon is null.
            binding.listingProductDeliveryFees.beGone()
            binding.listingProductDeliveryFeesIcon.beGone()
            // With no fees text, both fees views stay hidden. With fees text but no fees icon, the
            // icon view is still shown, with whatever image it already had.
            deliveryDelayInfo.shippingFeesText?.let { shippingFeesText ->
                binding.listingProductDeliveryFees.text = shippingFeesText.asString(context)
                deliveryDelayInfo.shippingFeesIcon?.let { feesIcon ->
                    binding.listingProductDeliveryFeesIcon.setImageResource(feesIcon)
                }
                binding.listingProductDeliveryFees.show()
                binding.listingProductDeliveryFeesIcon.show()
            }
        }
    }

    /**
     * Every listed view gets an alpha on each call, which also restores a recycled row. An
     * available product sets all of them to 1. An unavailable one sets the name, images and
     * reference to 0.5, and the tire badges and rating to 0.35.
     */
    private fun applyProductAvailabilityStyle(isProductAvailable: Boolean) {
        val binding = this.binding as ItemHomeListingProductBinding
        val textAlpha: Float
        val tireAttributeAlpha: Float
        if (isProductAvailable) {
            textAlpha = 1f
            tireAttributeAlpha = 1f
        } else {
            textAlpha = 0.5f
            tireAttributeAlpha = 0.35f
        }

        binding.listingProductName.alpha = textAlpha
        binding.listingProductImage.alpha = textAlpha
        binding.listingProductManufacturerImage.alpha = textAlpha
        binding.listingProductRef.alpha = textAlpha
        binding.listingProductTireFuelConsumption.alpha = tireAttributeAlpha
        binding.listingProductTireGrip.alpha = tireAttributeAlpha
        binding.listingProductTireNoise.alpha = tireAttributeAlpha
        binding.listingProductRate.alpha = tireAttributeAlpha
    }

    /**
     * Each attribute left null on the item hides its badge through the elvis branch. The fuel and
     * grip badges take their background and icon tint from the same colorRes, while the noise
     * badge only sets its value text.
     */
    private fun ItemHomeListingProductBinding.showTireAttributes(item: HomeListingProductItem) {
        item.tireFuelConsumption?.let { tireAttributeInfo ->
            listingProductTireFuelConsumption.show()
            listingProductTireFuelConsumption.setBackgroundResource(tireAttributeInfo.colorRes)
            ImageViewCompat.setImageTintList(
                listingProductTireFuelConsumptionIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, tireAttributeInfo.colorRes))
            )
            listingProductTireFuelConsumptionValue.text = tireAttributeInfo.value
        } ?: listingProductTireFuelConsumption.beGone()

        item.tireGrip?.let { tireAttributeInfo ->
            listingProductTireGrip.show()
            listingProductTireGrip.setBackgroundResource(tireAttributeInfo.colorRes)
            ImageViewCompat.setImageTintList(
                listingProductTireGripIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, tireAttributeInfo.colorRes))
            )
            listingProductTireGripValue.text = tireAttributeInfo.value
        } ?: listingProductTireGrip.beGone()

        item.tireNoise?.let { tireAttributeInfo ->
            listingProductTireNoise.show()
            listingProductTireNoiseValue.text = tireAttributeInfo.value
        } ?: listingProductTireNoise.beGone()
    }
}
