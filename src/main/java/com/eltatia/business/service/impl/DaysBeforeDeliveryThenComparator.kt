package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.Product

/**
 * thenBy decides first, and delivery delay only breaks its ties. Products with no offers give null
 * and sort before those with offers.
 */
class DaysBeforeDeliveryThenComparator(private val thenBy: Comparator<Product>) : Comparator<Product> {

    override fun compare(o1: Product, o2: Product): Int {
        var result = thenBy.compare(o1, o2)
        if (result == 0) {
            // Compares the delivery delay of each product's fastest offer; no offers sorts as null.
            result = compareValues(
                o1.offers.minWithOrNull(compareBy(DaysBeforeDeliveryKey, DeliveryPriorityKey))?.minDaysBeforeDelivery,
                o2.offers.minWithOrNull(compareBy(DaysBeforeDeliveryKey, DeliveryPriorityKey))?.minDaysBeforeDelivery,
            )
        }
        return result
    }
}
