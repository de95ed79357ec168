package com.eltatia.eltatia.scene.main.child.home.product

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.snackbar.Snackbar
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import com.eltatia.eltatia.manager.analytics.extension.productDownloadableExpanded
import com.eltatia.eltatia.model.TireInfo
import com.eltatia.eltatia.scene.main.child.home.product.fullscreen.ImagesFullScreenActivity
import com.eltatia.eltatia.scene.main.child.home.product.models.ProductPanelState
import com.eltatia.eltatia.widget.CompatibilityCard
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSpecRating
import com.eltatia.shared.model.product.ProductVideo
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.beGoneWith
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.showWith
import fr.melteren.toolkit.utils.string.DynamicString

@AndroidEntryPoint
class HomeProductFragment : BaseMVPFragment<
        HomeProductPresenter,
        FragmentHomeProductBinding>() {
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    private var returnedImagePosition: Int = 0
    private var imagePosition: Int = 0

    /**
     *
     * Opens the full-screen viewer with the product images, videos and spin images
     *
     * @param homeProductImageSliderModelList = images
     * @param productManufacturerId = product manufacturer id
     * @param productVideoList = video list
     */
    private fun goToFullScreenImages(
        homeProductImageSliderModelList: List<String>,
        productVideoList: List<ProductVideo>,
        productManufacturerId: ProductManufacturer.Id,
        spinImageList: List<String>
    ) {
        val intent = Intent(requireContext(), ImagesFullScreenActivity::class.java)
        intent.putExtra("images", ArrayList(homeProductImageSliderModelList))
        intent.putExtra("productManufacturerId", productManufacturerId)
        // Opens the viewer on imagePosition. This is separate from returnedImagePosition, which
        // only records where the viewer was closed.
        intent.putExtra("position", imagePosition)
        // Videos and spin images are passed as arrays, while the image list is copied into an
        // ArrayList before it is added as an extra.
        intent.putExtra("productVideoList", productVideoList.toTypedArray())
        intent.putExtra("spinImageList", spinImageList.toTypedArray())
        startForResult.launch(intent)
    }

    private fun disableScrollView(disable: Boolean) {
        binding.nestedScrollView.setScrollingEnabled(!disable)
    }

    /**
     * Registers the launcher that goToFullScreenImages uses. Registration has to happen before the
     * fragment is started, so this must be called during creation; launching before it runs fails
     * because the lateinit property is unset.
     */
    private fun startForResult() {
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // A missing result intent or a missing extra both fall back to position 0, so the
                // pager returns to the first image rather than keeping its current one.
                val value = intent?.getIntExtra("returnImagePosition", 0) ?: 0
                returnedImagePosition = value
                // The second argument is true, so the pager scrolls smoothly to the image the
                // full-screen viewer was closed on.
                binding.productImageViewPager.setCurrentItem(returnedImagePosition, true)
            }
        }
    }

    // Check if the item of the product page is compatible with the vehicle
    private fun showCompatibleVehicleInfos(
        isCompatible: Boolean?,
        productBannerInfoText: DynamicString?,
        oilBannerInfoText: DynamicString?
    ) {
        binding.run {
            // The order of these branches matters. A compatible product with no banner text falls
            // through to the else branch and hides every compatibility card, the same as when
            // isCompatible is null.
            when {
                // Check if banner information is compatible
                isCompatible == true && productBannerInfoText != null -> {
                    productCompatibilityCard.run {
                        setCompatibility(CompatibilityCard.Compatibility.INFORMATION_HEADER_COMPATIBILITY)
                        setCompatibilityDescription(productBannerInfoText.asString(requireContext()))
                        // go to description page
                        setOnClickListener {
                            // Scrolls the page so the vehicle characteristics title is at the top.
                            // The target is the title's y position at the moment of the click.
                            nestedScrollView.smoothScrollTo(0, productCaracVTitle.y.toInt())
                        }
                        show()
                    }

                    productCaracVCompatibilityCard.run {
                        setCompatibility(CompatibilityCard.Compatibility.INFORMATION_COMPATIBILITY)
                        // The characteristics card is shown together with the header card, so both
                        // appear only when compatible banner text exists.
                        showWith(
                            productCompatibilityCard
                        )

                    }
                }
                // Check if banner information is incompatible
                isCompatible == false -> {
                    productCompatibilityCard.run {
                        setCompatibility(CompatibilityCard.Compatibility.INCOMPATIBLE)
                        show()
                    }
                    // When the product is incompatible, the whole characteristics section and the
                    // oil card are hidden. The oil card can still be shown again by the oil check
                    // below, because that check runs after this branch.
                    productCaracVCompatibilityCard.beGoneWith(
                        productCaracVTitle,
                        oilCompatibilityCard,
                        productContainerCaracV
                    )
                }
                // Check there are no banner information
                else -> {
                    productCompatibilityCard.beGoneWith(
                        productCaracVCompatibilityCard,
                        oilCompatibilityCard,
                        productCaracVTitle,
                        productContainerCaracV
                    )
                }
            }

            // The oil card is handled separately from the branches above. Whenever oil text is
            // present it is shown as COMPATIBLE, even if the product was found incompatible.
            val productOilCompatibility = if (oilBannerInfoText != null) {
                oilCompatibilityCard.run {
                    setCompatibility(CompatibilityCard.Compatibility.COMPATIBLE)
                    setCompatibilityDescription(oilBannerInfoText.asString(requireContext()))
                    show()
                    oilCompatibilityCard
                }
            } else {
                null
            }

            if (productOilCompatibility == null) {
                binding.oilCompatibilityCard.beGone()
            }
        }
    }

    // Manage interface texts and colours depending on the state of the product in the display panel configuration
    private fun showStateOfButtonPanel(state: ProductPanelState) {
        when (state) {
            ProductPanelState.ADDTOCARD -> {
                requireContext().getString(R.string.homeProductAddToCart).let { textAddToCart ->
                    buttonPanelBackground(textAddToCart, R.color.pumpkin)
                }
            }
            ProductPanelState.UNAVAILABLE -> {
                // This check on the from-price has an empty body, so only the lines after it
                // change the panel.
                if (binding.productPriceLabelsView.getFromPrice().isNullOrBlank()) {
                }

                // Disabling the bottom sheet button applies only to the UNAVAILABLE state. The
                // ADDTOCARD branch does not enable it again, and any other state leaves the panel
                // unchanged.
                binding.btnBottomSheetModal.isEnabled = false
                requireContext().getString(R.string.productUnavailable)
                    .let { textUnavailable ->
                        buttonPanelBackground(textUnavailable, R.color.warmGrey)
                    }
            }
            else -> {
            }
        }
    }

    // Function to change the style of the shopping cart button
    private fun buttonPanelBackground(textPanel: String, color: Int) {
        binding.btnBottomSheetModal.run {
            // The text is set on btnBottomSheetModal, but the colour tint is applied to
            // addProductToCard.
            text = textPanel
        }
        binding.addProductToCard.run {
            // The color argument is a colour resource id, not a resolved colour value.
            backgroundTintList = ContextCompat.getColorStateList(requireContext(), color)
        }
    }

    // Set the spec rating list.
    private fun setSpecsRatingInfos(items: List<ProductSpecRating>) {
        setupSpecRatingRecyclerView(items)

    }

    // Set the product tire fuel consumption
    private fun setTireFuelConsumption(tireInfo: TireInfo) {
        binding.listingProductTireFuelConsumption.show()
        // The same colour resource is used for the container background and for the icon tint, so
        // a TireInfo gives both one colour.
        binding.listingProductTireFuelConsumption.setBackgroundResource(tireInfo.colorRes)
        ImageViewCompat.setImageTintList(
            binding.listingProductTireFuelConsumptionIcon,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), tireInfo.colorRes))
        )
        binding.listingProductTireFuelConsumptionValue.text = tireInfo.value
    }

    // Set the tire grip of the product
    private fun setTireGrip(tireInfo: TireInfo) {
        binding.listingProductTireGrip.show()
        binding.listingProductTireGrip.setBackgroundResource(tireInfo.colorRes)
        ImageViewCompat.setImageTintList(
            binding.listingProductTireGripIcon,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), tireInfo.colorRes))
        )
        binding.listingProductTireGripValue.text = tireInfo.value
    }

    // Set the Noise level
    private fun setTireNoise(tireInfo: TireInfo) {
        // Unlike grip and fuel consumption, noise sets no colour and only shows the value.
        binding.listingProductTireNoise.show()
        binding.listingProductTireNoiseValue.text = tireInfo.value
    }

    private fun showProductAvailablityCard(show: Boolean) {
        if (show) {
            binding.productContainerCard.show()
        } else {
            binding.productContainerCard.beGone()
        }
    }

    // Documents download panel, expand or collapse
    private fun showProductDownloadable(show: Boolean) {
        if (show) {
            // The analytics event is sent only when the panel is expanded, once for each call with
            // true.
            analyticsManager.productDownloadableExpanded()
            binding.downloadableRecyclerView.show()
            binding.arrowDocument.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_up
                )
            )
        } else {
            binding.downloadableRecyclerView.beGone()
            binding.arrowDocument.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_down
                )
            )

        }
    }

    // Manage the display of product delivery or shipping information depending on the available quantity
    private fun setProductShippingOrDeliveryDelayInfo(
        shippingOrDeliveryOrPickupDate: DynamicString,
        shippingOrDeliveryOrPickupIcon: Int,
        availableQuantity: Int,
        shippingFeesText: DynamicString?,
        shippingFeesIcon: Int?
    ) {
        when {
            // A quantity of zero or less hides the availability card, and nothing else about
            // shipping is shown.
            availableQuantity <= 0 -> binding.productContainerCard.beGone()
            (availableQuantity in (1..4)) -> {
                requireContext().getString(
                    R.string.homeProductAvailableQuantityLessThanTen,
                    availableQuantity.toString()
                ).let { availableQuantityText ->
                    productCardInfosView(
                        availableQuantityText,
                        shippingOrDeliveryOrPickupDate.asString(requireContext()),
                        shippingOrDeliveryOrPickupIcon,
                        R.color.tomato,
                        shippingFeesText,
                        shippingFeesIcon
                    )
                }
            }
            (availableQuantity in (5..9)) -> {

                requireContext().getString(
                    R.string.homeProductAvailableQuantityLessThanTen,
                    availableQuantity.toString()
                )
                    .let { availableQuantityText ->
                        productCardInfosView(
                            availableQuantityText,
                            shippingOrDeliveryOrPickupDate.asString(requireContext()),
                            shippingOrDeliveryOrPickupIcon,
                            R.color.cinnamon,
                            shippingFeesText,
                            shippingFeesIcon
                        )
                    }
            }
            (availableQuantity >= 10) -> {
                requireContext().getString(R.string.homeProductAvailableQuantityMoreThanTen)
                    .let { availableQuantityText ->
                        productCardInfosView(
                            availableQuantityText,
                            shippingOrDeliveryOrPickupDate.asString(requireContext()),
                            shippingOrDeliveryOrPickupIcon,
                            R.color.grass,
                            shippingFeesText,
                            shippingFeesIcon
                        )
                    }
            }
        }
    }

    private fun showError(show: Boolean) {
        if (show) {
            // If the view has already been destroyed, no snackbar is made. Calling with false does
            // nothing.
            view?.let { view ->
                requireContext().getString(R.string.errorTitle).let {
                    Snackbar.make(view, it, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun showErrorContainer(show: Boolean) {
        if (show) {
            // The scroll view is hidden while the error container is shown, and the bottom button
            // sheet is removed from the layout entirely.
            binding.nestedScrollView.hide()
            binding.homeProductError.show()

            binding.containerButtonSheet.beGone()
        } else {
            binding.nestedScrollView.show()
            binding.homeProductError.beGone()

            binding.containerButtonSheet.show()
        }
    }
}
