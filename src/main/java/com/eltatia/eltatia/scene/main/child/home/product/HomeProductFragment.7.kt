package com.eltatia.eltatia.scene.main.child.home.product

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.manager.productPrice.ProductPriceBlock
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager
import com.eltatia.eltatia.model.ProductTagItem
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.listing.ProductExtraPriceInfoDialog
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.ADownloadableItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.ProductSpecDialog
import com.eltatia.eltatia.scene.main.child.home.product.review.HomeProductReviewListActivity
import com.eltatia.shared.model.product.Product
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.beGoneWith
import fr.melteren.toolkit.extension.view.setMarginBottom
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.showWith
import fr.melteren.toolkit.utils.string.DynamicString

@AndroidEntryPoint
class HomeProductFragment : Hilt_HomeProductFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    private fun showDocument(items: List<ADownloadableItem>) {
        binding.apply {
            // An empty list hides the whole files container and leaves the adapter holding its
            // previous items.
            if (items.isEmpty()) {
                filesContainer.beGone()
            } else {
                filesContainer.show()
                documentAdapter.setItems(items)
                // The item count is passed as a string argument to the documentation label.
                documentation.text = DynamicString.BuildableDynamicString()
                    .plus(R.string.homeProductDocumentation, items.size.toString()).asString(requireContext())
            }
        }
    }

    private fun showSpecTooltip(title: DynamicString, text: DynamicString) {
        ProductSpecDialog().apply {
            setTitle(title.asString(this@HomeProductFragment.requireContext()))
            setText(text.asString(this@HomeProductFragment.requireContext()))
            this@HomeProductFragment.showDialog(this)
        }
    }

    private fun setClientReviewInfo(rateValue: Float?, rateQuantity: DynamicString?) {
        binding.apply {
            rateValue?.let {
                ratingBarProductClient.rating = it
                // A null rateQuantity still shows the rating bar and clears the count text; only a
                // null rateValue hides the whole review block and its title.
                productReviewClientsTextview.text = rateQuantity?.asString(requireContext())
                    ?.applyStyleBetweenDelimiters(
                        requireContext(),
                        R.style.TextStyleSmallBoldColoredAccent
                    )
            } ?: run {
                productContainerReview.beGoneWith(productReviewTitle)
            }
            // Runs after either branch above, so the extra bottom margin is applied only when both
            // the PSA and palmares containers below are gone, leaving the review block last on
            // screen.
            if (productContainerPsa.visibility == View.GONE && productContainerPalmares.visibility == View.GONE) {
                productContainerReview.setMarginBottom(30)
            }
        }
    }

    private fun showEquivalentProductItems(items: List<AHorizontalProductItem>) {
        adapterEquivalent.setItems(items)
        // Scrolls back to the first item so a new set of equivalents is not shown at the old
        // scroll position.
        binding.productRecyclerviewReference.smoothScrollToPosition(0)
    }

    private fun setProductCardInfo(
        productName: String,
        productRate: Float?,
        productRateCount: String?,
        equivalentProduct: DynamicString
    ) {
        binding.productNameTextView.text = productName
        (activity as MainActivity).binding.mainToolbar.binding.toolbarTitle.text =
            productName
        // Both the rate and its count must be present to show the rating; if either is null, the
        // bar and the count text are hidden together.
        if (productRate == null || productRateCount == null) {
            binding.ratingBarProduct.beGone()
            binding.productRatingCountTextView.beGone()
        } else {
            binding.ratingBarProduct.show()
            binding.ratingBarProduct.rating = productRate
            binding.productRatingCountTextView.show()
            binding.productRatingCountTextView.text = productRateCount
        }
        binding.productRefTextview.text = equivalentProduct.asString(requireContext())
    }

    private fun setProductTags(productTags: List<ProductTagItem>, isProductAvailable: Boolean) {
        // Tags are shown only when the list is non-empty and the product is available; otherwise
        // both tag views are hidden, even if tags exist.
        productTags.takeIf { it.isNotEmpty() && isProductAvailable }?.let { productTag ->
            productTag[0].apply {
                binding.firstProductTag.text = label
                binding.firstProductTag.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), productTagsBackgroundColor)
                binding.firstProductTag.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        productTagsColor
                    )
                )
            }
            binding.firstProductTag.show()
            // At most two tags are displayed; any entries past index 1 are ignored, and the second
            // view is hidden when only one tag is given.
            if (productTag.size > 1) {
                productTag[1].apply {
                    binding.secondProductTag.text = label
                    binding.secondProductTag.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            productTagsBackgroundColor
                        )
                    binding.secondProductTag.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            productTagsColor
                        )
                    )
                }
                binding.secondProductTag.show()
            } else {
                binding.secondProductTag.beGone()
            }
        } ?: run {
            binding.firstProductTag.beGone()
            binding.secondProductTag.beGone()
        }
    }

    private fun setProductPriceInfo(
        productPriceBlock: ProductPriceBlock,
        priceManager: IProductPriceManager
    ) {
        // The click handler is assigned before setPriceBlock is called because the same handler is
        // read back from the view and passed in as the last argument.
        binding.productPriceLabelsView.onIconInfoClicked = {
            extraPriceDialog(productPriceBlock.extraPriceTooltip)
        }
        productPriceBlock.setPriceBlock(
            binding.productPriceLabelsView,
            priceManager,
            ProductPriceManager.PriceBlockContext.PRODUCT,
            binding.productPriceLabelsView.onIconInfoClicked
        )
    }

    private fun showLegalNoticeInfos(
        textForPrice: DynamicString,
        textForDeposit: DynamicString,
        textForPublicPricePro: DynamicString,
        isDepositable: Boolean
    ) {
        // The deposit text is set whenever the notice is shown, but it alone does not make the
        // notice visible; visibility depends on isDepositable or a non-blank price or pro public
        // price text.
        if (isDepositable || textForPrice.isNotBlank() || textForPublicPricePro.isNotBlank()) {
            binding.productLegalNoticeView.setTextDepositProduct(
                textForDeposit.asString(
                    requireContext()
                )
            )
            binding.productLegalNoticeView.setTextSpecificPrice(
                textForPrice.asString(
                    requireContext()
                )
            )
            binding.productLegalNoticeView.setTextPublicPricePro(
                textForPublicPricePro.asString(
                    requireContext()
                )
            )
            binding.productLegalNoticeView.show()
        } else {
            binding.productLegalNoticeView.beGone()
        }
    }

    private fun goToReviewProduct(product: Product) {
        requireContext().startActivity(
            Intent(
                requireContext(),
                HomeProductReviewListActivity::class.java
            ).apply {
                // The product goes into the intent under the PRODUCT key, so the review list
                // activity has to read it back with that same key.
                putExtra(PRODUCT, product)
            }
        )
    }

    private fun shareProduct(nameProduct: String, url: Url) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, requireContext().getString(R.string.homeProductShareProductTitle))
        // The product name and URL are placed on their own lines and passed as the format argument
        // of the share text resource.
        intent.putExtra(Intent.EXTRA_TEXT, requireContext().getString(R.string.homeProductShareProductText, "\n$nameProduct \n$url"))
        // Wrapping in a chooser makes the system show the app picker every time instead of reusing
        // a remembered default target.
        requireContext().startActivity(Intent.createChooser(intent, requireContext().getString(R.string.homeProductShareProductTitle)))
    }

    private fun showProductDescription(description: String?) {
        binding.apply {
            // A null or blank description hides the container together with its title; otherwise
            // the text is parsed as HTML in compact mode.
            description?.takeIf { it.isNotBlank() }?.let {
                productContainerDescription.showWith(productDescriptionTitle)
                productDescriptionText.text = Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } ?: run {
                productContainerDescription.beGoneWith(productDescriptionTitle)
            }
        }
    }

    private fun setImageCaption(imageCaption: String) {
        // Only an empty caption hides the view; a caption made only of whitespace is still shown.
        if (imageCaption.isEmpty()) {
            binding.productImageCaption.beGone()
        } else {
            binding.productImageCaption.text = imageCaption
            binding.productImageCaption.show()
        }
    }

    private fun showReferenceLoading(show: Boolean) {
        if (show) binding.equivalentProductProgress.show()
        else binding.equivalentProductProgress.beGone()
    }

    private fun showReferenceError(show: Boolean) {
        if (show) {
            // The list and its see-all button are hidden or shown together, always the opposite of
            // the error view.
            binding.productRecyclerviewReference.beGoneWith(binding.seeAllProductsButton)
            binding.equivalentProductError.show()
        } else {
            binding.productRecyclerviewReference.showWith(binding.seeAllProductsButton)
            binding.equivalentProductError.beGone()
        }
    }

    private fun showEquivalentProductView(show: Boolean) {
        if (show) {
            binding.productContainerReference.show()
        } else {
            binding.productContainerReference.beGone()
        }
    }

    private fun extraPriceDialog(productExtraPriceInfo: String?) {
        ProductExtraPriceInfoDialog().apply {
            // A null tooltip still opens the dialog, just without setting its text.
            productExtraPriceInfo?.let {
                setText(it)
            }
            this@HomeProductFragment.showDialog(this)
        }
    }

    companion object {
        private const val PRODUCT = "product"
    }
}
