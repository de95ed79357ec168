/*
 * Selector giving an offer's minimum delivery days, for use as a compareBy key.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.ProductOffer

internal object DaysBeforeDeliveryKey : (ProductOffer) -> Comparable<*>? {
    override fun invoke(offer: ProductOffer): Comparable<*>? = offer.minDaysBeforeDelivery
}
