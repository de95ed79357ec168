/*
 * Declares one suspending lookup returning all reviews of a product by its Product.Id.
 */
package com.eltatia.remote

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductReview

interface IRemoteReviewProvider {

    suspend fun getProductReviews(productId: Product.Id): List<ProductReview>
}
