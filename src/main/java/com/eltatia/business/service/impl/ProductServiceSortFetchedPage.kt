/*
 * Fetches a page by calling the supplied loader, then returns it sorted by sortPage with the given
 * sorter.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductSorter

private suspend fun ProductService.sortFetchedPage(
    next: suspend () -> Page<Product>,
    productSorter: ProductSorter
): Page<Product> {
    return sortPage(productSorter, next())
}
