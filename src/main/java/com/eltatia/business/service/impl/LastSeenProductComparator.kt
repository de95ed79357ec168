/*
 * Orders static products by the index their id maps to; ids missing from the map give null and
 * sort first.
 */
package com.eltatia.business.service.impl

import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.model.product.Product

class LastSeenProductComparator<T>(private val orderById: Map<Product.Id?, Int>) : Comparator<StaticProduct> {
    override fun compare(o: StaticProduct, o2: StaticProduct): Int =
        compareValues(orderById[o.id], orderById[o2.id])
}
