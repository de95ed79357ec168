/*
 * Declares product queries on top of the IService marker, all suspending except the warranty
 * check: counting, filtering, paging, fetching by id or ids, reviews, suggestions, barcode search,
 * vehicle compatibility, and recording seen products.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductReview
import com.eltatia.shared.model.product.ProductSorter
import com.eltatia.shared.model.productSearchSuggestion.ProductSearchSuggestion

interface IProductService : IService {

    suspend fun countProducts(productFilters: ProductFilters): Int
    suspend fun getLastSeenProducts(): List<Product>
    /**
     * Null when no product is found for this id.
     */
    suspend fun getProduct(id: Product.Id): Product?
    suspend fun getProductFilters(productFilters: ProductFilters): Pair<List<ProductFilters.Filter>, Int>
    suspend fun getProductReviews(productId: Product.Id): List<ProductReview>
    /**
     * itemsPerPage is nullable; the result is a single Page of products matched by the filters and
     * ordered by the sorter.
     */
    suspend fun getProducts(
        productFilters: ProductFilters,
        productSorter: ProductSorter,
        itemsPerPage: Int?
    ): Page<Product>
    /**
     * Taking a Set means each id is passed once.
     */
    suspend fun getProductsByIds(ids: Set<Product.Id>): Page<Product>
    fun isOneYearWarrantyAvailable(manufacturerId: ProductManufacturer.Id): Boolean

    /**
     * Nullable result, so null is a third answer besides true and false.
     */
    suspend fun isProductCompatibleWithSelectedVehicle(id: Product.Id): Boolean?

    suspend fun searchProductSuggestion(query: String): ProductSearchSuggestion?

    suspend fun searchProductsWithBarcode(barcode: String): List<Product>

    suspend fun userHasSeenProduct(productId: Product.Id)
}
