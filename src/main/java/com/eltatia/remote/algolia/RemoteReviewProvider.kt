/*
 * Fetches all reviews of one product from the reviews search index in a single query and maps each
 * hit to a ProductReview. Any failure is rethrown as an Error.DefaultError.
 */
package com.eltatia.remote.algolia

import com.algolia.search.client.Index
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.eltatia.remote.IRemoteReviewProvider
import com.eltatia.remote.algolia.model.AlgoliaProductReview
import com.eltatia.remote.algolia.model.AlgoliaResult
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductReview
import javax.inject.Inject

class RemoteReviewProvider @Inject constructor(
    private val prefManager: IPrefManager,
) : IRemoteReviewProvider {
    /**
     * The getter reads AlgoliaIndexFactory.reviewsIndex on every access, so each search uses
     * whatever index the factory holds at that moment.
     */
    private val reviewsIndex: Index
        get() = AlgoliaIndexFactory.reviewsIndex

    override suspend fun getProductReviews(productId: Product.Id): List<ProductReview> =
        getProductReviewList(productId)


    private suspend fun getProductReviewList(productId: Product.Id): List<ProductReview> {
        val query = Query()
        // Restricts hits to records whose articleID attribute matches the product id's string. The
        // And group wraps this single condition.
        query.filters = AlgoliaFilter.Group.And(AlgoliaFilter.Operation.MatchString("articleID", productId.string)).syntax
        // Only page 0 is requested, with up to 1000 hits, so a product with more reviews gets just
        // the first 1000.
        query.hitsPerPage = 1000
        query.page = 0
        // Search analytics are enabled only while the statistics preference is on, read fresh at
        // each search.
        query.analytics = prefManager.isStatisticsCategoryEnabled

        // Each hit carries only these ten attributes.
        query.attributesToRetrieve = listOf(
            "vehicle_label",
            "review_date",
            "pseudo",
            "review_title",
            "review",
            "pros",
            "cons",
            "lang",
            "rate",
            "order_date",
        ).map { Attribute(it) }
        return runCatching {
            reviewsIndex
                .search(query)
                .let { AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaProductReview>() {}, it) }
                .hits
                .map(AlgoliaProductReview::toProductReview)
        }.onFailure {
            // The original exception survives only as text in the message, not as a cause.
            throw Error.DefaultError("Algolia returned an error : $it")
        }.getOrThrow()
    }
}
