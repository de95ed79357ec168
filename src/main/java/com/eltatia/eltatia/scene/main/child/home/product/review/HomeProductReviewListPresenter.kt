/*
 * Loads one product's reviews and drives the screen through HomeProductReviewListView.
 * getProductReview runs the fetch off the main thread and switches the loading and error views
 * around it. onRetryClicked repeats the fetch for the last requested id. onCGUClicked fills an
 * information panel from string resources and the review terms URL taken from IUrlService.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review

import android.content.Context
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.ReviewItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeProductReviewListPresenter @Inject constructor(
    private val productService: IProductService,
    private val urlService: IUrlService,
    private val prefManager: IPrefManager,
    private val context: Context
) : APresenter<HomeProductReviewListView>() {

    /**
     * Holds the last id passed to getProductReview. It stays null until then, so onRetryClicked
     * does nothing before a first load.
     */
    private var productId: Product.Id? = null

    fun getProductReview(id_product: Product.Id) {
        productId = id_product
        launch {
            view?.showErrorContainer(false)
            view?.showLoading(true)
            try {
                // The service call runs on Dispatchers.IO. A throwable from it or from the mapping
                // ends in the catch, and finally clears the loading state on both paths.
                val reviews = withContext(Dispatchers.IO) { productService.getProductReviews(id_product) }
                view?.showReviewItems(reviews.map { ReviewItem(it, prefManager) })
            } catch (throwable: Throwable) {
                Logger.error(throwable)
                view?.showErrorContainer(true)
            } finally {
                view?.showLoading(false)
            }
        }
    }

    fun onRetryClicked() {
        productId?.let(::getProductReview)
    }

    fun onCGUClicked() {
        view?.showAvisInfo(
            title = context.getString(R.string.homeProductReviewInfoTitle),
            description = context.getString(R.string.homeProductReviewInfoText),
            buttonTitle = context.getString(R.string.understood),
            clickedText = context.getString(R.string.homeProductReviewInfoLink),
            urlCGU = urlService.productReviewGtuUrl
        )
    }
}
