/*
 * XSell variant wrapping one Product, told apart from XSellCatalogItem by type.
 */
package com.eltatia.shared.model.xsell

import com.eltatia.shared.model.product.Product

data class XSellProduct(
    val product: Product
) : XSell()
