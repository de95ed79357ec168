package com.eltatia.eltatia.scene.main.child.home.product

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import com.eltatia.eltatia.manager.analytics.extension.productDownloadableDownloaded
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.model.getMimeType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecRatingAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoThumbnailItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.Downloadable
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductSpecRating
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class HomeProductFragment() : AViewCoroutineBindingFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    private lateinit var viewModel: HomeProductViewModel
    private var productId: Product.Id? = null

    private fun updateUIErrorStateFromViewModel() {
        viewModel.homeProductErrorStateFlow.apply {
            // mapDistinct only forwards changes, so the error container is not re-toggled on
            // identical state emissions.
            collectAsync(mapDistinct { it.showErrorContainer }, ::showErrorContainer)
            // Null reference-error values are dropped, so the view only reacts to explicit values.
            collectAsync(mapDistinctNotNull { it.showReferenceError }, ::showReferenceError)
        }
    }

    private fun updateUIEventFromViewModel() {
        collectAsync(flow = viewModel.homeProductEventFlow, collector = object :
            FlowCollector<HomeProductEvent> {
            override suspend fun emit(value: HomeProductEvent) {
                when (value) {
                    is HomeProductEvent.ShowProductManufacturerWarrantyTooltipEvent -> showProductManufacturerWarrantyTooltip(
                        title = value.title,
                        text = value.text
                    )
                    is HomeProductEvent.ShowSpecTooltipEvent -> showSpecTooltip(
                        title = value.title,
                        text = value.text
                    )
                    is HomeProductEvent.GoToReviewProductEvent -> goToReviewProduct(value.product)
                    is HomeProductEvent.ShareProductEvent -> shareProduct(
                        nameProduct = value.nameProduct,
                        url = value.url
                    )
                    is HomeProductEvent.GoToFullScreenImagesEvent -> with(value) {
                        goToFullScreenImages(homeProductImageSliderModelList, productVideoList, productManufacturerId, spinImageList)
                    }
                    is HomeProductEvent.ShowSnackBarEvent -> showError(value.show)
                    is HomeProductEvent.ShowOrHideDownloadables -> showProductDownloadable(value.show)
                    is HomeProductEvent.ShowErrorCallWS -> showErrorCallWS()
                    is HomeProductEvent.ShowInfoDeliveredEvent -> showInfoDelivered(value.deliveredInfo)
                    is HomeProductEvent.ShowLoaderCartEvent -> showLoaderCart(value.enable)
                    is HomeProductEvent.GoToCartEvent -> goToCart()
                    is HomeProductEvent.ClosePanelBottomSheetEvent -> closePanelBottomSheet()
                    HomeProductEvent.OpenPanelInfoEvent -> openPanelInfo()
                    is HomeProductEvent.OpenXSellEvent -> openXSell(value.xSells)
                    is HomeProductEvent.DownloadFile -> viewDownloadable(value.downloadable)
                }
            }
        })
    }

    private fun viewDownloadable(downloadable: Downloadable) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(downloadable.url.toString()), Downloadable.Kind.getMimeType(downloadable.kind))
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        // The chooser lets the user pick a viewer each time; FLAG_ACTIVITY_NO_HISTORY keeps the
        // viewer out of the back stack once left.
        val chooser = Intent.createChooser(intent, "Open File")

        // Analytics is recorded only after startActivity returns, so a failed launch is not
        // counted as a download.
        try {
            requireContext().startActivity(chooser)
            analyticsManager.productDownloadableDownloaded()
        } catch (e: ActivityNotFoundException) {
            // Only the exception's cause is logged, which may be null when the exception has none.
            Logger.error("Error to open file", e.cause.toString())
        }
    }

    private fun setSnapHelpers() {
        val snapHelperRef = LinearSnapHelper()
        // Each horizontal list gets its own LinearSnapHelper; one instance cannot be attached to
        // two RecyclerViews.
        snapHelperRef.attachToRecyclerView(binding.productRecyclerviewReference)
        val snapHelperXSell = LinearSnapHelper()
        snapHelperXSell.attachToRecyclerView(binding.bottomSheetPanel.xSell.xSellListView)
    }

    override fun onStart() {
        super.onStart()
        logScreen(Screen.PRODUCT)
        // Runs on every start, so the bottom sheet panel is always collapsed when the screen
        // becomes visible again.
        closePanelBottomSheet()
    }

    override fun onDestroyView() {
        // Indicator views are removed before the superclass tears the view down, while binding is
        // still reachable.
        removeIndicatorsView()
        super.onDestroyView()
    }

    private fun retrieveNavigationArguments() {
        arguments?.let { bundle ->
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("origin", Origin::class.java)
            } else {
                bundle.getSerializable("origin") as? Origin
            }
            // Origin is optional; when absent the view model keeps whatever origin it already had.
            origin?.let(viewModel::setOrigin)
        }
        arguments?.let { bundle ->
            val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("product", Product::class.java)
            } else {
                bundle.getSerializable("product") as? Product
            }
            // A full Product argument takes priority; the productId argument is read only when no
            // Product was passed, so the view model gets either setProduct or setProductId, never
            // both.
            product?.let { product ->
                productId = product.id
                viewModel.setProduct(product)
                // Seen-tracking uses the same id in both branches, so it fires only when some
                // product id was resolved.
                viewModel.setUserHasSeenProduct(product.id)
            } ?: run {
                val productIdArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("productId", Product.Id::class.java)
                } else {
                    bundle.getSerializable("productId") as? Product.Id
                }
                productIdArgument?.let { id ->
                    productId = id
                    viewModel.setProductId(id)
                    viewModel.setUserHasSeenProduct(id)
                }
            }
        }
    }

    private fun removeIndicatorsView() {
        binding.indicatorContainer.removeAllViews()
    }

    private fun setupSpecRatingRecyclerView(specRatingList: List<ProductSpecRating>) {
        if (specRatingList.isEmpty()) {
            binding.productContainerSpecRating.beGone()
        } else {
            binding.productContainerSpecRating.show()
            binding.recyclerViewSpecRating.layoutManager =
                LinearLayoutManager(requireContext())

            binding.recyclerViewSpecRating.adapter =
                ProductSpecRatingAdapter(requireContext(), specRatingList)
        }
    }

    private fun setupCharacteristicsRecyclerview() {
        binding.productRecyclerviewSpecs.layoutManager = LinearLayoutManager(requireContext())
        binding.productRecyclerviewSpecs.adapter = characteristicsAdapter
    }

    private fun setupCharacteristicsVehicleRecyclerview() {
        binding.productRecyclerviewCaracV.adapter = characteristicsVehicleAdapter
    }

    private fun setupXSellRecyclerView() {
        binding.bottomSheetPanel.xSell.xSellListView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.bottomSheetPanel.xSell.xSellListView.adapter = xSellAdapter
        // Animations are disabled so updates to cross-sell items don't flash or shift while the
        // list snaps.
        binding.bottomSheetPanel.xSell.xSellListView.itemAnimator = null
    }

    private fun setupReferenceRecyclerview() {
        binding.productRecyclerviewReference.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.productRecyclerviewReference.adapter = adapterEquivalent
    }

    private fun setupSliderImagePager(items: List<AImageSliderItem>) {
        binding.productImageViewPager.adapter = sliderAdapter
        setupIndicators(items)
        // The first page starts highlighted, matching the pager's initial position of 0.
        setCurrentIndicator(0)
    }

    private fun setupIndicators(items: List<AImageSliderItem>) {
        // One indicator per adapter item, so items must have at least as many entries as
        // sliderAdapter.itemCount or items[i] below throws.
        val indicators = arrayOfNulls<ImageView>(sliderAdapter.itemCount)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Margins are raw pixels, not dp, so dot spacing varies with screen density.
        layoutParams.setMargins(8, 0, 8, 0)
        // Cleared first so repeated setup calls don't stack a second row of dots on top of the old
        // one.
        binding.indicatorContainer.removeAllViews()

        // A single image gets no indicators and the container is hidden; zero items falls to the
        // else branch and builds nothing, leaving the container as it was.
        when (indicators.size) {
            1 -> {
                binding.indicatorContainer.hide()
            }
            else -> {
                for (i in indicators.indices) {
                    indicators[i] = ImageView(requireContext())
                    indicators[i]?.run {
                        if (items[i] is SliderVideoThumbnailItem) {
                            setImageResource(R.drawable.indicator_inactive_slider_triangle)
                        } else {
                            setImageResource(R.drawable.indicator_inactive_slider_image)
                        }
                        this.layoutParams = layoutParams
                        // The tag marks video and image dots apart so later code can tell which
                        // inactive drawable a dot uses without rechecking the item list.
                        tag = if (items[i] is SliderVideoThumbnailItem) "videoIndicator" else "normalIndicator"
                    }
                    binding.indicatorContainer.addView(indicators[i])
                }
            }
        }
    }


}
