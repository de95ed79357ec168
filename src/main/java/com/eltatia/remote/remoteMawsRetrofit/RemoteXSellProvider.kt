/*
 * Turns the cross-sell entries returned for a list of products into RemoteXSell values. getXSells
 * passes the product ids to XSellClient, reads body.xSells, and chooses a catalog item or a
 * product for each entry by its type string. Entries with an unknown type, or whose id cannot be
 * built, are logged and dropped by mapNotNull. The result keeps response order but can be shorter
 * than the response.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.eltatia.remote.IRemoteXSellProvider
import com.eltatia.remote.remoteMawsRetrofit.model.xsell.RemoteXSell
import com.eltatia.remote.remoteMawsRetrofit.model.xsell.RemoteXSellCatalogItem
import com.eltatia.remote.remoteMawsRetrofit.model.xsell.RemoteXSellProduct
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductCategory
import com.eltatia.shared.model.product.ProductFamily
import com.eltatia.shared.model.product.ProductGeneric
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.create

class RemoteXSellProvider @Inject constructor(
    @Named("mawsClient")
    retrofit: Retrofit
) : IRemoteXSellProvider {

    private val client: XSellClient = retrofit.create()

    /**
     * For example, two ids go out as two "references[]" query values, and the entries come back in
     * one list.
     */
    override suspend fun getXSells(productIds: List<Product.Id>): List<RemoteXSell> =
        client
            .getXSellItems(references = productIds.map { it.string })
            .body.xSells
            .mapNotNull {
                // Exact, case-sensitive match, so "category" in lower case falls to the else
                // branch and is dropped.
                when (it.type) {
                    "CATEGORY" -> {
                        // The id factory can return null; ?.let wraps a built id, and ?: run logs
                        // and returns null.
                        ProductCategory.Id(it.id)?.let { productCategoryId ->
                            RemoteXSellCatalogItem(CatalogItem.Id.Category(productCategoryId))
                        } ?: run {
                            Logger.error(
                                "RemoteXSellProvider - getXSells() - Category",
                                "Cannot create ProductCategory.Id for xSell with id: ${it.id} and type: ${it.type}"
                            )
                            // A null result is removed by mapNotNull instead of stopping the whole
                            // mapping.
                            null
                        }
                    }

                    "FAMILY" -> {
                        ProductFamily.Id(it.id)?.let { productFamilyId ->
                            RemoteXSellCatalogItem(CatalogItem.Id.Family(productFamilyId))
                        } ?: run {
                            Logger.error(
                                "RemoteXSellProvider - getXSells() - Family",
                                "Cannot create ProductFamily.Id for xSell with id: ${it.id} and type: ${it.type}"
                            )
                            null
                        }
                    }

                    "GENERIC" -> {
                        // Generic ids become catalog items like categories and families, only
                        // under a different CatalogItem.Id subtype.
                        ProductGeneric.Id(it.id)
                            ?.let { productGenericId ->
                                RemoteXSellCatalogItem(
                                    CatalogItem.Id.Generic(productGenericId)
                                )
                            }
                            ?: run {
                                Logger.error(
                                    "RemoteXSellProvider - getXSells() - Generic",
                                    "Cannot create ProductGeneric.Id for xSell with id: ${it.id} and type: ${it.type}"
                                )
                                null
                            }
                    }

                    "REFERENCE" -> {
                        // Only REFERENCE entries become a product, not a catalog item.
                        Product.Id(it.id)?.let { productId ->
                            RemoteXSellProduct(
                                productId = productId
                            )
                        } ?: run {
                            Logger.error(
                                "RemoteXSellProvider - getXSells() - Reference",
                                "Cannot create Product.Id for xSell with id: ${it.id} and type: ${it.type}"
                            )
                            null
                        }
                    }

                    else -> {
                        // Any other type string, including null if the model allows it, is logged
                        // with its id and skipped.
                        Logger.error(
                            "RemoteXSellProvider - getXSells()",
                            "Unknown type : Cannot create xSell with id: ${it.id} and type: ${it.type}"
                        )
                        null
                    }
                }
            }
}
