/*
 * Suspending fetch of spec tooltips for a duplicate-free set of ids.
 */
package com.eltatia.remote

import com.eltatia.shared.model.product.Product

interface IRemoteTooltipProvider {

    suspend fun getProductTooltips(
        ids: Set<Product.SpecTooltip.Id>
    ): List<Product.SpecTooltip>
}
