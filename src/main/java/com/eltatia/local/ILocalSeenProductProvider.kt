/*
 * Records a viewed product by its Product.Id and lists recently seen ones as SeenProduct values.
 */
package com.eltatia.local

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.SeenProduct

interface ILocalSeenProductProvider {
    suspend fun getLastSeenProducts(): List<SeenProduct>
    suspend fun addSeenProduct(productId: Product.Id)
}
