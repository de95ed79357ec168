/*
 * Immutable value of a product's id, availability, forced quantity and offers.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.eltatia.shared.model.product.ProductOffer

data class DynamicProduct(val id: String, val isAvailable: Boolean, val forcedQuantity: Int, val offers: List<ProductOffer>)
