package com.eltatia.business.service.impl

import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct

/**
 * Orders products by their position in orderById. An id missing from the map gives null, and
 * compareValues puts null before every listed position.
 */
class LastSeenProductComparator<T>(private val orderById: Map<StaticProduct.Id?, Int>) : Comparator<StaticProduct> {
    override fun compare(o: StaticProduct, o2: StaticProduct): Int =
        compareValues(orderById[o.id], orderById[o2.id])
}
