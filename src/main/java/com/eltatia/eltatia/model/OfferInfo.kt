/*
 * Holds display strings for an offer's price and related amounts.
 */
package com.eltatia.eltatia.model

data class OfferInfo(
    val price: String,
    val unite : String?,
    val multiPayment : String?,
    val webPrice: String?
)
