/*
 * Selector giving the delivery priority of an offer's type, used as a tie-breaking compareBy key.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.extension.getDeliveryPriority
import com.eltatia.shared.model.product.ProductOffer

internal object DeliveryPriorityKey : (ProductOffer) -> Comparable<*>? {
    override fun invoke(offer: ProductOffer): Comparable<*>? = offer.type.getDeliveryPriority()
}
