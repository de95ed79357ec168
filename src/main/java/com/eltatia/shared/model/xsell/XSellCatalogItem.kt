/*
 * XSell variant wrapping one CatalogItem, told apart from XSellProduct by type.
 */
package com.eltatia.shared.model.xsell

import com.eltatia.shared.model.catalog.CatalogItem

data class XSellCatalogItem(
    val catalogItem: CatalogItem
) : XSell()
