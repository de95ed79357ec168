/*
 * Computes price display data from the culture held in preferences and the cached pro-mode flag.
 * formatPrice formats amounts for the culture's locale. getMultiPayment and getOfferPrices check
 * pro mode first, then choose VAT-exclusive or VAT-inclusive data, or a country-specific
 * instalment offer. The private helpers each map a VAT-inclusive price to a MultiPayment label and
 * brand, or to null outside their price range.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IPriceService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUserService
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.payment.MultiPayment
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductOffer
import java.text.NumberFormat
import javax.inject.Inject

class PriceService @Inject constructor(
    val prefManager: IPrefManager,
    val remoteConfigProvider: IRemoteConfigProvider,
    val productService: IProductService,
    private val userService: IUserService
) : IPriceService {

    /**
     * Formatter that manages rules on currency format
     */
    override fun formatPrice(price: Double): String {
        // A new formatter is built on every call, so a culture change in preferences takes effect
        // on the next call.
        val formatter = NumberFormat.getCurrencyInstance(prefManager.culture.toLocale())
        // Only an exact zero drops the fraction digits, so 0.0 prints without decimals while 12.5
        // keeps the currency's default decimals.
        if (price == 0.toDouble()) {
            formatter.minimumFractionDigits = 0
        }
        return formatter.format(price)
    }

    override fun getMultiPayment(product: Product): MultiPayment? {
        // Pro-mode users never get an instalment offer, whatever the country or price.
        if (userService.isProModeEnabledFromCache()) return null
        // If the cheapest offer or its VAT-inclusive prices are missing, the block is skipped and
        // the final null is returned; every threshold below is compared against this VAT-inclusive
        // price.
        product.cheapestOffer?.pricesIncludingVat?.let { pricesIncludingVat ->
            val price = pricesIncludingVat.price
            when(prefManager.culture.country) {
                Culture.Country.AUSTRIA,
                Culture.Country.GERMANY -> return getMultiPaymentForAustriaAndGermany(price)
                Culture.Country.SWEDEN,
                Culture.Country.NORWAY -> return getMultiPaymentForNorwayAndSweden(price)
                Culture.Country.FINLAND -> return getMultiPaymentForFinland(price)
                Culture.Country.DENMARK -> return getMultiPaymentForDenmark(price)
                Culture.Country.FRENCH_GUIANA,
                Culture.Country.GUADELOUPE,
                Culture.Country.MARTINIQUE,
                Culture.Country.MAYOTTE -> return getMultiPaymentForOverseasFrance(price)
                // France is the only branch that also needs the product, because its rule depends
                // on whether the product is tires.
                Culture.Country.FRANCE -> return getMultiPaymentForFrance(product, price)
                else -> return null
            }
        }

        return null
    }

    override fun isEcoContributionIncluded(productGenericId: ProductGeneric.Id): Boolean {
        // The when has no else branch, so every Country value must appear in one of the two lists
        // below.
        val includesEcoContribution = when (prefManager.culture.country) {
            Culture.Country.NORWAY,
            Culture.Country.GERMANY,
            Culture.Country.FRENCH_GUIANA,
            Culture.Country.GUADELOUPE,
            Culture.Country.MARTINIQUE,
            Culture.Country.MAYOTTE,
            Culture.Country.IRELAND,
            Culture.Country.ITALY,
            Culture.Country.REUNION,
            Culture.Country.SWITZERLAND -> false
            Culture.Country.AUSTRIA,
            Culture.Country.FRANCE,
            Culture.Country.SWEDEN,
            Culture.Country.FINLAND,
            Culture.Country.DENMARK,
            Culture.Country.BELGIUM,
            Culture.Country.LUXEMBOURG,
            Culture.Country.NETHERLANDS,
            Culture.Country.PORTUGAL,
            Culture.Country.SPAIN -> true
        }

        // For example, tires in FRANCE give true, while tires in GERMANY, or any other product in
        // FRANCE, give false.
        return productGenericId == ProductGeneric.Id.tires && includesEcoContribution
    }

    /**
     * This is read again on each access, so it follows the current culture.
     */
    override val productExtraPriceInfo: ProductExtraPriceInfo get() = remoteConfigProvider
        .getProductExtraPriceInfo(prefManager.culture).local

    /**
     * Pro users see prices without VAT and everyone else sees prices with VAT; either set may be
     * null on the offer.
     */
    override fun getOfferPrices(productOffer: ProductOffer): ProductOffer.Prices? =
        if (userService.isProModeEnabledFromCache()) {
            productOffer.pricesWithoutVat
        } else {
            productOffer.pricesIncludingVat
        }

    private fun getMultiPaymentForNorwayAndSweden(price: Double): MultiPayment? {
        // The bound is inclusive: 1700 qualifies and 1699.99 does not; the helpers for other
        // countries work the same way with their own minimums.
        return if (price >= 1700) {
            MultiPayment(MultiPayment.Label.SixOrTwelveOrTwentyFourTimesPayment, MultiPayment.Brand.KLARNA)
        } else null
    }

    private fun getMultiPaymentForAustriaAndGermany(price: Double): MultiPayment? {
       return  if (price >= 200) {
            MultiPayment(MultiPayment.Label.SixOrTwelveOrTwentyFourTimesPayment, MultiPayment.Brand.KLARNA)
        } else null
    }

    private fun getMultiPaymentForFinland(price: Double): MultiPayment? {
      return if (price >= 160) {
            MultiPayment(
                MultiPayment.Label.SixOrTwelveOrTwentyFourOrThirtySixTimesPayment,
                MultiPayment.Brand.KLARNA
            )
        } else null
    }

    private fun getMultiPaymentForDenmark(price: Double): MultiPayment? {
        return if (price >= 1200) {
            MultiPayment(
                MultiPayment.Label.SixOrTwelveOrTwentyFourOrThirtySixTimesPayment,
                MultiPayment.Brand.KLARNA
            )
        } else null
    }

    private fun getMultiPaymentForOverseasFrance(price: Double): MultiPayment? {
        // A price from 150 up to but excluding 500 gets the three-times label, and 500 through
        // 3000 inclusive gets three-or-four-times; below 150 or above 3000, for example 3000.01,
        // gives null.
        return  if (price in 150.0..<500.0) {
            MultiPayment(MultiPayment.Label.ThreeTimesPaymentWithoutFees, MultiPayment.Brand.ALMA)
        } else if (price in 500.0..3000.0) {
            MultiPayment(MultiPayment.Label.ThreeOrFourTimesPaymentWithoutFees, MultiPayment.Brand.ALMA)
        } else null
    }

    private fun getMultiPaymentForFrance(product: Product, price: Double): MultiPayment? {
        // The tire check runs first, so a tire at 75 or more always gets this label, even at 1000,
        // where it never reaches the three-or-four-times band.
        return if (product.genericId == ProductGeneric.Id.tires && price >= 75.0) {
            MultiPayment(MultiPayment.Label.ThreeTimesPaymentAboveOneHundredAndFiftyEuros, MultiPayment.Brand.ALMA)
        } else if (price in 150.0..<450.0) {
            MultiPayment(MultiPayment.Label.ThreeTimesPayment, MultiPayment.Brand.ALMA)
        } else if (price in 450.0..3000.0) {
            MultiPayment(MultiPayment.Label.ThreeOrFourTimesPayment, MultiPayment.Brand.ALMA)
        } else null
    }
}
