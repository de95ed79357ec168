/*
 * Loads the reviews of one product from an Algolia index and turns the callback-based search into
 * a Single. The query is limited to the product's articleID and to a fixed set of review
 * attributes. It asks for one page of up to 1000 hits, and analytics follow the statistics
 * preference. The hits are deserialized with Jackson and mapped to ProductReview.
 */
package com.eltatia.remote

import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.model.AlgoliaProductReview
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.shared.error.Error.DefaultError
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.ProductReview
import com.eltatia.shared.model.product.StaticProduct
import io.reactivex.Single

class RemoteReviewProvider(private val prefManager: IPrefManager) : IRemoteReviewProvider {

    /**
     * The index is fetched from AlgoliaIndexFactory on every access rather than stored in this
     * class.
     */
    private val index: Index
        get() = AlgoliaIndexFactory.getReviewsIndex()

    override fun getProductReviews(product: StaticProduct) = getProductReviewList(product)

    private fun getProductReviewList(product: StaticProduct): Single<List<ProductReview>> =
        Single.create { emitter ->
            val query = Query().apply {
                setAttributesToRetrieve("vehicle_label", "review_date", "pseudo", "review_title", "review",
                    "pros", "cons", "lang", "rate", "order_date")
                setFilters(AlgoliaFilter.Group.And(AlgoliaFilter.Operation.MatchString("articleID", product.id)).syntax)
                // Only page 0 is requested, so a product with more than 1000 reviews returns just
                // the first 1000.
                setHitsPerPage(1000)
                setPage(0)
                setAnalytics(prefManager.isStatisticsCategoryEnabled())
            }
            // The callback emits once. A non-null error becomes a DefaultError whose message
            // contains the error, and otherwise the content is parsed.
            index.searchAsync(query) { content, error ->
                if (error != null) {
                    emitter.onError(DefaultError("Algolia returned an error : $error"))
                } else {
                    emitter.onSuccess(
                        ObjectMapper()
                        .readValue(
                            content?.toString() ?: "",
                            object : TypeReference<AlgoliaResult<AlgoliaProductReview, Any>>() {})
                            .hits
                            .mapNotNull { it.toProductReview() })
                }
            }
        }
}
