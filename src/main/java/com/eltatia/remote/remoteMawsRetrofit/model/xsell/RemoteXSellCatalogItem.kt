/*
 * Cross-sell entry that points at a catalog item through its identifier.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.xsell

import com.eltatia.shared.model.catalog.CatalogItem

data class RemoteXSellCatalogItem(
    val catalogItemId: CatalogItem.Id
) : RemoteXSell()
