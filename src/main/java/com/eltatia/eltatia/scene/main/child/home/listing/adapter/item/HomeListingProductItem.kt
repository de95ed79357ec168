/*
 * Adapts a Product into a listing row, deriving display values on each property read rather than
 * caching them. Image URLs, tire label data, rating text and tags are mapped from product fields.
 * Delivery information combines the best offer with the user's culture from the preference manager
 * and price formatting from the price service. Clicks go through the two constructor callbacks,
 * and isCompared is mutable row state.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

import com.eltatia.business.service.IPriceService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.productPrice.ProductPriceBlock
import com.eltatia.eltatia.model.DeliveryDelayInfo
import com.eltatia.eltatia.model.ProductTagItem
import com.eltatia.eltatia.model.TireInfo
import com.eltatia.eltatia.scene.main.child.home.product.getDaysBeforeShipment
import com.eltatia.eltatia.scene.main.child.home.product.getMinDaysBeforeDelivery
import com.eltatia.eltatia.scene.main.child.home.product.getMinDaysBeforePickup
import com.eltatia.shared.extension.getDeliveryPriority
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString

class HomeListingProductItem(
    val product: Product,
    private val productExtraPriceInfo: ProductExtraPriceInfo?,
    private val prefManager: IPrefManager,
    private val priceService: IPriceService,
    private val onProductClick: () -> Unit,
    private val onExtraPriceClick: () -> Unit,
    var isCompared: Boolean = false
) : AHomeListingItem() {

    fun onExtraPriceClick() {
        onExtraPriceClick.invoke()
    }

    /**
     * A new ProductPriceBlock is created on every read.
     */
    val productPriceInfo
        get() = ProductPriceBlock(product, productExtraPriceInfo)

    /**
     * Uses only the first image and returns null when the product has none; otherwise it rebuilds
     * the URL with DAM query parameters that force webp and optionally request grayscale.
     */
    fun getProductImageUrl(isGrayscale: Boolean = false): Url? {
        val url = product.imageUrls.firstOrNull()
        return url?.newBuilder()
            ?.addDAMQueryParameters(isGrayscale = isGrayscale, forceFormat = "webp")
            ?.build()
    }

    val isProductAvailable
        get() = product.isAvailable

    val name: String
        get() = product.name

    val manufacturerId
        get() = product.manufacturer.id

    val tireFuelConsumption
        get() = product.tireFuelConsumption?.let { TireInfo(it, getColorResForValue(it)) }

    val tireGrip
        get() = product.tireGrip?.let { TireInfo(it, getColorResForValue(it)) }

    /**
     * Noise is shown as the value with a db suffix in black, e.g. 70 becomes "70db".
     */
    val tireNoise
        get() = product.tireNoise?.let { TireInfo(it.toString() + "db", R.color.black) }

    val ref: DynamicString
        get() = DynamicString.StringResource(R.string.productReference, product.reference)

    /**
     * Both rating values are null when rateCount is 0 so the row can hide them; a count of 12 is
     * shown as "(12)".
     */
    val rate
        get() = if (product.rateCount > 0) product.rateAverage else null

    val rateCount
        get() = if (product.rateCount > 0) "(${product.rateCount})" else null

    val deliveryDelayInfo
        get(): DeliveryDelayInfo? {
            // No offers means no delivery information at all.
            if (product.offers.isEmpty()) return null
            // Picks the offer with the fewest minimum days before delivery, breaking ties by
            // delivery priority, e.g. offers with 3 and 2 days choose the 2-day one.
            val bestOffer = product.offers.sortedWith(compareBy({ it.minDaysBeforeDelivery }, { it.type.getDeliveryPriority() })).first()
            val delay: DynamicString
            val icon: Int
            val shippingPriceText: DynamicString?
            val shippingPriceIcon: Int?
            if (prefManager.culture.country.isOverseasFrance) {
                if (product.isDeliveredToShopOnly) {
                    delay = getMinDaysBeforePickup(bestOffer.minDaysBeforeDelivery)
                    icon = R.drawable.ic_pickup
                } else {
                    delay = getDaysBeforeShipment(bestOffer.daysBeforeShipment)
                    icon = R.drawable.ic_check
                }

                // A cheapest delivery price of exactly 0.0 reads as included, a positive one as
                // "from" the formatted price, and anything else leaves both shipping fields null.
                if (bestOffer.pricesIncludingVat.cheapestDeliveryPrice == 0.0) {
                    shippingPriceIcon = R.drawable.ic_shipping_included
                    shippingPriceText = DynamicString.StringResource(R.string.homeProductShippingCostsIncluded)
                } else if (bestOffer.pricesIncludingVat.cheapestDeliveryPrice > 0.0) {
                    shippingPriceIcon = R.drawable.ic_shipping
                    shippingPriceText = DynamicString.StringResource(
                        R.string.homeProductShippingCostsFrom,
                        priceService.formatPrice(bestOffer.pricesIncludingVat.cheapestDeliveryPrice)
                    )
                } else {
                    shippingPriceText = null
                    shippingPriceIcon = null
                }
            } else {
                delay = getMinDaysBeforeDelivery(bestOffer.minDaysBeforeDelivery)
                icon = R.drawable.ic_check
                shippingPriceText = null
                shippingPriceIcon = null
            }

            return DeliveryDelayInfo(delay, icon, shippingPriceText, shippingPriceIcon)
        }

    fun onProductClick() {
        onProductClick.invoke()
    }

    val productTags
        get() = product.tags.map { ProductTagItem(it.id, it.label, it.color) }

    /**
     * Letters A to E map to their own colors; any other value, including lowercase letters, falls
     * back to tireF.
     */
    private fun getColorResForValue(value: String) = when (value) {
        "A" -> R.color.tireA
        "B" -> R.color.tireB
        "C" -> R.color.tireC
        "D" -> R.color.tireD
        "E" -> R.color.tireE
        else -> R.color.tireF
    }
}
