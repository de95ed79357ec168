/*
 * Builds the cross-sell list for the given product ids. Remote entries are fetched first. Product
 * entries and catalog-item entries are then resolved at the same time into available models. The
 * result is put back into the remote order, and entries that could not be resolved are dropped.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IXSellService
import com.eltatia.remote.IRemoteXSellProvider
import com.eltatia.remote.remoteMawsRetrofit.model.xsell.RemoteXSellCatalogItem
import com.eltatia.remote.remoteMawsRetrofit.model.xsell.RemoteXSellProduct
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.xsell.XSell
import com.eltatia.shared.model.xsell.XSellCatalogItem
import com.eltatia.shared.model.xsell.XSellProduct
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class XSellService @Inject constructor(
    internal val catalogService: ICatalogService,
    internal val productService: IProductService,
    private val remoteXSellProvider: IRemoteXSellProvider,
) : IXSellService {
    override suspend fun getXSells(productIds: List<Product.Id>): List<XSell> {
        return try {
            val allXSells = remoteXSellProvider.getXSells(productIds)

            val allXSellsModel = coroutineScope {
                val productsDeferred = async {
                    // Product ids are collected into a set, so an id repeated in the remote list
                    // is requested only once.
                    getProducts(allXSells.filterIsInstance<RemoteXSellProduct>().map { it.productId }.toSet()).map { product ->
                        XSellProduct(product)
                    }
                }
                val catalogItemsDeferred = async {
                    getCatalogItems(allXSells.filterIsInstance<RemoteXSellCatalogItem>().map { it.catalogItemId })
                        .map { catalogItem ->
                            XSellCatalogItem(catalogItem)
                        }
                }


                // Products come first and catalog items after them; the remote order is restored
                // by the mapping below.
                productsDeferred.await() + catalogItemsDeferred.await()
            }

            // Keep the remote order and drop entries whose product or catalog item was filtered out
            allXSells.mapNotNull { remoteXSell ->
                allXSellsModel.firstOrNull { xSell ->
                    when (remoteXSell) {
                        is RemoteXSellProduct -> remoteXSell.productId == (xSell as? XSellProduct)?.product?.id
                        is RemoteXSellCatalogItem -> remoteXSell.catalogItemId == (xSell as? XSellCatalogItem)?.catalogItem?.id
                    }
                }
            }
        } catch (e: Throwable) {
            // A failure in the remote call or in either async branch cancels the scope and ends
            // here, so the caller gets an empty list instead of an exception.
            Logger.error("XSellService - getXSells", "Cannot create XSell List: ${e.message}")
            emptyList()
        }
    }

    /**
     * Only products whose isAvailable flag is true are kept, so an unavailable product makes its
     * remote entry disappear from the final list.
     */
    internal suspend fun getProducts(productIds: Set<Product.Id>): List<Product> {
        return productService.getProductsByIds(productIds)
            .items.filter { it.isAvailable }
    }

    internal suspend fun getCatalogItems(catalogItemIds: List<CatalogItem.Id>): List<CatalogItem> {
        return coroutineScope {
            catalogItemIds
                .map {
                    // Each catalog item is looked up in its own coroutine, and awaitAll keeps the
                    // input order.
                    async {
                        // A missing catalog item yields null and is removed by filterNotNull.
                        val catalogItem = catalogService.getCatalogItem(it) ?: return@async null
                        val availableProductsNumber = productService.countProducts(
                            productFilters = ProductFilters(
                                catalogItem.id
                            )
                        )

                        // A catalog item is kept only when the product count for its filter is
                        // above zero; a count of 0 drops it.
                        return@async catalogItem.takeIf { availableProductsNumber > 0 }
                    }
                }.awaitAll().filterNotNull()
        }
    }
}
