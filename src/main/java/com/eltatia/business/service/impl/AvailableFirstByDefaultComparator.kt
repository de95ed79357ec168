/*
 * Orders products so available ones come first; equal availability compares as a tie.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.Product

class AvailableFirstByDefaultComparator<T> : Comparator<Product> {

    override fun compare(o1: Product, o2: Product): Int = compareValues(o2.isAvailable, o1.isAvailable)
}
