/*
 * Suspending lookup mapping each given product spec id to its name.
 */
package com.eltatia.remote

import com.eltatia.shared.model.product.Product

interface IRemoteTranslationProvider {

    suspend fun getProductSpecNames(productSpecIds: List<Product.SpecId>): HashMap<Product.SpecId, String>
}
