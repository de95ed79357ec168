package com.eltatia.eltatia.manager.cart

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Used to add a product into the **WebView cart**.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PostCartBody(
    val item: Item
) {

    /**
     * Unknown fields are ignored on read; quantity defaults to one item per addition.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Item(
        val ref: String,
        val offer: String,
        val vehicleId: Int,
        val quantity: Int = 1
    )
}
