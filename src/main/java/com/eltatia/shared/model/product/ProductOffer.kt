/*
 * Describes one sale offer for a product: available stock, shipping and delivery delays, a keyed
 * offer type, and two parallel price sets, one with VAT and one without.
 */
package com.eltatia.shared.model.product

import java.io.Serializable

class ProductOffer(
    val availableQuantity: Int,
    val daysBeforeShipment: Int,
    val minDaysBeforeDelivery: Int,
    val isDeliveredToShopOnly: Boolean,
    val type: Type,
    val pricesIncludingVat: Prices,
    val pricesWithoutVat: Prices
) : Serializable {

    /**
     * Each subclass keeps the raw key it was built from, so an Unknown offer still carries its
     * original key.
     */
    sealed class Type private constructor(val key: String) : Serializable {

        class None(key: String) : Type(key)
        class Unknown(key: String) : Type(key)
        class Standard(key: String) : Type(key)
        class Premium(key: String) : Type(key)
        class Refurbished(key: String) : Type(key)
    }

    data class Prices(
        val price: Double,
        val webPrice: Double?,
        val publicPrice: Double?,
        val unitPrice: UnitPrice?,
        val depositPrice: Double?,
        val cheapestDeliveryPrice: Double
    ) : Serializable {

        /**
         * True only when a web price exists and price is strictly below it: 9.5 against 10.0 gives
         * true, while equal prices give false.
         */
        fun hasAppPrice() = webPrice != null && price < webPrice
    }

    data class UnitPrice(
        val price: Double,
        val unit: Unit
    ) : Serializable {

        enum class Unit {
            ELEMENT, KILOGRAM, LITER
        }
    }

}
