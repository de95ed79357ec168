/*
 * Maps one offer from the remote JSON payload onto the shared ProductOffer model. Jackson fills
 * the fields, and the private setters keep them read-only to other Kotlin code. toOffer then
 * parses the price strings and turns the offerType and capacity_type codes into ProductOffer.Type
 * and ProductOffer.Capacity values.
 */
package com.eltatia.remote.model.offers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductOffer

@JsonIgnoreProperties(ignoreUnknown = true)
class RemoteOffer {

    val type = ""
    val offerType = ""
    val sale_price_including_vat = ""
    val price_per_capacity = ""
    val capacity_type = ""
    var availability : Boolean = false
        private set
    var availabilityQuantity : Int = 0
        private set
    var fakeDelay : Int = 0
        private set
    var markup : Int = 0
        private set
    var basePriceIncludingVat : Double? = null
        private set
    var shippingTime : Int = 0
        private set

    fun toOffer() : ProductOffer {
        val availability = availability
        val availabilityQuantity = availabilityQuantity
        val shippingTime = shippingTime
        // Throws NumberFormatException if the sale price is not a valid number, so one malformed
        // offer aborts the conversion.
        val saleAmountIncludingVat = sale_price_including_vat.toDouble()
        val basePriceIncludingVat = basePriceIncludingVat

        val type = when(offerType) {
            "premium" -> ProductOffer.Type.Premium(offerType)
            "standard" -> ProductOffer.Type.Standard(offerType)
            "refurb" -> ProductOffer.Type.Refurbished(offerType)
            "none" -> ProductOffer.Type.None(offerType)
            else -> {
                // An unrecognised code is logged and kept as Unknown with the raw code, instead of
                // failing.
                Logger.error("OfferTypeUnknownError", "OfferType unknown : $offerType")
                ProductOffer.Type.Unknown(offerType)
            }
        }

        // A capacity is built only for litre or kilo. With kilo, a price per capacity of "12.5"
        // yields Kilo(12.5), while an unparsable one such as "abc" yields null instead of
        // throwing.
        val capacity = when (capacity_type) {
            "litre" -> {
                price_per_capacity.toDoubleOrNull()?.let { ProductOffer.Capacity.Liter(it) }
            }
            "kilo" -> {
                price_per_capacity.toDoubleOrNull()?.let { ProductOffer.Capacity.Kilo(it) }
            }
            else -> null
        }

        return ProductOffer(
            availability = availability,
            availabilityQuantity = availabilityQuantity,
            shippingTime = shippingTime,
            amount = saleAmountIncludingVat,
            type = type,
            capacity = capacity,
            basePriceIncludingVat = basePriceIncludingVat
        )
    }
}
