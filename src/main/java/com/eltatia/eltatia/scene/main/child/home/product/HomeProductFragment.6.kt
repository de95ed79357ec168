package com.eltatia.eltatia.scene.main.child.home.product

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.AProductCaracVItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.ManufacturerWarrantyDialog
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.model.product.ProductManufacturer
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.beGoneWith
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.showWith
import fr.melteren.toolkit.utils.string.DynamicString

@AndroidEntryPoint
class HomeProductFragment() :
    Hilt_HomeProductFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    private lateinit var viewModel: HomeProductViewModel

    private lateinit var bottomSheetBehavior2: BottomSheetBehavior<ConstraintLayout>

    private var manufacturerImageRequest: IImageManager.ImageRequest? = null

    private fun setupBottomSheetPanel() {
        with(binding) {
            bottomSheetPanel.goToCart.setOnClickDelayListener {
                viewModel.goToCartClicked()
            }

            bottomSheetPanel.continueShopping.setOnClickDelayListener {
                viewModel.continueShopping()
            }


        }
    }


    /**
     * Indicators tagged "videoIndicator" use triangle drawables and all others use image
     * drawables; only the child at index shows as active. An index outside the container leaves
     * every indicator inactive.
     */
    private fun setCurrentIndicator(index: Int) {
        val count = binding.indicatorContainer.childCount

        for (i: Int in 0 until count) {
            // Every child of the indicator container is cast to ImageView, so it must hold nothing
            // else.
            val imageView = binding.indicatorContainer.getChildAt(i) as ImageView
            if (i == index) {
                if (imageView.tag == "videoIndicator")
                    imageView.setImageResource(R.drawable.indicator_active_slider_triangle)
                else
                    imageView.setImageResource(R.drawable.indicator_active_silder_image)
            } else {
                if (imageView.tag == "videoIndicator")
                    imageView.setImageResource(R.drawable.indicator_inactive_slider_triangle)
                else
                    imageView.setImageResource(R.drawable.indicator_inactive_slider_image)
            }

        }
    }


    private fun configureBottomSheet() {
        with(binding) {
            bottomSheetBehavior2 = BottomSheetBehavior.from(bottomSheetPanel.root)
            // The panel starts hidden and is only revealed through its behaviour state.
            bottomSheetBehavior2.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior2.addBottomSheetCallback(ConfigureBottomSheetCallback(binding))
        }
    }

    private fun showSliderItems(items: List<AImageSliderItem>, imageCaption: String) = with(binding) {
        sliderAdapter.setItems(items)
        // Keeping every slide as an offscreen page means all of them stay laid out, so a swipe
        // never shows an unloaded page; with 5 items up to 5 pages are held on each side.
        productImageViewPager.offscreenPageLimit = items.size
        setupSliderImagePager(items)
        setImageCaption(imageCaption)

        // A new callback is registered on each call, so showing the slider again adds another
        // listener next to the earlier ones.
        productImageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The adapter's item list is read at selection time, so the position has to stay
                // within the list most recently set.
                val item = sliderAdapter.items[position]

                // Swiping between pages is switched off while a spin image list is shown, so drag
                // gestures go to the spin view and do not change page.
                productImageViewPager.isUserInputEnabled = item !is SliderSpinImageListItem
                item.onSelectedItem?.invoke()

                // The left arrow is hidden on the first page and the right arrow on the last; with
                // a single item both are hidden.
                if(position == 0) swipeLeftImg.hide()
                else swipeLeftImg.show()

                if(position == sliderAdapter.itemCount - 1) swipeRightImg.hide()
                else swipeRightImg.show()
            }
        })
    }


    private fun showManufacturerImage(manufacturerId: ProductManufacturer.Id?) {
        // Any earlier request is cancelled first, so a slow earlier load cannot overwrite the
        // newer image in the shared view.
        manufacturerImageRequest?.cancel()
        // A missing manufacturer URL gives an empty string, which is still passed to the image
        // loader.
        val imageUrl = urlService.getManufacturerImageUrl(manufacturerId =  manufacturerId)
            ?.newBuilder()
            ?.addDAMQueryParameters(width = 200, extension = "png")
            ?.build()
            ?.toString()
            .orEmpty()

        manufacturerImageRequest = imageManager.loadImage(imageUrl, binding.homeProductManufacturerImage, 1670f, 100f, 70f)
    }


    private fun showOneYearManufacturerWarranty(isOneYearWarrantyAvailable: Boolean, manufacturer: String) {
        if (isOneYearWarrantyAvailable) {
            binding.productWarrantyContainer.show()
            binding.productAdvantageTitleTextview.text = requireContext().getString(R.string.homeProductManufactuerWarrantyTitle, manufacturer)
            // The click handler is only attached when the warranty is shown, and the manufacturer
            // name is captured for the dialog.
            binding.productWarrantyContainer.setOnClickDelayListener { viewModel.onManufacturerWarrantyClicked(manufacturer) }
        } else {
            binding.productWarrantyContainer.beGone()
        }
    }

    private fun showDeliveryTooltipInfo(display: Boolean) {
        if (display) {
            binding.productInfoDelivered.show()
            binding.productPreparedDayGroup.setOnClickDelayListener {
                viewModel.showInfoDelivered()
            }
        } else {
            binding.productInfoDelivered.beGone()
        }
    }

    private fun showShippingFeesTooltipInfo(display: Boolean) {
        if (display) {
            binding.productShippingCostInfo.show()
            binding.productShippingCostGroup.setOnClickDelayListener {
                showInfoDelivered(DynamicString.StringResource(R.string.homeProductShippingCostInfo))
            }
        } else {
            binding.productShippingCostInfo.beGone()
        }
    }

    private fun showFreeShippingForTires(display: Boolean) {
        if (display) {
            binding.freeShippingForTiresContainer.show()
            val freeShippingText = requireContext().getString(R.string.homeProductFreeShippingForTires)
            // The text between delimiters in the string resource gets the accent bold style.
            val freeShippingStyledText = freeShippingText.applyStyleBetweenDelimiters(requireContext(), style = R.style.TextStyleRegularBoldColoredAccent)

            binding.freeShippingForTiresTextview.text = freeShippingStyledText
        } else {
            binding.freeShippingForTiresContainer.beGone()
        }
    }


    private fun showProductManufacturerWarrantyTooltip(title: DynamicString, text: DynamicString) {

        val closeTooltip = ManufacturerWarrantyDialog().apply {
            setTitle(title.asString(requireContext()))
            setText(text.asString(requireContext()))
            setButtonText(requireContext().getString(R.string.understood))
        }

        showDialog(closeTooltip)
    }


    private fun showSpecInfos(items: List<AProductSpecsItem>) = with(binding) {
        // An empty list hides the specs block and its title, and the adapter keeps its earlier
        // items.
        if (items.isEmpty()) {
            productContainerSpecs.beGoneWith(productSpecsTitle)
        }
        else {
            characteristicsAdapter.setItems(items)
        }
    }


    /**
     * The grid scrolls horizontally, so the span count passed here is the row count, while the
     * column count goes to the adapter.
     */
    private fun showSpecVehicleInfo(items: List<AProductCaracVItem>, columnCount: Int, rowCount: Int) = with(binding) {

        // An empty list hides the block, its title and the compatibility card together, so none of
        // them is left showing without content.
        if (items.isEmpty()) {
            productContainerCaracV.beGoneWith(productCaracVTitle, productCaracVCompatibilityCard )
        } else {

            productContainerCaracV.showWith(productCaracVTitle, productCaracVCompatibilityCard)

            // A new layout manager is set on every call, so the latest row count always applies.
            productRecyclerviewCaracV.layoutManager = GridLayoutManager(context, rowCount, RecyclerView.HORIZONTAL, false)
            productRecyclerviewCaracV.adapter = characteristicsVehicleAdapter

            val divider = DividerItemDecoration(requireContext(), LinearLayout.HORIZONTAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.comparator_divider)
            // If the drawable cannot be loaded, the divider keeps its default drawable.
            drawable?.let {
                divider.setDrawable(it)
            }

            // Add the divider only once, this can be called several times
            if (productRecyclerviewCaracV.itemDecorationCount < 1) {
                productRecyclerviewCaracV.addItemDecoration(divider)
            }

            characteristicsVehicleAdapter.setColumnCount(columnCount)
            characteristicsVehicleAdapter.setItems(items)
        }
    }

}
