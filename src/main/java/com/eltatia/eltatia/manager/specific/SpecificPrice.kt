/*
 * Turns a product, its optional offer, and optional multi-payment and extra-price data into
 * formatted display strings. getOfferInfo is the main entry point: it derives the multi-payment
 * text, the per-unit price, the main price and the web price, and packs them into an OfferInfo. It
 * returns null when there is no offer. Prices are formatted through ICultureService and labels
 * come from IStringManager resources; a depositable product gets a trailing double asterisk on its
 * price.
 */
package com.eltatia.eltatia.manager.specific

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.model.OfferInfo
import com.eltatia.shared.model.payment.MultiPaymentInfo
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import com.eltatia.shared.model.product.ProductOffer

import fr.melteren.toolkit.extension.math.clamp

class SpecificPrice(

    private val product: Product,
    private val offer: ProductOffer?,
    private val multiPaymentInfo: MultiPaymentInfo?,
    private val productExtraPriceInfo: ProductExtraPriceInfo?,
    private val cultureService: ICultureService,
    private val stringManager: IStringManager,
    private val isDepositable: Boolean

) {

    fun getExtraPriceText(): String? = productExtraPriceInfo?.getText()

    fun getExtraPriceTooltip(): String? = productExtraPriceInfo?.getTooltip()

    /**
     * True only when a tooltip exists and is not blank.
     */
    fun hasExtraPriceTooltip(): Boolean =
        !productExtraPriceInfo?.getTooltip().isNullOrBlank()

    fun getPriceInfo(): String? {

        val offerPrice = offer?.getPrice()
        return when {
            isDepositable -> offerPrice?.let { "${cultureService.formatPrice(it)} **" }
            else -> offerPrice?.let { cultureService.formatPrice(it) }
        }

    }


    /**
     * True when the product has more than one available offer.
     */
    fun showFromPrice(): Boolean = product.getDynamic().getAvailableOffers().size > 1

    fun getFromPriceText(): String = stringManager.getString(R.string.productPriceFrom)

    fun getOfferInfo(): OfferInfo? = offer?.let { offer ->

        val pricePerCapacityLayout = multiPaymentInfo?.let {
            // Multi-payment text is built only when multi-payment info exists and the offer price
            // lies within its inclusive min..max range; otherwise it is null.
            val batchPrice = offer.getPrice()
            val min = it.getMin()
            val max = it.getMax()
            when {
                batchPrice in min..max -> {
                    when (it) {
                        is MultiPaymentInfo.Fixed ->
                            stringManager.getString(R.string.multiPaymentFixCount, it.getPaymentCount().toString())
                        is MultiPaymentInfo.Variable -> {
                            // The payment count is the price divided by the minimum payment value,
                            // truncated, then clamped to the allowed counts. For example, a price
                            // of 300 with a minimum payment of 50 and counts 2..4 gives 6, clamped
                            // to 4, shown as 75 per payment.
                            val priceCount =
                                Int.clamp((offer.getPrice() / it.getMinPaymentValue()).toInt(), it.getMinPaymentCount(), it.getMaxPaymentCount())
                            stringManager.getString(
                                R.string.multiPaymentVariableCount,
                                priceCount.toString(),
                                cultureService.formatPrice(offer.getPrice() / priceCount)
                            )
                        }
                    }
                }
                else -> null
            }
        }

        val capacity = offer.getCapacity()

        // Only liter, kilo and tire capacities get a per-unit label; tire uses a fixed text with
        // no amount.
        val priceWithUnits = when {
            capacity is ProductOffer.Capacity.Liter ->
                stringManager.getString(R.string.homeListingPricePerLiter, cultureService.formatPrice(capacity.getPricePerLiter()))
            capacity is ProductOffer.Capacity.Kilo ->
                stringManager.getString(R.string.homeListingPricePerKilogram, cultureService.formatPrice(capacity.getPricePerKilo()))
            capacity is ProductOffer.Capacity.Tire -> stringManager.getString(R.string.homeListingPricePerTire)
            else -> null
        }


        val price = when {
            isDepositable -> "${cultureService.formatPrice(offer.getPrice())} **"
            else -> cultureService.formatPrice(offer.getPrice())
        }

        // The web price, when present, becomes OfferInfo.fromPrice.
        val fromPrice = offer.getWebPrice()?.let {
            cultureService.formatPrice(it)
        }

        OfferInfo(
            price = price,
            unite = priceWithUnits,
            multiPayment = pricePerCapacityLayout,
            fromPrice = fromPrice
        )
    }

    /**
     * Returns text only when the offer has app pricing enabled; the text is the formatted web
     * price followed by a single asterisk.
     */
    fun getAppPrice(): String? =
        offer?.takeIf { it.isAppPriceEnabled() }?.let { "${cultureService.formatPrice(it.getWebPrice()!!)} *" }


}
