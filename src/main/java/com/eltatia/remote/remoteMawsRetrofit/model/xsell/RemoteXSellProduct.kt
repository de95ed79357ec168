/*
 * Cross-sell entry that points at a product through its identifier.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.xsell

import com.eltatia.shared.model.product.Product

data class RemoteXSellProduct(
    val productId: Product.Id
) : RemoteXSell()
