/*
 * Holds one offer as read from JSON by Jackson and turns it into a ProductOffer through toOffer.
 * An unavailable offer gives null. While building an available one, missing delivery times, a sale
 * price that is missing, non-numeric or not positive, or a missing cheapest delivery cost throws;
 * the catch logs it and also gives null. The with-VAT and without-VAT field groups each go through
 * createPrices, which drops catalogue and public prices that do not exceed the sale price. The
 * unit price is chosen by capacity_type and parsed from a string, so an unparsable string yields
 * no unit price rather than an error.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.offers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductOffer

/**
 * Unknown JSON properties are skipped instead of failing deserialization, and absent ones keep the
 * defaults below, such as an empty sale price string or null delivery times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RemoteOffer {

    // region Offer / attributs techniques
    @JsonProperty("availability")
    var availability = false
        private set

    @JsonProperty("availabilityQuantity")
    var availabilityQuantity = 0
        private set

    @JsonProperty("deliveryMinTime")
    var deliveryMinTime: Int? = null
        private set

    @JsonProperty("shippingTime")
    var shippingTime: Int? = null
        private set

    @JsonProperty("isDeliveredToEltaTiaShopOnly")
    var isDeliveredToEltaTiaShopOnly: Boolean? = null
        private set

    @JsonProperty("type")
    val type = ""

    @JsonProperty("offerType")
    val offerType = ""
    // endregion

    // region Offer avec TVA
    @JsonProperty("sale_price_including_vat")
    val salePriceIncludingVat: String = ""

    @JsonProperty("basePriceIncludingVat")
    var basePriceIncludingVat: Double? = null
        private set

    @JsonProperty("publicPrice")
    var publicPriceIncludingVat: Double? = null
        private set

    @JsonProperty("price_per_capacity")
    val pricePerCapacityIncludingVat = ""

    @JsonProperty("unitSalePriceIncludingVat")
    val unitSalePriceIncludingVat = ""

    @JsonProperty("returnableIncludingVat")
    var depositePriceIncludingVat: Double? = null
        private set

    @JsonProperty("cheapestDeliveryCostsWithVat")
    var cheapestDeliveryCostsWithVat: Double? = null
        private set
    // endregion

    // region Offer sans TVA
    @JsonProperty("sale_price")
    val salePriceWithoutVat : String = ""

    @JsonProperty("basePrice")
    var basePriceWithoutVat: Double? = null
        private set

    @JsonProperty("publicPriceWithoutVat")
    var publicPriceWithoutVat: Double? = null
        private set

    @JsonProperty("price_per_capacity_without_vat")
    val pricePerCapacityWithoutVat = ""

    @JsonProperty("unitSalePrice")
    val unitSalePriceWithoutVat = ""

    @JsonProperty("returnable")
    var depositePriceWithoutVat: Double? = null
        private set

    @JsonProperty("cheapestDeliveryCostsWithoutVat")
    var cheapestDeliveryCostsWithoutVat: Double? = null
        private set

    // endregion

    // region Data computed attributs
    @JsonProperty("capacity_type")
    val capacityType = ""

    /** Prix unitaire TTC **/
    private val unitPriceWithVat: ProductOffer.UnitPrice?
        get() = when {
            // For example capacity_type "kilo" with price_per_capacity "3.5" gives UnitPrice(3.5,
            // KILOGRAM); any other capacity type, including the empty default, falls back to the
            // per-element unit sale price.
            capacityType == "kilo" -> unitPrice(pricePerCapacityIncludingVat, ProductOffer.UnitPrice.Unit.KILOGRAM)
            capacityType == "litre" -> unitPrice(pricePerCapacityIncludingVat, ProductOffer.UnitPrice.Unit.LITER)
            else -> unitPrice(unitSalePriceIncludingVat, ProductOffer.UnitPrice.Unit.ELEMENT)
        }

    /** Prix unitaire HT **/
    private val unitPriceWithoutVat: ProductOffer.UnitPrice?
        get() = when {
            capacityType == "kilo" -> unitPrice(pricePerCapacityWithoutVat, ProductOffer.UnitPrice.Unit.KILOGRAM)
            capacityType == "litre" -> unitPrice(pricePerCapacityWithoutVat, ProductOffer.UnitPrice.Unit.LITER)
            else -> unitPrice(unitSalePriceWithoutVat, ProductOffer.UnitPrice.Unit.ELEMENT)
        }

    private fun unitPrice(price: String, unit: ProductOffer.UnitPrice.Unit): ProductOffer.UnitPrice? =
        price.toDoubleOrNull()?.let { ProductOffer.UnitPrice(it, unit) }
    // endregion

    fun toOffer(reference: String): ProductOffer? = try {

        // An unavailable offer returns null without logging, which lets callers such as
        // RemoteOffers drop it with mapNotNull.
        if (!availability) {
            null
        } else if (deliveryMinTime == null || shippingTime == null) {
            // Thrown only to reach the catch below, where it is logged and turned into null; the
            // !! operators in the next branch rely on this check.
            throw NullPointerException("Cannot create a ProductOffer for ref ($reference) with deliveryMinTime or shippingTime being null")
        } else {
            ProductOffer(
                availableQuantity = availabilityQuantity,
                daysBeforeShipment = shippingTime!!,
                minDaysBeforeDelivery = deliveryMinTime!!,
                isDeliveredToShopOnly = isDeliveredToEltaTiaShopOnly ?: false,
                // RG Prix TTC
                pricesIncludingVat = createPrices(
                    salePrice = salePriceIncludingVat,
                    webPrice = basePriceIncludingVat,
                    publicPrice = publicPriceIncludingVat,
                    unitPrice = unitPriceWithVat,
                    depositePrice = depositePriceIncludingVat,
                    cheapestDeliveryPrice = cheapestDeliveryCostsWithVat,
                    reference = reference
                ),
                // RG Prix HT
                pricesWithoutVat = createPrices(
                    salePrice = salePriceWithoutVat,
                    webPrice = basePriceWithoutVat,
                    publicPrice = publicPriceWithoutVat,
                    unitPrice = unitPriceWithoutVat,
                    depositePrice = depositePriceWithoutVat,
                    cheapestDeliveryPrice = cheapestDeliveryCostsWithoutVat,
                    reference = reference
                ),
                type = createProductOfferType(offerType = offerType)
            )
        }
    } catch (e: Exception) {
        // Any failure from the delivery check, either createPrices call or building the
        // ProductOffer ends here, so one malformed offer is discarded and its siblings still
        // convert.
        Logger.error(e)
        null
    }

    /**
     * Vérifie si les prix sont cohérents :
     * les prix catalogue et public ne sont gardés que s'ils sont supérieurs au prix de vente
     */
    private fun createPrices(
        salePrice: String,
        webPrice: Double?,
        publicPrice: Double?,
        unitPrice: ProductOffer.UnitPrice?,
        depositePrice: Double?,
        cheapestDeliveryPrice: Double?,
        reference: String
    ): ProductOffer.Prices {

        val sale = salePrice.toDouble().also { price ->
            if (price <= 0) {
                throw NumberFormatException("Cannot create ProductPrices for ref ($reference)  if salesPrices <= 0")
            }
        }

        // Checked after the sale price, so an offer with both problems reports the sale price
        // error.
        if (cheapestDeliveryPrice == null) {
            throw NullPointerException("Cannot create a ProductOffer for ref ($reference)  with cheapestDeliveryPrice being null")
        }

        // Worked example: sale 10.0, webPrice 12.0 and publicPrice 10.0 keep webPrice 12.0 and set
        // publicPrice to null, because the comparison is strict; a unit price of zero or less is
        // also dropped.
        return ProductOffer.Prices(
            price = sale,
            webPrice = if (webPrice != null && sale < webPrice) webPrice else null,
            publicPrice = if (publicPrice != null && sale < publicPrice) publicPrice else null,
            unitPrice = if (unitPrice != null && unitPrice.price > 0) unitPrice else null,
            depositPrice = depositePrice,
            cheapestDeliveryPrice = cheapestDeliveryPrice
        )
    }

    /**
     * Matching is exact and case-sensitive, so "Standard" or the empty default maps to Unknown and
     * logs an error.
     */
    private fun createProductOfferType(offerType: String): ProductOffer.Type =
        when (offerType) {
            "none" -> ProductOffer.Type.None(offerType)
            "standard" -> ProductOffer.Type.Standard(offerType)
            "premium" -> ProductOffer.Type.Premium(offerType)
            "refurb" -> ProductOffer.Type.Refurbished(offerType)
            else -> ProductOffer.Type.Unknown(offerType).also {
                Logger.error("OfferTypeUnknownError", "OfferType unknown : $offerType")
            }
        }
}
