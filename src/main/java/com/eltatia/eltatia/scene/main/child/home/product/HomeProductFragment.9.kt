package com.eltatia.eltatia.scene.main.child.home.product

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.extension.xSellClicked
import com.eltatia.eltatia.manager.analytics.extension.xSellDisplayed
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalCatFamGenItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.InfoDeliveredDialog
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter
import com.eltatia.shared.model.xsell.XSell
import com.eltatia.shared.model.xsell.XSellCatalogItem
import com.eltatia.shared.model.xsell.XSellProduct
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

@AndroidEntryPoint
class HomeProductFragment :
    Hilt_HomeProductFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    companion object {
        fun builder() = Builder()

        class Builder : AFragment.Companion.Builder<HomeProductFragment>() {

            override fun createFragment() = HomeProductFragment()

            // A null product is still stored under its key, so a reader sees the key present with
            // a null value.
            fun withProduct(product: Product?) = apply {
                // Arguments are written with `?.`, so if the created fragment has no arguments
                // bundle the value is dropped silently instead of failing.
                fragment.arguments?.putSerializable("product", product)
            }

            fun withProductId(productId: Product.Id?) = apply {
                fragment.arguments?.putSerializable("productId", productId)
            }

            fun withSource(origin: Origin?) = apply {
                fragment.arguments?.putSerializable("origin", origin)
            }
        }
    }

    private lateinit var bottomSheetBehavior2: BottomSheetBehavior<ConstraintLayout>
    private var productId: Product.Id? = null
    private lateinit var viewModel: HomeProductViewModel

    /**
     * ------------------------------------------
     * UI
     * ------------------------------------------
     */

    private fun showLoading(show: Boolean) {
        // Loading hides the content and the add-to-cart button with hide, while the progress bar
        // is removed with beGone once loaded.
        if (show) {
            binding.homeProductProgress.show()
            binding.productMainContainer.hide()
            // The add-to-cart button follows the content so it cannot be pressed while the product
            // is loading.
            binding.addProductToCard.hide()
        } else {
            binding.productMainContainer.show()
            binding.addProductToCard.show()
            binding.homeProductProgress.beGone()
        }
    }

    private fun productCardInfosView(
        availableQuantityMessage: String,
        shippingOrDeliveryMessages: String,
        deliveryIcon: Int,
        color: Int,
        shippingFees: DynamicString?,
        icon: Int?
    ) {
        binding.productContainerCard.show()

        binding.productStockTextview.text = availableQuantityMessage
        // color is a colour resource id, resolved against the current theme context, not an ARGB
        // value.
        binding.productStockTextview.setTextColor(ContextCompat.getColor(requireContext(), color))

        binding.productPreparedDayGroup.show()
        // Text between delimiters in the message gets TextStyleSmall; the rest keeps the view's
        // own style.
        binding.productPreparedDayTextview.text = shippingOrDeliveryMessages.applyStyleBetweenDelimiters(
            requireContext(),
            R.style.TextStyleSmall
        )
        binding.productPreparedDayIcon.setImageResource(deliveryIcon)

        // A null fee hides the whole shipping cost row; with a fee but a null icon, the row shows
        // and the icon keeps whatever image it already had.
        if (shippingFees == null) {
            binding.productShippingCostGroup.beGone()
        } else {
            binding.productShippingCostGroup.show()
            icon?.let { binding.productShippingCostsIcon.setImageResource(it) }
            binding.productShippingCostsTextView.text = shippingFees.asString(requireContext())
        }
    }

    private fun showCardOfPSALogo(show: Boolean) {
        if (show) {
            binding.productContainerPsa.show()
        } else {
            binding.productContainerPsa.beGone()
        }
    }

    private fun showCardOfPalmares(show: Boolean) {
        if (show) {
            binding.productContainerPalmares.show()
        } else {
            binding.productContainerPalmares.beGone()
        }
    }

    /**
     * ------------------------------------------
     * Panel
     * ------------------------------------------
     */

    private fun openAddProductConfirmationPanel() {
        logScreen(Screen.ADD_PRODUCT_CONFIRMATION)

        binding.bottomSheetPanel.apply {
            panelTitle.text = requireContext().getString(R.string.homeProductOfferPanelAddProductsuccessfully)
            check.show()
            panelTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.grass))
            header.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.paleGreen))
            panelBottom.show()
        }
        // Expanding the sheet comes last so the title, check mark and colours are set before the
        // panel becomes visible.
        openPanelBottomSheet()
    }

    private fun openPanelInfo() {
        // The confirmation screen is logged here and again in openAddProductConfirmationPanel, so
        // this path logs it twice.
        logScreen(Screen.ADD_PRODUCT_CONFIRMATION)

        // The same confirmation panel is used without cross-sell; the section is hidden so items
        // from an earlier cross-sell do not show.
        binding.bottomSheetPanel.xSell.root.beGone()
        openAddProductConfirmationPanel()
    }

    private fun openPanelBottomSheet() {
        // Both open and close only set the sheet state; the behaviour must be initialised before
        // either is called.
        bottomSheetBehavior2.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun closePanelBottomSheet() {
        bottomSheetBehavior2.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * While a cart request runs, the button is replaced by the loader so the request cannot be
     * sent again.
     */
    private fun showLoaderCart(enable: Boolean) {
        binding.apply {
            if (enable) {
                btnBottomSheetModal.beGone()
                loaderCart.show()
            } else {
                btnBottomSheetModal.show()
                loaderCart.beGone()
            }
        }
    }

    /**
     * The cast assumes this fragment is hosted by MainActivity; any other host makes it throw.
     */
    private fun goToCart() {
        (activity as MainActivity).goToCart()
    }

    private fun showErrorCallWS() {
        val snack = Snackbar.make(
            requireView(),
            requireContext().getString(R.string.errorSubtitle),
            Snackbar.LENGTH_LONG
        )
        // The snackbar uses the error colour background with white text so it reads as a failed
        // call.
        snack.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.tomato))
        snack.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        snack.show()
    }

    private fun showInfoDelivered(text: DynamicString) {
        val dialog = InfoDeliveredDialog()
        dialog.setTitle(requireContext().getString(R.string.delivery))
        dialog.setText(text.asString(requireContext()))
        showDialog(dialog)
    }

    private fun openXSell(xSells: List<XSell>) {
        binding.apply {
            // The cross-sell section is hidden while its items are rebuilt and shown again only
            // after the adapter holds the new list.
            bottomSheetPanel.xSell.root.beGone()
            // Every cross-sell item, product or catalog, shares one origin derived from the
            // screen's origin with the cross-sell feature and list kind, so displayed and clicked
            // events carry the same origin.
            val origin = viewModel.origin.copy(
                Origin.Feature.X_SELL_PRODUCT,
                Origin.ProductListKind.X_SELL_PRODUCT,
            )
            // The index is the item's position in the original xSells list and is passed to the
            // click event, so analytics positions match the order the items are shown in.
            val xSellItems: List<AHorizontalProductItem> = xSells.mapIndexed { index, item ->
                when (item) {
                    is XSellProduct -> {
                        HorizontalProductItem(
                            product = item.product,
                            onItemClick = {
                                xSellClicked(analyticsManager, item, index, origin)
                                viewModel.goToProduct(
                                    product = item.product,
                                    origin = origin,
                                )
                            }
                        )
                    }
                    is XSellCatalogItem -> {
                        HorizontalCatFamGenItem(
                            catalogItem = item.catalogItem,
                            onItemClick = {
                                xSellClicked(analyticsManager, item, index, origin)
                                viewModel.goToListing(
                                    title = DynamicString.StringValue(item.catalogItem.label),
                                    filters = ProductFilters(item.catalogItem.id),
                                    sorter = ProductSorter.DEFAULT,
                                    origin = origin,
                                )
                            }
                        )
                    }
                }
            }
            xSellDisplayed(analyticsManager, xSells, origin)
            xSellAdapter.setItems(xSellItems)
            // Reopening with a new list would otherwise keep the previous horizontal scroll
            // offset; this starts the list at its first item.
            bottomSheetPanel.xSell.xSellListView.scrollToPosition(0)
            bottomSheetPanel.xSell.root.show()
        }

        // Cross-sell content is part of the add-to-cart confirmation panel, so that panel is
        // opened after the list is filled.
        openAddProductConfirmationPanel()
    }

}
