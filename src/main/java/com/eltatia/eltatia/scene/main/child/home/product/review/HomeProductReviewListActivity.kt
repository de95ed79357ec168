/*
 * Shows a product's rating summary and its review list, reading the product from the launching
 * intent. onCreate attaches the presenter first and fills the rating bar and count text. It then
 * wires back navigation, the info button and error retry, and finally asks the presenter for the
 * reviews by product id. The presenter answers through the view methods, which toggle loading and
 * error containers, feed items to the injected adapter and open the info dialog. Callers start the
 * screen through Builder with an IController.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityReviewBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.ReviewInfoDialog
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.ReviewAdapter
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.AReviewItem
import com.eltatia.shared.model.product.Product
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.string.capitalize
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class HomeProductReviewListActivity :
    Hilt_HomeProductReviewListActivity<HomeProductReviewListPresenter, ActivityReviewBinding>(),
    HomeProductReviewListView {
    override val bindingInflater: (LayoutInflater) -> ActivityReviewBinding =
        ActivityReviewBinding::inflate

    @Inject
    lateinit var reviewAdapter: ReviewAdapter


    companion object {

        /**
         * Callers must put a serializable Product under this key, since onCreate reads it back
         * from the intent.
         */
        const val EXTRA_PRODUCT = "product"

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        class Builder(controller: IController) : com.eltatia.eltatia.scene.AActivity.Builder(controller) {
            override val activityClass: Class<*> = HomeProductReviewListActivity::class.java
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before getProductReview so the presenter's callbacks can reach this view.
        presenter.attachView(this)

        // On API 33 and later the typed overload is used; older versions use the untyped call with
        // a safe cast, so a value of another type yields null.
        val product: Product? =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    intent.getSerializableExtra(
                        EXTRA_PRODUCT,
                        Product::class.java
                    )

                else ->
                    intent.getSerializableExtra(EXTRA_PRODUCT) as? Product
            }

        // The !! throws when the extra is absent or the wrong type, which lets the rest of
        // onCreate use product without null checks.
        binding.ratingBarProductClient.rating = product?.rateAverage!!
        // A count of 1 picks the singular string and a count such as 5 picks the plural one with
        // "5". Zero or below sets null and leaves the text empty. Both strings get the accent
        // style applied between delimiters.
        binding.productReviewClientsTextview.text = when {
            product.rateCount == 1
            -> getString(
                R.string.HomeProductReviewCountOne,
                product.rateCount.toString()
            ).applyStyleBetweenDelimiters(
                applicationContext,
                R.style.TextStyleSmallBoldColoredAccent
            )

            product.rateCount > 1
            -> getString(
                R.string.HomeProductReviewCountMultiple,
                product.rateCount.toString()
            ).applyStyleBetweenDelimiters(
                applicationContext,
                R.style.TextStyleSmallBoldColoredAccent
            )

            else -> null
        }
        binding.ratingToolbar.onLeftButtonClicked = {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ratingToolbar.title = getString(R.string.homeProductManyReviews).capitalize()

        binding.reviewList.layoutManager = LinearLayoutManager(this)
        binding.reviewList.adapter = reviewAdapter


        // Routed to onClick, which dispatches on the clicked view.
        binding.infoAvis.setOnClickDelayListener(::onClick)
        binding.homeProductReviewError.setOnErrorButtonClickListener {
            presenter.onRetryClicked()
        }

        presenter.getProductReview(id_product = product.id)
    }

    /**
     * Driven by the presenter, which shows the error container when loading fails and hides it
     * otherwise.
     */
    override fun showErrorContainer(show: Boolean) {
        with(binding) {
            when (show) {
                true ->
                    homeProductReviewError.show()

                else ->
                    homeProductReviewError.beGone()
            }
        }
    }

    override fun showLoading(show: Boolean) {
        with(binding) {
            when (show) {
                true ->
                    homeProductReviewProgress.show()

                else ->
                    homeProductReviewProgress.beGone()
            }
        }

    }

    override fun showReviewItems(items: List<AReviewItem>) {
        // withSmoothUpdate = true: the list is refreshed with range notifications, not
        // notifyDataSetChanged.
        reviewAdapter.setItems(
            items = items,
            withSmoothUpdate = true
        )
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so the screen is reported each time it becomes visible again, not
        // only on creation.
        logScreen(Screen.HOME_PRODUCT_REVIEW_LIST)
    }

    /**
     * Builds the info dialog from texts and a URL supplied by the presenter, then shows it.
     */
    override fun showAvisInfo(
        title: String,
        description: String,
        buttonTitle: String,
        clickedText: String,
        urlCGU: Url
    ) {
        val dialog = ReviewInfoDialog().apply {
            setTitle(title)
            setText(description)
            setButtonText(buttonTitle)
            setClickedText(clickedText)
            setUrl(urlCGU)
        }
        showDialog(dialog)
    }

    /**
     * Compares the clicked view with infoAvis by identity, and any other view is ignored.
     */
    fun onClick(
        v: View
    ) {
        when (v) {
            binding.infoAvis ->
                presenter.onCGUClicked()
        }
    }
}
