/*
 * Reads one product's availability, forced quantity and list of offers from JSON, and toOffers
 * builds a DynamicProduct. It passes its reference into each offer's conversion and keeps only the
 * offers that convert to non-null.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.offers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.remote.remoteMawsRetrofit.model.DynamicProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class RemoteOffers {
    @JsonProperty("reference")
    val reference = ""

    @JsonProperty("availability")
    var availability = false
        private set

    @JsonProperty("quantityForcing")
    var quantityForcing = 0
        private set

    @JsonProperty("offers")
    val offers: List<RemoteOffer> = emptyList()

    /**
     * Product-level availability is copied as is while offers are filtered separately, so an
     * available product can still end up with an empty offer list.
     */
    fun toOffers(): DynamicProduct =
        DynamicProduct(
            id = reference,
            isAvailable = availability,
            forcedQuantity = quantityForcing,
            offers = offers.mapNotNull { it.toOffer(reference) }
        )
}
