/*
 * Declares one suspending call fetching RemoteXSell entries for a list of product ids.
 */
package com.eltatia.remote

import com.eltatia.remote.remoteMawsRetrofit.model.xsell.RemoteXSell
import com.eltatia.shared.model.product.Product

interface IRemoteXSellProvider {

    suspend fun getXSells(productIds: List<Product.Id>): List<RemoteXSell>
}
