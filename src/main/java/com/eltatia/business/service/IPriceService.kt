/*
 * Formats a Double price as text and derives pricing data: a nullable multi-payment plan per
 * product, nullable prices per offer, extra price info and an eco-contribution flag per generic
 * id.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.payment.MultiPayment
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductOffer

interface IPriceService {

    fun formatPrice(price: Double): String

    fun getMultiPayment(product: Product): MultiPayment?
    fun getOfferPrices(productOffer: ProductOffer): ProductOffer.Prices?

    val productExtraPriceInfo: ProductExtraPriceInfo

    fun isEcoContributionIncluded(productGenericId: ProductGeneric.Id): Boolean
}
