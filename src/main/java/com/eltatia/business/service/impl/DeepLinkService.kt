/*
 * Turns incoming links into DeepLink targets. URLs are passed to the URL service, while string
 * maps are read by their screen_target key. Listing targets are built into product filters from
 * further keys.
 */
package com.eltatia.business.service.impl

import com.google.gson.Gson
import com.eltatia.business.service.IDeepLinkService
import com.eltatia.business.service.IUrlService
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.DeepLink
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.Url
import javax.inject.Inject

class DeepLinkService @Inject constructor(
    private val urlService: IUrlService,
) : IDeepLinkService {

    override suspend fun getDeepLink(url: Url): DeepLink? {
        return urlService.getDeepLink(url)
    }

    override fun getDeepLink(map: Map<String, String>): DeepLink? {
        // Unknown or missing targets fall through to the log below. For "product", a missing
        // product_id also falls through, but an id that Product.Id turns into null returns null
        // without logging.
        when (map[SCREEN_TARGET]) {
            "main_home_treeView" -> return DeepLink.Home
            "garage" -> return DeepLink.Garage
            "product" -> map[PRODUCT_ID]?.let { productId ->
                return Product.Id(productId)?.let { DeepLink.Product(it) }
            }

            "feedback" -> return DeepLink.Feedback
            "cart" -> return DeepLink.Cart
            "scan" -> return DeepLink.Scan
            "order" -> return DeepLink.Order
            "listing" -> return getListingDeepLink(map)
            "loyalty" -> return DeepLink.Loyalty
        }
        // An empty map returns null silently; a non-empty map that matched no target is logged as
        // JSON.
        if (map.isNotEmpty())
            Logger.error("DeeplinkService", "With hashMap : ${Gson().toJson(map)}")
        return null
    }

    /**
     * Missing title and query become empty strings, and each id key adds a filter only when
     * present. Example: screen_target=listing with listing_category_id=12 yields filters with an
     * empty query, one category filter of 12, and an empty title.
     */
    private fun getListingDeepLink(map: Map<String, String>): DeepLink.Listing {
        val title = map[LISTING_TITLE] ?: ""
        val query = map[LISTING_QUERY] ?: ""
        val categoryId = map[LISTING_CATEGORY_ID]
        val familyId = map[LISTING_FAMILY_ID]
        val genericId = map[LISTING_GENERIC_ID]
        val manufacturerId = map[LISTING_MANUFACTURER_ID]
        val filters = ProductFilters(query)

        categoryId?.let {
            filters[ProductFilters.Filter.Id.Catalog.Category()] = ProductFilters.Filter.Value(it)
        }
        familyId?.let {
            filters[ProductFilters.Filter.Id.Catalog.Family()] = ProductFilters.Filter.Value(it)
        }
        genericId?.let {
            filters[ProductFilters.Filter.Id.Catalog.Generic()] = ProductFilters.Filter.Value(it)
        }
        manufacturerId?.let {
            filters[ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.MANUFACTURER_ID)] =
                ProductFilters.Filter.Value(it)
        }
        return DeepLink.Listing(filters, title)
    }

    /**
     * Keys read from the incoming map.
     */
    companion object {
        private const val SCREEN_TARGET = "screen_target"
        private const val PRODUCT_ID = "product_id"
        private const val LISTING_TITLE = "page_title"
        private const val LISTING_QUERY = "listing_query"
        private const val LISTING_CATEGORY_ID = "listing_category_id"
        private const val LISTING_FAMILY_ID = "listing_family_id"
        private const val LISTING_GENERIC_ID = "listing_generic_id"
        private const val LISTING_MANUFACTURER_ID = "listing_manufacturer_id"
    }
}
