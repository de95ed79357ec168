/*
 * Holds a product's live stock state and offers, and works out availability and the cheapest
 * in-stock offer again on each read.
 */
package com.eltatia.shared.model.product

import java.io.Serializable

class DynamicProduct(
	val id: String,
	private val _isAvailable: Boolean,
	val isDestocking: Boolean,
	val forcedQuantity: Int,
	val offers: List<ProductOffer>
) : Serializable {

    /**
     * True only if the flag is set and some offer has a quantity above zero.
     */
    val isAvailable: Boolean
        get() = _isAvailable && cheapestAvailableOffer != null

    /**
     * Null when no offer is in stock; on a price tie, the first such offer in list order wins.
     */
    val cheapestAvailableOffer: ProductOffer?
        get() = this.availableOffers.minByOrNull { it.pricesIncludingVat.price }

    val availableOffers: List<ProductOffer>
        get() = offers.filter { it.availableQuantity > 0 }
}
