package com.eltatia.business.service

import com.eltatia.shared.model.catalog.CatalogItem

/**
 * Catalog lookups; every method here suspends.
 */
interface ICatalogService {

    /**
     * Null when no catalog item has this id.
     */
    suspend fun getCatalogItem(id: CatalogItem.Id): CatalogItem?

    suspend fun getCatalogItems(): List<CatalogItem>

    /**
     * Items that share a level with the given id.
     */
    suspend fun getSiblings(id: CatalogItem.Id): List<CatalogItem>

    suspend fun getTopSalesItems(): List<CatalogItem>
}
