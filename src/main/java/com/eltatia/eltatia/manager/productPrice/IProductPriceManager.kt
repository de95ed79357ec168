/*
 * Contract for building a PriceModel from a product, a price-block context and an optional tap
 * callback that is carried into the model.
 */
package com.eltatia.eltatia.manager.productPrice

import com.eltatia.eltatia.model.PriceModel
import com.eltatia.shared.model.product.Product

interface IProductPriceManager {

    fun createPriceModel(product: Product,
                         context: ProductPriceManager.PriceBlockContext,
                         productExtraPriceInfoTapped: (() -> Unit)?): PriceModel
}
