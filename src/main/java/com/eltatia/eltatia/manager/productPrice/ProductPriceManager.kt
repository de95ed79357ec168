/*
 * Turns a product's cheapest offer into a PriceModel made of display-ready strings and flags.
 * createPriceModel fetches the offer prices once and formats the deposit for every context. It
 * then fills more or fewer fields depending on PriceBlockContext: PRODUCT and LISTING get the full
 * set, EQUIVALENT_PRODUCT only the price and the from flag, and COMPARATOR only the price. The
 * private helpers format the unit price, multi-payment label, deposit, instead-of price,
 * recommended public price and margin percentage, and each falls back to an empty value or null
 * when its input is missing.
 */
package com.eltatia.eltatia.manager.productPrice

import com.eltatia.business.service.IPriceService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.model.PriceModel
import com.eltatia.shared.model.payment.MultiPayment.Brand
import com.eltatia.shared.model.payment.MultiPayment.Label
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductOffer
import fr.melteren.toolkit.utils.string.DynamicString
import fr.melteren.toolkit.utils.string.DynamicString.StringResource
import fr.melteren.toolkit.utils.string.DynamicString.StringValue
import javax.inject.Inject

class ProductPriceManager @Inject constructor(
    val urlService: IUrlService,
    private val priceService: IPriceService,
    private val userService: IUserService
) : IProductPriceManager {

    /**
     * Selects which fields createPriceModel fills and which labels ProductPriceBlock pushes to the
     * view.
     */
    enum class PriceBlockContext {
        PRODUCT,
        LISTING,
        EQUIVALENT_PRODUCT,
        COMPARATOR
    }

    /**
     * Tires always get the fixed per-tire text, whatever the offer's unit price. Otherwise the
     * formatted unit price goes into the resource for its unit, and an offer with no unit price
     * yields an empty string.
     */
    private fun getPricePerQuantity(genericId: ProductGeneric.Id?, offerPrice: ProductOffer.Prices): DynamicString {
        if (genericId == ProductGeneric.Id.tires) {
            return StringResource(R.string.homeListingPricePerTire)
        }

        return offerPrice.unitPrice?.let { unitPrice ->
            val price = priceService.formatPrice(unitPrice.price)
            when (unitPrice.unit) {
                ProductOffer.UnitPrice.Unit.KILOGRAM -> StringResource(R.string.homeListingPricePerKilogram, price)
                ProductOffer.UnitPrice.Unit.LITER -> StringResource(R.string.homeListingPricePerLiter, price)
                ProductOffer.UnitPrice.Unit.ELEMENT -> StringResource(R.string.homeListingUnitPrice, price)
            }
        } ?: StringValue("")
    }

    /**
     * Gives an empty label and no brand when the price service returns no multi-payment or the
     * product is unavailable. Otherwise each label kind maps to its own string resource and the
     * brand is passed through.
     */
    private fun getMultiPaymentModel(product: Product): Pair<DynamicString, Brand?> {
        val multiPayment = priceService.getMultiPayment(product)

        return if (multiPayment == null || !product.isAvailable) {
            Pair(StringValue(""), null)
        } else {
            Pair(
                when (multiPayment.label) {
                    is Label.ThreeTimesPaymentAboveOneHundredAndFiftyEuros -> StringResource(R.string.threeTimesPaymentAboveOneHundredAndFiftyEuros)
                    is Label.ThreeTimesPayment -> StringResource(R.string.threeTimesPayment)
                    is Label.ThreeOrFourTimesPayment -> StringResource(R.string.threeOrFourTimesPayment)
                    is Label.ThreeTimesPaymentWithoutFees -> StringResource(R.string.threeTimesPaymentWithoutFees)
                    is Label.ThreeOrFourTimesPaymentWithoutFees -> StringResource(R.string.threeOrFourTimesPaymentWithoutFees)
                    is Label.SixOrTwelveOrTwentyFourTimesPayment -> StringResource(R.string.sixOrTwelveOrTwentyFourTimesPayment)
                    is Label.SixOrTwelveOrTwentyFourOrThirtySixTimesPayment -> StringResource(R.string.sixOrTwelveOrTwentyFourOrThirtySixTimesPayment)
                }, multiPayment.brand
            )
        }
    }

    /**
     * Only positive amounts produce text. For example, a deposit of 2.5 is formatted by the price
     * service, prefixed with "+ " and passed into the deposit resource, while zero or a negative
     * amount gives an empty string.
     */
    private fun getFormattedDepositPrice(depositPrice: Double): DynamicString {
        return if (depositPrice > 0) {
            val formattedDepositPrice = priceService.formatPrice(depositPrice)
            val stringBuilder = StringBuilder()
            stringBuilder.append("+ ").append(formattedDepositPrice)

            StringResource(R.string.depositPrice, stringBuilder.toString())
        } else {
            StringValue("")
        }
    }

    override fun createPriceModel(
        product: Product,
        context: PriceBlockContext,
        productExtraPriceInfoTapped: (() -> Unit)?
    ): PriceModel {
        // Defaults are empty strings, false or null. When the product has no cheapest offer,
        // offerPrices is null and every price string keeps its empty default, while the flags
        // below are still computed.
        var formattedPrice = ""
        var formattedPricePerQuantity: DynamicString = StringValue("")
        var formattedDepositPrice: DynamicString = StringValue("")
        var formattedInsteadOfPrice = ""
        var multiPayment: Pair<DynamicString, Brand?> = Pair(formattedPricePerQuantity, null)
        var displayFromPrice = false
        var displayEcoContributionIncluded = false
        var marginPublicPricePercentage: DynamicString? = null
        var recommendedPublicPrice: DynamicString? = null

        val offerPrices = product.cheapestOffer?.let { priceService.getOfferPrices(it) }
        val publicPrice = offerPrices?.publicPrice
        // The deposit is formatted before the context switch, so it lands in the model for every
        // context.
        offerPrices?.depositPrice?.takeIf { it > 0 }?.let {
            formattedDepositPrice = getFormattedDepositPrice(it)
        }

        when (context) {
            PriceBlockContext.PRODUCT, PriceBlockContext.LISTING -> {
                offerPrices?.let {
                    formattedPrice = priceService.formatPrice(it.price)
                    formattedPricePerQuantity = getPricePerQuantity(product.genericId, it)
                    formattedInsteadOfPrice = formatInsteadOfPrice(it.webPrice)
                }
                // More than one offer turns on the from-prefix: three offers give true, and a
                // single offer gives false.
                displayFromPrice = product.offers.size > 1
                displayEcoContributionIncluded = priceService.isEcoContributionIncluded(product.genericId)
                multiPayment = getMultiPaymentModel(product)

                // The margin and the recommended public price are filled only for users in pro
                // mode, as read from the cached state.
                if (userService.isProModeEnabledFromCache()) {
                    val marginPublicPricePercentageInt = offerPrices?.let { getApplicableMarginPublicPricePercentage(it) }
                    marginPublicPricePercentage = marginPublicPricePercentageInt?.let {
                        StringResource(R.string.publicPriceSavingPercentage, it)
                    }
                    recommendedPublicPrice = formatRecommendedPublicPrice(publicPrice)
                }
            }
            PriceBlockContext.EQUIVALENT_PRODUCT -> {
                offerPrices?.let {
                    formattedPrice = priceService.formatPrice(it.price)
                }
                multiPayment = Pair(StringValue(""), null)
                displayFromPrice = product.offers.size > 1
            }
            PriceBlockContext.COMPARATOR -> {
                offerPrices?.let {
                    formattedPrice = priceService.formatPrice(it.price)
                }
                multiPayment = Pair(StringValue(""), null)
            }
        }
        // The without-VAT display follows the same cached pro-mode flag in every context, and the
        // tap callback is carried into the model unchanged.
        return PriceModel(
            finalPrice = formattedPrice,
            insteadOfPrice = formattedInsteadOfPrice,
            recommendedPublicPrice =  recommendedPublicPrice,
            marginPublicPricePercentage = marginPublicPricePercentage,
            pricePerQuantity = formattedPricePerQuantity,
            depositPrice = formattedDepositPrice,
            displayFromLabel = displayFromPrice,
            displayEcoContributionIncluded = displayEcoContributionIncluded,
            isAvailable = product.isAvailable,
            multiPayment = multiPayment,
            displayWithoutVATPrice = userService.isProModeEnabledFromCache(),
            productExtraPriceInfoTapped = productExtraPriceInfoTapped
        )
    }

    /**
     * The margin is floor((public - price) / public * 100), kept only when it falls in 1..99.
     * Public 20.0 and price 15.0 give 25, while equal prices give 0 and a price above public gives
     * a negative value, and both of these return null.
     */
    private fun getApplicableMarginPublicPricePercentage(offerPrice: ProductOffer.Prices): Int? {
        return offerPrice.publicPrice?.let { publicPrice ->
            val publicPriceMarginPercentage = Math.floor((publicPrice - offerPrice.price) / publicPrice * 100).toInt()
            // Only margins strictly between 0 and 100 percent are shown
            publicPriceMarginPercentage.takeIf { it in 1..99 }
        }
    }

    /**
     * A null price gives an empty string, which the view receives as the instead-of value.
     */
    private fun formatInsteadOfPrice(price: Double?): String {
        if (price != null) {
            priceService.formatPrice(price)?.let {
                return it
            }
        }
        return ""
    }

    /**
     * A null price returns null; otherwise the formatted price fills the recommended-price
     * resource.
     */
    private fun formatRecommendedPublicPrice(price: Double?): DynamicString? {
        return price?.let {
            val formattedPrice = priceService.formatPrice(price)
            StringResource(R.string.recommendedPublicPriceText, formattedPrice)
        }
    }
}
