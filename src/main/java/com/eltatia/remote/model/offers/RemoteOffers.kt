/*
 * Converts a remote product availability payload into a DynamicProduct, converting every nested
 * RemoteOffer through toOffer.
 */
package com.eltatia.remote.model.offers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.eltatia.shared.model.product.DynamicProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class RemoteOffers {
    val reference : String = ""
    var availability: Boolean = false
        private set
    var destocking: Boolean = false
        private set
    var quantityForcing: Int = 0
        private set
    val offers: List<RemoteOffer> = emptyList()

    /**
     * This throws if any offer's sale price fails to parse, so no partial product is ever
     * returned.
     */
    fun toOffers(): DynamicProduct {
        return DynamicProduct(
            reference = reference,
            availability = availability,
            destocking = destocking,
            quantityForcing = quantityForcing,
            offers = offers.map { it.toOffer() }
        )
    }
}
