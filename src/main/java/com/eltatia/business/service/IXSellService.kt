/*
 * Suspending lookup returning XSell entries for a list of product ids.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.xsell.XSell

interface IXSellService {
    suspend fun getXSells(productIds: List<Product.Id>): List<XSell>
}
