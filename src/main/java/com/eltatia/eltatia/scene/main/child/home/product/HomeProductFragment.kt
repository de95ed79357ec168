/*
 * Shows the detail page for one product. Hilt injects the URL service, the image manager and the
 * list adapters. onViewCreated starts collectors on the view model's state, loading, boolean,
 * error and event flows, then reads the navigation arguments, which hand either a whole product or
 * just its id to the view model. Each state flow is cut into slices with mapDistinct or
 * mapDistinctNotNull, so a slice redraws its part of the layout only when its value changes.
 * One-shot events open dialogs, the share chooser, the review list, the full-screen viewer, the
 * cart, or the bottom-sheet confirmation panel with cross-sell items. The image pager, its
 * indicator dots and the full-screen viewer share imagePosition, and a result from the viewer
 * moves the pager back to the page the user left it on.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ActivityMainBinding
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.product.adapter.DownloadableAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.HorizontalProductAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductCaracVAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecsAdapter
import com.eltatia.shared.model.product.Product
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.extension.productDownloadableDownloaded
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.model.getMimeType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecRatingAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoThumbnailItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.Downloadable
import com.eltatia.shared.model.product.ProductSpecRating
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.AProductCaracVItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.ManufacturerWarrantyDialog
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.model.product.ProductManufacturer
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGoneWith
import fr.melteren.toolkit.extension.view.showWith
import fr.melteren.toolkit.utils.string.DynamicString
import android.text.Html
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.manager.productPrice.ProductPriceBlock
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager
import com.eltatia.eltatia.model.ProductTagItem
import com.eltatia.eltatia.scene.main.child.home.listing.ProductExtraPriceInfoDialog
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.ADownloadableItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.ProductSpecDialog
import com.eltatia.eltatia.scene.main.child.home.product.review.HomeProductReviewListActivity
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.view.setMarginBottom
import android.app.Activity
import android.content.res.ColorStateList
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.ImageViewCompat
import com.google.android.material.snackbar.Snackbar
import com.eltatia.eltatia.manager.analytics.extension.productDownloadableExpanded
import com.eltatia.eltatia.model.TireInfo
import com.eltatia.eltatia.scene.main.child.home.product.fullscreen.ImagesFullScreenActivity
import com.eltatia.eltatia.scene.main.child.home.product.models.ProductPanelState
import com.eltatia.eltatia.widget.CompatibilityCard
import com.eltatia.shared.model.product.ProductVideo
import com.eltatia.eltatia.manager.analytics.extension.xSellClicked
import com.eltatia.eltatia.manager.analytics.extension.xSellDisplayed
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalCatFamGenItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.InfoDeliveredDialog
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter
import com.eltatia.shared.model.xsell.XSell
import com.eltatia.shared.model.xsell.XSellCatalogItem
import com.eltatia.shared.model.xsell.XSellProduct
import fr.melteren.toolkit.extension.mapDistinct
import fr.melteren.toolkit.extension.mapDistinctNotNull

@AndroidEntryPoint
class HomeProductFragment : Hilt_HomeProductFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    /** Manager / Service **/
    @Inject
    lateinit var urlService: IUrlService

    /**
     * Loads the manufacturer logo in showManufacturerImage and returns a request handle that can
     * be cancelled.
     */
    @Inject
    lateinit var imageManager: IImageManager

    /** Adapter **/
    @Inject
    lateinit var characteristicsAdapter: ProductSpecsAdapter

    /**
     * Adapter for the caracV grid; its layout manager is only set once the row count arrives in
     * showSpecVehicleInfo.
     */
    @Inject
    lateinit var characteristicsVehicleAdapter: ProductCaracVAdapter

    /**
     * Rows of downloadable files; the list is filled by showDocument and folded or unfolded by
     * showProductDownloadable.
     */
    @Inject
    lateinit var documentAdapter: DownloadableAdapter

    /**
     * Backs the image pager; showSliderItems fills it, and the indicator dots are sized from its
     * itemCount.
     */
    @Inject
    lateinit var sliderAdapter: ImageSliderAdapter

    /**
     * Feeds the horizontal row of equivalent products, which is bound in
     * setupReferenceRecyclerview and filled by showEquivalentProductItems.
     */
    @Inject
    lateinit var adapterEquivalent: HorizontalProductAdapter

    /**
     * Feeds the cross-sell row inside the bottom-sheet panel, which is filled by openXSell with
     * items built from XSell values.
     */
    @Inject
    lateinit var xSellAdapter: HorizontalProductAdapter

    /** Layout **/
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Assigned in onCreate, before onViewCreated starts any collector or click handler that uses
     * it.
     */
    private lateinit var viewModel: HomeProductViewModel
    /**
     * Page currently selected in the image pager, written by the callback set in onViewCreated and
     * sent to the full-screen viewer as its starting page.
     */
    private var imagePosition: Int = 0

    /**
     * Registered once per view in startForResult() and launched only by goToFullScreenImages.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    /**
     * Copied from the navigation arguments so the error view's retry button can reload the same
     * product; it stays null when neither argument is present, and then retry does nothing.
     */
    private var productId: Product.Id? = null
    /**
     * Handle of the logo load still in progress, kept so that a newer manufacturer id can cancel
     * it before starting its own load.
     */
    private var manufacturerImageRequest:IImageManager.ImageRequest? = null

    /**
     * Page index reported back by the full-screen viewer; the pager is moved to it when the result
     * arrives.
     */
    private var returnedImagePosition:Int = 0

    /**
     * Keys shared by the argument bundle, the indicator tags and the intents exchanged with other
     * screens.
     */
    companion object {
        /**
         * Argument keys written by Builder and read back in retrieveNavigationArguments; the
         * Builder writes them and retrieveNavigationArguments reads them, so both sides use the
         * same value.
         */
        private const val PRODUCT = "product"
        private const val PRODUCT_ID = "productId"
        /**
         * Tags set on indicator dots so that setCurrentIndicator can tell video dots (triangles)
         * from image dots.
         */
        private const val VIDEO_INDICATOR = "videoIndicator"
        private const val NORMAL_INDICATOR = "normalIndicator"
        private const val ORIGIN = "origin"
        /**
         * Public extra keys for the intent sent to the full-screen viewer;
         * EXTRA_BUNDLE_IMAGE_POSITION is also read from its result.
         */
        const val EXTRA_BUNDLE_PRODUCT_IMAGE = "images"
        const val EXTRA_BUNDLE_SPIN_IMAGE_LIST = "spinImageList"
        const val EXTRA_BUNDLE_IMAGE_POSITION = "returnImagePosition"
        const val EXTRA_BUNDLE_PRODUCT_VIDEO_LIST = "productVideoList"
        const val EXTRA_BUNDLE_PRODUCT_POSITION = "position"
        const val EXTRA_BUNDLE_PRODUCT_MANUFACTURER_ID = "productManufacturerId"

        /**
         * Starting point for callers: chain the with* methods on the returned Builder to fill the
         * new fragment's arguments.
         */
        fun builder() = Builder()

        /**
         * Fills the arguments bundle through safe calls, so if the base builder leaves arguments
         * null, the values are silently not stored.
         */
        class Builder : com.eltatia.eltatia.scene.base.controller.AFragment.Companion.Builder<HomeProductFragment>() {

            override fun createFragment() = HomeProductFragment()

            // The product stored here takes precedence over PRODUCT_ID in
            // retrieveNavigationArguments; passing null stores a null value, and then the id is
            // used instead.
            fun withProduct(product: Product?) = apply {
                fragment.arguments?.putSerializable(PRODUCT, product)
            }

            // Read only when no product was stored; the view model then loads the product itself
            // from this id.
            fun withProductId(productId: Product.Id?) = apply {
                fragment.arguments?.putSerializable(PRODUCT_ID, productId)
            }

            // When present, the origin replaces viewModel.origin, which openXSell later copies for
            // its cross-sell analytics and navigation.
            fun withSource(origin: Origin?) = apply {
                fragment.arguments?.putSerializable(ORIGIN, origin)
            }
        }
    }

    /**
     * Used by the base class to inflate FragmentHomeProductBinding for the binding property used
     * throughout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeProductBinding =
        FragmentHomeProductBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the state survives configuration changes while the fragment
        // stays on the back stack.
        viewModel = ViewModelProvider(this)[HomeProductViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe live datas from viewModel
        updateUIFromViewModel()
        // Each of these sets up collectors on one flow of the view model; they are started before
        // the navigation arguments push a product into it.
        updateUILoadingStateFromViewModel()
        updateUIBooleanStateFromViewModel()
        updateUIErrorStateFromViewModel()
        updateUIEventFromViewModel()

        // Must run before onStart and before any event reaches openPanelBottomSheet or
        // closePanelBottomSheet, because both read the lateinit bottomSheetBehavior.
        configureBottomSheet()
        // Gives the product or its id to the view model and records productId for retry.
        retrieveNavigationArguments()

        with(binding) {
            // Records the selected page for the full-screen viewer and highlights the matching
            // indicator dot.
            productImageViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentIndicator(position)
                    imagePosition = position
                }
            })

            // With the item animator removed, refilling the equivalent-products row redraws it
            // without change animations.
            productRecyclerviewReference.itemAnimator = null

            setupCharacteristicsRecyclerview()
            setupCharacteristicsVehicleRecyclerview()
            setupDocumentsRecyclerView()
            setupReferenceRecyclerview()
            setupXSellRecyclerView()
            setupBottomSheetPanel()

            // The add-to-cart button and the panel actions only call the view model; the UI
            // changes come back as state or events.
            btnBottomSheetModal.setOnClickDelayListener { viewModel.addToCartClicked() }
            viewContainerProduct.setOnClickDelayListener { viewModel.continueShopping() }
            productContainerReview.setOnClickDelayListener { viewModel.reviewClicked() }
            // Toggles by reading the current visibility: a hidden list asks to show it, a visible
            // one asks to hide it, and the answer comes back through the view model.
            downloadableContainer.setOnClickListener {
                viewModel.showOrHideDocuments(downloadableRecyclerView.visibility != View.VISIBLE)
            }
            // Retries the full load only when an id was found in the arguments.
            homeProductError.setOnErrorButtonClickListener { productId?.let { viewModel.setProductId(it) } }
            // Retries just the equivalent-products block without reloading the product.
            equivalentProductError.setOnErrorButtonClickListener { viewModel.setReferenceInfos() }

            swipeLeftImg.setOnClickListener {
                // Steps back one page, and does nothing on the first page.
                if (productImageViewPager.currentItem > 0)
                    productImageViewPager.currentItem = productImageViewPager.currentItem - 1
            }

            swipeRightImg.setOnClickListener {
                // Steps forward one page; showSliderItems hides this arrow on the last page.
                if (productImageViewPager.currentItem < sliderAdapter.itemCount)
                    productImageViewPager.currentItem = productImageViewPager.currentItem + 1
            }

            seeAllProductsButton.setOnClickDelayListener { viewModel.goToProductListing() }

            // The compatibility card's "see all" button leads to the same listing as the
            // equivalent-products button.
            productCompatibilityCard.binding.seeAllCompatibleProductsButton.setOnClickDelayListener { viewModel.goToProductListing() }

            setSnapHelpers()

            (activity as MainActivity).binding.mainToolbar.onRightButtonClicked = {
                viewModel.shareButtonClicked()
            }

            // registerForActivityResult must be called before the fragment reaches STARTED;
            // calling it in onViewCreated meets that condition.
            startForResult()

        }
    }

    /****** Setup *****/

    private fun setupDocumentsRecyclerView() {
        // A vertical list fed by documentAdapter; showProductDownloadable switches its visibility.
        with(binding) {
            downloadableRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            downloadableRecyclerView.adapter = documentAdapter
        }
    }

    // Each part of the product state is collected on its own and only redrawn when it changes.
    private fun updateUIFromViewModel() {
        // Every slice below ends in a method that writes one part of the binding.
        with(viewModel.homeProductStateFlow) {
            // Unlike the other slices, this one also forwards null fields inside info, which
            // showCompatibleVehicleInfos treats as "no banner".
            mapDistinct { it.compatibleVehicleInfo }.collectAsync { info ->
                showCompatibleVehicleInfos(info.isCompatible, info.productBannerInfoText, info.oilBannerInfoText)
            }
            // Each new manufacturer id starts a fresh logo load, and showManufacturerImage cancels
            // the previous one.
            mapDistinctNotNull { it.manufacturedImage }.collectAsync(::showManufacturerImage)
            mapDistinctNotNull { it.productCardInfo }.collectAsync { info ->
                setProductCardInfo(info.productName, info.productRate, info.productRateCount, info.equivalentProduct)
            }
            // isProductAvailable is the second component; keep that order in the state class.
            mapDistinctNotNull { it.productTags }.collectAsync { (productTags, isProductAvailable) ->
                setProductTags(productTags, isProductAvailable)
            }
            // The price block and the price manager arrive together, because setPriceBlock needs
            // both to draw the labels.
            mapDistinctNotNull { it.productPriceInfo }.collectAsync { (block, manager) ->
                setProductPriceInfo(block, manager)
            }
            mapDistinctNotNull { it.tireFuelConsumption }.collectAsync(::setTireFuelConsumption)
            mapDistinctNotNull { it.tireGrip }.collectAsync(::setTireGrip)
            mapDistinctNotNull { it.tireNoise }.collectAsync(::setTireNoise)
            mapDistinctNotNull { it.legalNoticeInfo }.collectAsync { (textForPrice, textForDeposit, textForPublicPricePro, isDepositable) ->
                showLegalNoticeInfos(textForPrice, textForDeposit, textForPublicPricePro, isDepositable)
            }
            mapDistinctNotNull { it.clientReviewInfo }.collectAsync { (rateValue, rateQuantity) ->
                setClientReviewInfo(rateValue, rateQuantity)
            }
            // A new slider list rebuilds the pager adapter, the indicators and the caption in one
            // pass.
            mapDistinctNotNull { it.sliderItems }.collectAsync { (items, imageCaption) ->
                showSliderItems(items, imageCaption)
            }
            // The available quantity picks the stock wording and colour in
            // setProductShippingOrDeliveryDelayInfo.
            mapDistinctNotNull { it.productShippingOrDeliveryDelayInfo }.collectAsync { (shippingOrDeliveryOrPickupDate, shippingOrDeliveryOrPickupIcon, availableQuantity, shippingFeesText, shippingFeesIcon) ->
                setProductShippingOrDeliveryDelayInfo(shippingOrDeliveryOrPickupDate, shippingOrDeliveryOrPickupIcon, availableQuantity, shippingFeesText, shippingFeesIcon)
            }
            mapDistinctNotNull { it.specsRatingInfo }.collectAsync(::setSpecsRatingInfos)
            mapDistinctNotNull { it.oneYearManufacturerWarranty }.collectAsync { (isOneYearWarrantyAvailable, manufacturer) ->
                showOneYearManufacturerWarranty(isOneYearWarrantyAvailable, manufacturer)
            }
            mapDistinctNotNull { it.specInfo }.collectAsync(::showSpecInfos)
            // columnCount and rowCount are matched by position. If both are the same type,
            // swapping them in the state class still compiles.
            mapDistinctNotNull { it.caracVInfo }.collectAsync { (items, columnCount, rowCount) ->
                showSpecVehicleInfo(items, columnCount, rowCount)
            }
            // A new list resets the equivalent row and scrolls it back to its first item.
            mapDistinctNotNull { it.equivalentProductItems }.collectAsync(::showEquivalentProductItems)
            mapDistinctNotNull { it.stateOfButtonPanel }.collectAsync(::showStateOfButtonPanel)
            mapDistinctNotNull { it.homeProductDescription }.collectAsync(::showProductDescription)
            // An empty document list hides the whole files block.
            mapDistinctNotNull { it.downloadableItem }.collectAsync(::showDocument)
        }
    }

    // Drives the main loading indicator and the reference loading indicator from the view model's loading state.
    private fun updateUILoadingStateFromViewModel() {
        with(viewModel) {
            // isLoading switches between the page-wide progress view and the main content.
            homeProductLoadingStateFlow.mapDistinct { it.isLoading }.collectAsync(::showLoading)

            // A separate progress view just for the equivalent-products block, so the rest of the
            // page stays usable while it loads.
            homeProductLoadingStateFlow.mapDistinctNotNull { it.referenceLoading }.collectAsync(::showReferenceLoading)
        }
    }

    // Wires the product screen's boolean view state flow to the visibility and tooltip updates.
    private fun updateUIBooleanStateFromViewModel() {
        // Each flag skips null values, so a flag that has not been set yet leaves its views
        // untouched until a value arrives.
        val homeProductBooleanStateFlow = viewModel.homeProductBooleanStateFlow
        // Shows or hides the equivalent-products block as a whole.
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showEquivalentProductView }.distinctUntilChanged().collectAsync {
            showEquivalentProductView(it)
        }
        // Used to stop the page from scrolling while a state requires it.
        homeProductBooleanStateFlow.mapDistinctNotNull { it.disableScrollView }.distinctUntilChanged().collectAsync {
            disableScrollView(it)
        }
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showProductAvailablityCard }.distinctUntilChanged().collectAsync {
            showProductAvailablityCard(it)
        }
        // When true, the delivery row becomes clickable and shows its info icon.
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showDeliveryTooltipInfo }.distinctUntilChanged().collectAsync {
            showDeliveryTooltipInfo(display = it)
        }
        // When true, the shipping-cost row opens a fixed explanation text.
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showShippingFeesTooltipInfo }.distinctUntilChanged().collectAsync {
            showShippingFeesTooltipInfo(it)
        }
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showFreeShippingForTires }.distinctUntilChanged().collectAsync {
            showFreeShippingForTires(it)
        }
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showCardOfPSALogo }.distinctUntilChanged().collectAsync {
            showCardOfPSALogo(it)
        }
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showCardOfPalmares }.distinctUntilChanged().collectAsync {
            showCardOfPalmares(it)
        }
        // Same method as the ShowOrHideDownloadables event, so state and event keep the list and
        // its arrow in step.
        homeProductBooleanStateFlow.mapDistinctNotNull { it.showDownloadables }.distinctUntilChanged().collectAsync {
            showProductDownloadable(it)
        }
    }

    /**
     * The page-wide error and the equivalent-products error are drawn separately, so one can show
     * while the other is hidden.
     */
    private fun updateUIErrorStateFromViewModel() {
        viewModel.homeProductErrorStateFlow.apply {
            // Swaps the whole scrollable page and the bottom button container for the error view,
            // or back.
            mapDistinct { it.isError }.collectAsync(::showErrorContainer)
            // Replaces only the equivalent row and its "see all" button with an inline error.
            mapDistinctNotNull { it.referenceError }.collectAsync(::showReferenceError)
        }
    }

    /**
     * Events are one-shot actions; each emitted value is dispatched once to the matching handler
     * below.
     */
    private fun updateUIEventFromViewModel() {
        viewModel.homeProductEventFlow.collectAsync(object :
            FlowCollector<HomeProductEvent> {
            // Each branch maps one event type onto a method of this fragment; the when is used as
            // a statement, so an event with no branch is ignored.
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
                        // Inside with(value), the four lists and the id come from the event, while
                        // the start page comes from imagePosition.
                        goToFullScreenImages(homeProductImageSliderModelList, productVideoList, productManufacturerId, spinImageList)
                    }
                    is HomeProductEvent.ShowSnackBarEvent -> showError(value.show)
                    is HomeProductEvent.ShowOrHideDownloadables -> showProductDownloadable(value.show)
                    is HomeProductEvent.ShowErrorCallWS -> showErrorCallWS()
                    is HomeProductEvent.ShowInfoDeliveredEvent -> showInfoDelivered(value.deliveredInfo)
                    is HomeProductEvent.ShowLoaderCartEvent -> showLoaderCart(value.enable)
                    is HomeProductEvent.GoToCartEvent -> goToCart()
                    is HomeProductEvent.ClosePanelBottomSheetEvent -> closePanelBottomSheet()
                    // This event carries no data, so it is matched as a single object rather than
                    // with is.
                    HomeProductEvent.OpenPanelInfoEvent -> openPanelInfo()
                    is HomeProductEvent.OpenXSellEvent -> openXSell(value.xSells)
                    is HomeProductEvent.DownloadFile -> viewDownloadable(value.downloadable)
                }
            }
        })
    }

    /**
     * Builds a view intent from the downloadable's URL, with a MIME type derived from its kind, so
     * that only apps able to show that type appear in the chooser.
     */
    private fun viewDownloadable(downloadable: Downloadable) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(downloadable.url.toString()), Downloadable.Kind.getMimeType(downloadable.kind))
        // FLAG_ACTIVITY_NO_HISTORY keeps the external viewer off the back stack once the user
        // leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        val chooser = Intent.createChooser(intent, "Open File")

        // The download is counted in analytics only after startActivity returns without an
        // exception.
        try {
            requireContext().startActivity(chooser)
            analyticsManager.productDownloadableDownloaded()
        } catch (e: ActivityNotFoundException) {
            // A missing handler is logged and the page stays as it is; nothing is shown to the
            // user.
            Logger.error("Error to open file", e.cause.toString())
        }
    }

    /**
     * Each RecyclerView needs its own LinearSnapHelper, which snaps the item nearest the centre
     * after a fling.
     */
    private fun setSnapHelpers() {
        val snapHelperRef = LinearSnapHelper()
        snapHelperRef.attachToRecyclerView(binding.productRecyclerviewReference)
        val snapHelperXSell = LinearSnapHelper()
        snapHelperXSell.attachToRecyclerView(binding.bottomSheetPanel.xSell.xSellListView)
    }

    /**
     * Every time the fragment starts, including on return from another screen, the confirmation
     * panel is hidden again.
     */
    override fun onStart() {
        super.onStart()
        logScreen(Screen.PRODUCT)
        // Relies on configureBottomSheet having run in onViewCreated, which comes before onStart.
        closePanelBottomSheet()
    }

    /**
     * The dots are removed before the view is torn down, and setupIndicators adds them again for a
     * new view.
     */
    override fun onDestroyView() {
        removeIndicatorsView()
        super.onDestroyView()
    }

    /**
     * Reads the origin, then either the full product or only its id, and passes them to the view
     * model.
     */
    private fun retrieveNavigationArguments() {
        arguments?.let { bundle ->
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(ORIGIN, Origin::class.java)
            } else {
                bundle.getSerializable(ORIGIN) as? Origin
            }
            origin?.let { viewModel.origin = it }
        }
        arguments?.let { bundle ->
            val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(PRODUCT, Product::class.java)
            } else {
                bundle.getSerializable(PRODUCT) as? Product
            }
            // A product that was passed in is shown directly and wins over PRODUCT_ID; both paths
            // mark the product as seen.
            product?.let { product ->
                productId = product.id
                viewModel.setProduct(product)
                viewModel.setUserHasSeenProduct(product.id)
            } ?: run {
                // Used only when no product was passed; a missing id leaves the page without a
                // product to load.
                val productIdArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(PRODUCT_ID, Product.Id::class.java)
                } else {
                    bundle.getSerializable(PRODUCT_ID) as? Product.Id
                }
                productIdArgument?.let { id ->
                    productId = id
                    viewModel.setProductId(id)
                    viewModel.setUserHasSeenProduct(id)
                }
            }
        }
    }

    /**
     * Drops every indicator dot; called from onDestroyView.
     */
    private fun removeIndicatorsView() {
        binding.indicatorContainer.removeAllViews()
    }

    /**
     * An empty list hides the rating block; otherwise a new ProductSpecRatingAdapter is created on
     * each call, so no items carry over.
     */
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

    /**
     * The specs adapter is bound once here; showSpecInfos later only replaces its items.
     */
    private fun setupCharacteristicsRecyclerview() {
        binding.productRecyclerviewSpecs.layoutManager = LinearLayoutManager(requireContext())
        binding.productRecyclerviewSpecs.adapter = characteristicsAdapter
    }

    /**
     * Only the adapter is bound here; the GridLayoutManager needs rowCount, which first arrives in
     * showSpecVehicleInfo.
     */
    private fun setupCharacteristicsVehicleRecyclerview() {
        binding.productRecyclerviewCaracV.adapter = characteristicsVehicleAdapter
    }

    /**
     * A horizontal row without item animations inside the bottom-sheet panel.
     */
    private fun setupXSellRecyclerView() {
        binding.bottomSheetPanel.xSell.xSellListView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.bottomSheetPanel.xSell.xSellListView.adapter = xSellAdapter
        binding.bottomSheetPanel.xSell.xSellListView.itemAnimator = null
    }

    /**
     * A horizontal row of equivalent products, snapped by setSnapHelpers.
     */
    private fun setupReferenceRecyclerview() {
        binding.productRecyclerviewReference.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.productRecyclerviewReference.adapter = adapterEquivalent
    }

    /**
     * The adapter is re-set after setItems so the pager rebinds, then the indicators are rebuilt
     * and the first dot is highlighted.
     */
    private fun setupSliderImagePager(items: List<AImageSliderItem>) {
        binding.productImageViewPager.adapter = sliderAdapter
        setupIndicators(items)
        setCurrentIndicator(0)
    }

    /**
     * Builds one dot per adapter item, reading items at the same index, so items must hold at
     * least sliderAdapter.itemCount entries.
     */
    private fun setupIndicators(items: List<AImageSliderItem>) {
        val indicators = arrayOfNulls<ImageView>(sliderAdapter.itemCount)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // setMargins takes pixels, so the gap between dots does not scale with screen density.
        layoutParams.setMargins(8, 0, 8, 0)
        // Clears the dots from any earlier list before adding new ones.
        binding.indicatorContainer.removeAllViews()

        // With one item the container is hidden and no dots are added; with zero items the loop
        // adds nothing; with three items, three dots are added.
        when (indicators.size) {
            1 -> {
                binding.indicatorContainer.hide()
            }
            else -> {
                for (i in indicators.indices) {
                    indicators[i] = ImageView(requireContext())
                    indicators[i]?.run {
                        // A video thumbnail gets a triangle dot and any other item a round image
                        // dot; the tag records which, for setCurrentIndicator.
                        if (items[i] is SliderVideoThumbnailItem) {
                            setImageResource(R.drawable.indicator_inactive_slider_triangle)
                        } else {
                            setImageResource(R.drawable.indicator_inactive_slider_image)
                        }
                        this.layoutParams = layoutParams
                        tag = if (items[i] is SliderVideoThumbnailItem) VIDEO_INDICATOR else NORMAL_INDICATOR
                    }
                    binding.indicatorContainer.addView(indicators[i])
                }
            }
        }
    }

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
     * For each child dot, sets the active drawable at index and the inactive one elsewhere,
     * keeping the triangle or image shape from its tag. Example: dots [image, video, image] with
     * index 1 give inactive image, active triangle, inactive image.
     */
    private fun setCurrentIndicator(index: Int) {
        val count = binding.indicatorContainer.childCount

        for (i: Int in 0 until count) {
            // The cast holds because setupIndicators adds only ImageViews to this container.
            val imageView = binding.indicatorContainer.getChildAt(i) as ImageView
            if (i == index) {
                if (imageView.tag == VIDEO_INDICATOR)
                    imageView.setImageResource(R.drawable.indicator_active_slider_triangle)
                else
                    imageView.setImageResource(R.drawable.indicator_active_silder_image)
            } else {
                if (imageView.tag == VIDEO_INDICATOR)
                    imageView.setImageResource(R.drawable.indicator_inactive_slider_triangle)
                else
                    imageView.setImageResource(R.drawable.indicator_inactive_slider_image)
            }

        }
    }


    /**
     * Ties the behaviour to the panel's root view and starts it hidden; the callback receives the
     * whole binding to react to sheet changes.
     */
    private fun configureBottomSheet() {
        with(binding) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetPanel.root)
            // The panel is only expanded by openPanelBottomSheet, after an item has been added to
            // the cart.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheetBehavior.addBottomSheetCallback(HomeProductBottomSheetCallback(binding))
        }
    }

    /**
     * Fills the adapter before setupSliderImagePager, whose dot count is read from
     * sliderAdapter.itemCount.
     */
    private fun showSliderItems(items: List<AImageSliderItem>, imageCaption: String) = with(binding) {
        sliderAdapter.setItems(items)
        // ViewPager2 rejects 0 as a limit, so an empty list is given 1; with five items the limit
        // is 5 and every page stays in memory.
        productImageViewPager.offscreenPageLimit = items.size.coerceAtLeast(1)
        setupSliderImagePager(items)
        setImageCaption(imageCaption)

        // Handles the per-page behaviour that depends on the item type, alongside the
        // dot-and-position callback from onViewCreated.
        productImageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Reads the adapter's own list, so the position is looked up in the items that
                // were set most recently.
                val item = sliderAdapter.getItems()[position]

                // On a spin-image page, swiping the pager is turned off so horizontal drags stay
                // on the spin view; other pages turn it back on.
                productImageViewPager.isUserInputEnabled = item !is SliderSpinImageListItem
                // Lets an item react to being selected, when it provides a hook.
                item.onSelectedItem?.invoke()

                // Hides the left arrow on the first page and the right arrow on the last; example:
                // with 4 items, position 3 hides the right arrow.
                if(position == 0) swipeLeftImg.hide()
                else swipeLeftImg.show()

                if(position == sliderAdapter.itemCount - 1) swipeRightImg.hide()
                else swipeRightImg.show()
            }
        })
    }


    /**
     * Builds the logo URL from the manufacturer id, requests a 200-wide PNG, and hands the load to
     * the image manager.
     */
    private fun showManufacturerImage(manufacturerId: ProductManufacturer.Id) {
        // Cancels the earlier request so a slow load for a previous manufacturer cannot finish
        // after this one.
        manufacturerImageRequest?.cancel()
        // Each step is a safe call, so a missing manufacturer URL ends in an empty string rather
        // than null.
        val imageUrl = urlService.getManufacturerImageUrl(manufacturerId =  manufacturerId)
            ?.newBuilder()
            ?.addDAMQueryParameters(width = 200, forceFormat = "png")
            ?.build()
            ?.toString()
            .orEmpty()

        manufacturerImageRequest = imageManager.loadImage(imageUrl, binding.homeProductManufacturerImage, 1670f, 100f, 70f)
    }


    /**
     * When available, shows the warranty block titled with the manufacturer name; a click sends
     * that name to the view model, which answers with the warranty tooltip event.
     */
    private fun showOneYearManufacturerWarranty(isOneYearWarrantyAvailable: Boolean, manufacturer: String) {
        if (isOneYearWarrantyAvailable) {
            binding.productWarrantyContainer.show()
            binding.productAdvantageTitleTextview.text = requireContext().getString(R.string.homeProductManufactuerWarrantyTitle, manufacturer)
            binding.productWarrantyContainer.setOnClickDelayListener { viewModel.onManufacturerWarrantyClicked(manufacturer) }
        } else {
            binding.productWarrantyContainer.beGone()
        }
    }

    /**
     * When shown, the delivery row's click asks the view model for the delivery info, which
     * reaches showInfoDelivered through ShowInfoDeliveredEvent.
     */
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

    /**
     * Unlike the delivery tooltip, this click opens the dialog directly with a fixed string
     * resource and does not go through the view model.
     */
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

    /**
     * The string's delimited part is styled bold and accent-coloured by
     * applyStyleBetweenDelimiters.
     */
    private fun showFreeShippingForTires(display: Boolean) {
        if (display) {
            binding.freeShippingForTiresContainer.show()
            val freeShippingText = requireContext().getString(R.string.homeProductFreeShippingForTires)
            val freeShippingStyledText = freeShippingText.applyStyleBetweenDelimiters(requireContext(), styleRes = R.style.TextStyleRegularBoldColoredAccent)

            binding.freeShippingForTiresTextview.text = freeShippingStyledText
        } else {
            binding.freeShippingForTiresContainer.beGone()
        }
    }


    /**
     * Text and title are resolved with the fragment's context before the dialog is shown.
     */
    private fun showProductManufacturerWarrantyTooltip(title: DynamicString, text: DynamicString) {

        val dialog = ManufacturerWarrantyDialog().apply {
            setTitle(title.asString(requireContext()))
            setText(text.asString(requireContext()))
            setButtonText(requireContext().getString(R.string.understood))
        }

        showDialog(dialog)
    }


    /**
     * An empty list hides the specs container and its title; a non-empty one only refills the
     * adapter and leaves visibility as it is.
     */
    private fun showSpecInfos(items: List<AProductSpecsItem>) = with(binding) {
        if (items.isEmpty()) {
            productContainerSpecs.beGoneWith(productSpecsTitle)
        }
        else {
            characteristicsAdapter.setItems(items)
        }
    }


    private fun showSpecVehicleInfo(items: List<AProductCaracVItem>, columnCount: Int, rowCount: Int) = with(binding) {

        // An empty list hides the block, its title and the compatibility card together. Items show
        // the block and title only: the card follows the selected vehicle (showCompatibleVehicleInfos).
        if (items.isEmpty()) {
            productContainerCaracV.beGoneWith(productCaracVTitle, productCaracVCompatibilityCard )
        } else {

            productContainerCaracV.showWith(productCaracVTitle)

            // A horizontal grid with rowCount rows: for example, rowCount 3 with 9 items fills 3
            // columns of 3.
            productRecyclerviewCaracV.layoutManager = GridLayoutManager(context, rowCount, RecyclerView.HORIZONTAL, false)
            productRecyclerviewCaracV.adapter = characteristicsVehicleAdapter

            // Built on every call, but added at most once by the check below; the drawable
            // replaces the default divider only when it resolves.
            val divider = DividerItemDecoration(requireContext(), LinearLayout.HORIZONTAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.comparator_divider)
            drawable?.let {
                divider.setDrawable(it)
            }

            // Add the divider only once, this can be called several times
            if (productRecyclerviewCaracV.itemDecorationCount < 1) {
                productRecyclerviewCaracV.addItemDecoration(divider)
            }

            characteristicsVehicleAdapter.columnCount = columnCount
            characteristicsVehicleAdapter.setItems(items)
        }
    }

    /**
     * Shows the files block and a title that includes the file count, or hides the block when
     * there are no files.
     */
    private fun showDocument(items: List<ADownloadableItem>) {
        binding.apply {
            if (items.isEmpty()) {
                filesContainer.beGone()
            } else {
                filesContainer.show()
                documentAdapter.setItems(items)
                // The count is passed as a string argument: 4 items format the documentation
                // string with "4".
                documentation.text = DynamicString.BuildableDynamicString()
                    .plus(R.string.homeProductDocumentation, items.size.toString()).asString(requireContext())
            }
        }
    }

    /**
     * Inside apply, the receiver is the dialog, so the fragment's context and showDialog are
     * reached through the qualified this.
     */
    private fun showSpecTooltip(title: DynamicString, text: DynamicString) {
        ProductSpecDialog().apply {
            setTitle(title.asString(this@HomeProductFragment.requireContext()))
            setText(text.asString(this@HomeProductFragment.requireContext()))
            this@HomeProductFragment.showDialog(this)
        }
    }

    /**
     * A null rate hides the review container with its title; otherwise it sets the stars and
     * styles the delimited part of the count text.
     */
    private fun setClientReviewInfo(rateValue: Float?, rateQuantity: DynamicString?) {
        binding.apply {
            rateValue?.let {
                ratingBarProductClient.rating = it
                productReviewClientsTextview.text = rateQuantity?.asString(requireContext())
                    ?.applyStyleBetweenDelimiters(
                        requireContext(),
                        R.style.TextStyleSmallBoldColoredAccent
                    )
            } ?: run {
                productContainerReview.beGoneWith(productReviewTitle)
            }
            // Reads the current visibility of the two cards below, so the extra bottom margin
            // depends on whether their flags have already been applied.
            if (productContainerPsa.visibility == View.GONE && productContainerPalmares.visibility == View.GONE) {
                productContainerReview.setMarginBottom(30)
            }
        }
    }

    /**
     * Replaces the equivalent items and scrolls smoothly back to the start of the row.
     */
    private fun showEquivalentProductItems(items: List<AHorizontalProductItem>) {
        adapterEquivalent.setItems(items)
        binding.productRecyclerviewReference.smoothScrollToPosition(0)
    }

    /**
     * Writes the name both into the page and into the activity's toolbar title, which requires the
     * host to be MainActivity.
     */
    private fun setProductCardInfo(
        productName: String,
        productRate: Float?,
        productRateCount: String?,
        equivalentProduct: DynamicString
    ) {
        binding.productNameTextView.text = productName
        (activity as MainActivity).binding.mainToolbar.binding.toolbarTitle.text =
            productName
        // The rating row is shown only when both the rate and its count are present; if either is
        // missing, both are hidden.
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

    /**
     * Shows at most two tags, each with its own text colour and background tint; further tags are
     * ignored, and an unavailable product shows none.
     */
    private fun setProductTags(productTags: List<ProductTagItem>, isProductAvailable: Boolean) {
        // takeIf yields null for an empty list or an unavailable product, which drops to the run
        // branch that hides both tags.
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
            // With exactly one tag, the second tag view is hidden, so a tag left over from an
            // earlier list is not shown.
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

    /**
     * Sets the info-icon handler first, then passes that same property to setPriceBlock, so the
     * order of these two steps matters.
     */
    private fun setProductPriceInfo(
        productPriceBlock: ProductPriceBlock,
        priceManager: IProductPriceManager
    ) {
        // The tooltip text is taken from the block received in this call.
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

    /**
     * The notice view gets all three texts at once and is shown only when there is something to
     * say.
     */
    private fun showLegalNoticeInfos(
        textForPrice: DynamicString,
        textForDeposit: DynamicString,
        textForPublicPricePro: DynamicString,
        isDepositable: Boolean
    ) {
        // Example: not depositable, with a blank price text but a non-blank public pro price,
        // still shows the notice; a deposit text alone does not.
        if (isDepositable || textForPrice.isNotBlank() || textForPublicPricePro.isNotBlank()) {
            binding.productLegalNoticeView.textDepositProduct =
                textForDeposit.asString(
                    requireContext()
                )
            binding.productLegalNoticeView.textSpecificPrice =
                textForPrice.asString(
                    requireContext()
                )
            binding.productLegalNoticeView.textPublicPricePro =
                textForPublicPricePro.asString(
                    requireContext()
                )
            binding.productLegalNoticeView.show()
        } else {
            binding.productLegalNoticeView.beGone()
        }
    }

    /**
     * Starts the review list with the product as a serialized extra under the same PRODUCT key
     * used for arguments.
     */
    private fun goToReviewProduct(product: Product?) {
        requireContext().startActivity(
            Intent(
                requireContext(),
                HomeProductReviewListActivity::class.java
            ).apply {
                putExtra(PRODUCT, product)
            }
        )
    }

    /**
     * Sends a plain-text share intent through a chooser titled like the subject.
     */
    private fun shareProduct(nameProduct: String, url: Url) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, requireContext().getString(R.string.homeProductShareProductTitle))
        // The name and URL are each put on their own line and passed as one format argument to the
        // share text.
        intent.putExtra(Intent.EXTRA_TEXT, requireContext().getString(R.string.homeProductShareProductText, "\n$nameProduct \n$url"))
        requireContext().startActivity(Intent.createChooser(intent, requireContext().getString(R.string.homeProductShareProductTitle)))
    }

    /**
     * Null or blank descriptions hide the block and its title; otherwise the HTML is rendered in
     * compact mode.
     */
    private fun showProductDescription(description: String?) {
        binding.apply {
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

    /**
     * An empty caption hides the caption view instead of showing an empty line.
     */
    private fun setImageCaption(imageCaption: String) {
        if (imageCaption.isEmpty()) {
            binding.productImageCaption.beGone()
        } else {
            binding.productImageCaption.text = imageCaption
            binding.productImageCaption.show()
        }
    }

    /**
     * Uses beGone rather than hide, so the finished progress view no longer takes space in the
     * layout.
     */
    private fun showReferenceLoading(show: Boolean) {
        if (show) binding.equivalentProductProgress.show()
        else binding.equivalentProductProgress.beGone()
    }

    /**
     * The error view and the row with its button are shown in turn, never together.
     */
    private fun showReferenceError(show: Boolean) {
        if (show) {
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

    /**
     * A null tooltip leaves the dialog's text at its own default before the dialog is shown.
     */
    private fun extraPriceDialog(productExtraPriceInfo: String?) {
        ProductExtraPriceInfoDialog().apply {
            productExtraPriceInfo?.let {
                text = it
            }
            this@HomeProductFragment.showDialog(this)
        }
    }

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
        // Intent.putExtra has overloads for ArrayList and arrays, not for List, hence the
        // conversions below.
        val intent = Intent(requireContext(), ImagesFullScreenActivity::class.java)
        intent.putExtra(EXTRA_BUNDLE_PRODUCT_IMAGE, ArrayList(homeProductImageSliderModelList))
        intent.putExtra(EXTRA_BUNDLE_PRODUCT_MANUFACTURER_ID, productManufacturerId)
        // The viewer opens on the page that was last selected here.
        intent.putExtra(EXTRA_BUNDLE_PRODUCT_POSITION, imagePosition)
        intent.putExtra(EXTRA_BUNDLE_PRODUCT_VIDEO_LIST, productVideoList.toTypedArray())
        intent.putExtra(EXTRA_BUNDLE_SPIN_IMAGE_LIST, spinImageList.toTypedArray())
        // Launched through the registered launcher so the returned position comes back to
        // startForResult.
        startForResult.launch(intent)
    }

    /**
     * setScrollingEnabled takes the opposite of the flag.
     */
    private fun disableScrollView(disable: Boolean) {
        binding.nestedScrollView.setScrollingEnabled(!disable)
    }

    /**
     * The callback moves the pager, with animation, to the page returned by the viewer; cancelled
     * results are ignored.
     */
    private fun startForResult() {
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // Both a missing intent and a missing extra fall back to page 0.
                val value = intent?.getIntExtra(EXTRA_BUNDLE_IMAGE_POSITION, 0) ?: 0
                returnedImagePosition = value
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
        // Exactly one of three cases sets the main and caracV compatibility cards; the oil card is
        // handled separately afterwards.
        binding.run {
            // Example: isCompatible true with a text shows both cards; true with a null text falls
            // to the last branch and hides both, like a null isCompatible.
            when {
                // Check if banner information is compatible
                isCompatible == true && productBannerInfoText != null -> {
                    productCompatibilityCard.run {
                        compatibility = CompatibilityCard.Compatibility.INFORMATION_HEADER_COMPATIBILITY
                        compatibilityDescription = productBannerInfoText.asString(requireContext())
                        // go to description page
                        setOnClickListener {
                            // Tapping the banner scrolls the page to the caracV title, using that
                            // view's current y position.
                            nestedScrollView.smoothScrollTo(0, productCaracVTitle.y.toInt())
                        }
                        show()
                    }

                    // showWith also shows productCompatibilityCard, which was already made visible
                    // just above.
                    productCaracVCompatibilityCard.run {
                        compatibility = CompatibilityCard.Compatibility.INFORMATION_COMPATIBILITY
                        showWith(
                            productCompatibilityCard
                        )

                    }
                }
                // Check if banner information is incompatible
                isCompatible == false -> {
                    // Incompatible: shows the main card alone and hides the caracV card, its
                    // title, the oil card and the caracV container.
                    productCompatibilityCard.run {
                        compatibility = CompatibilityCard.Compatibility.INCOMPATIBLE
                        show()
                    }
                    productCaracVCompatibilityCard.beGoneWith(
                        productCaracVTitle,
                        oilCompatibilityCard,
                        productContainerCaracV
                    )
                }
                // Check there are no banner information
                else -> {
                    // No banner: hides both compatibility cards, the oil card and the whole caracV
                    // block.
                    productCompatibilityCard.beGoneWith(
                        productCaracVCompatibilityCard,
                        oilCompatibilityCard,
                        productCaracVTitle,
                        productContainerCaracV
                    )
                }
            }

            // Runs after the when, so a non-null oil text shows the oil card again, even after the
            // branches above hid it.
            val productOilCompatibility = if (oilBannerInfoText != null) {
                oilCompatibilityCard.run {
                    compatibility = CompatibilityCard.Compatibility.COMPATIBLE
                    compatibilityDescription = oilBannerInfoText.asString(requireContext())
                    show()
                    oilCompatibilityCard
                }
            } else {
                null
            }

            // A null oil text hides the card.
            if (productOilCompatibility == null) {
                binding.oilCompatibilityCard.beGone()
            }
        }
    }

    // Manage interface texts and colours depending on the state of the product in the display panel configuration
    private fun showStateOfButtonPanel(state: ProductPanelState) {
        // Sets the text of the bottom button and the colour of its container for each panel state;
        // other states leave both as they are.
        when (state) {
            ProductPanelState.ADDTOCARD -> {
                requireContext().getString(R.string.homeProductAddToCart).let { textAddToCart ->
                    buttonPanelBackground(textAddToCart, R.color.pumpkin)
                }
            }
            ProductPanelState.UNAVAILABLE -> {
                if (binding.productPriceLabelsView.getFromPrice().isNullOrBlank()) {
                }

                // Only this branch changes isEnabled, turning the button off.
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
        // The text goes on the button itself, while the colour tint goes on the addProductToCard
        // container around it.
        binding.btnBottomSheetModal.run {
            text = textPanel
        }
        binding.addProductToCard.run {
            backgroundTintList = ContextCompat.getColorStateList(requireContext(), color)
        }
    }

    // Set the spec rating list.
    private fun setSpecsRatingInfos(items: List<ProductSpecRating>) {
        // A pass-through; the empty and non-empty cases are handled in
        // setupSpecRatingRecyclerView.
        setupSpecRatingRecyclerView(items)

    }

    // Set the product tire fuel consumption
    private fun setTireFuelConsumption(tireInfo: TireInfo) {
        // Shows the badge and uses the same colour resource both as the badge background and as
        // the icon tint, so they always match.
        binding.listingProductTireFuelConsumption.show()
        binding.listingProductTireFuelConsumption.setBackgroundResource(tireInfo.colorRes)
        ImageViewCompat.setImageTintList(
            binding.listingProductTireFuelConsumptionIcon,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), tireInfo.colorRes))
        )
        binding.listingProductTireFuelConsumptionValue.text = tireInfo.value
    }

    // Set the tire grip of the product
    private fun setTireGrip(tireInfo: TireInfo) {
        // Follows the same pattern as fuel consumption: background and icon tint come from one
        // colour resource.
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
        // Only the value is set for noise; no colour is applied.
        binding.listingProductTireNoise.show()
        binding.listingProductTireNoiseValue.text = tireInfo.value
    }

    /**
     * Shows or hides the stock and delivery card.
     */
    private fun showProductAvailablityCard(show: Boolean) {
        if (show) {
            binding.productContainerCard.show()
        } else {
            binding.productContainerCard.beGone()
        }
    }

    // Documents download panel, expand or collapse
    private fun showProductDownloadable(show: Boolean) {
        // Every expansion is counted in analytics, whether it comes from the state flow or from
        // the toggle event.
        if (show) {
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
        // Example: 0 or less hides the card; 3 uses the "less than ten" text with "3" in tomato; 7
        // uses the same text in cinnamon; 12 uses the "more than ten" text in grass.
        when {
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

    /**
     * Shows a generic error snackbar only when asked to and only while the fragment has a view.
     */
    private fun showError(show: Boolean) {
        if (show) {
            view?.let { view ->
                requireContext().getString(R.string.errorTitle).let {
                    Snackbar.make(view, it, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Hides the scroll view with hide but the button container with beGone, and reverses both on
     * recovery.
     */
    private fun showErrorContainer(show: Boolean) {
        if (show) {
            binding.nestedScrollView.hide()
            binding.homeProductError.show()

            binding.containerButtonSheet.beGone()
        } else {
            binding.nestedScrollView.show()
            binding.homeProductError.beGone()

            binding.containerButtonSheet.show()
        }
    }

    /**
     * ------------------------------------------
     * UI
     * ------------------------------------------
     */

    private fun showLoading(show: Boolean) {
        // Loading hides both the content and the add-to-cart container; when loading ends, they
        // are shown and the progress view is removed from the layout.
        if (show) {
            binding.homeProductProgress.show()
            binding.productMainContainer.hide()
            binding.addProductToCard.hide()
        } else {
            binding.productMainContainer.show()
            binding.addProductToCard.show()
            binding.homeProductProgress.beGone()
        }
    }

    /**
     * Fills the stock line in the given colour, the delivery line with its icon, and the
     * shipping-cost row when fees exist.
     */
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
        binding.productStockTextview.setTextColor(ContextCompat.getColor(requireContext(), color))

        binding.productPreparedDayGroup.show()
        // The delimited part of the delivery text gets the small text style.
        binding.productPreparedDayTextview.text = shippingOrDeliveryMessages.applyStyleBetweenDelimiters(
            requireContext(),
            R.style.TextStyleSmall
        )
        binding.productPreparedDayIcon.setImageResource(deliveryIcon)

        // No fees means the shipping-cost row is removed entirely.
        if (shippingFees == null) {
            binding.productShippingCostGroup.beGone()
        } else {
            binding.productShippingCostGroup.show()
            // A null icon keeps whatever icon the row already shows.
            icon?.let { binding.productShippingCostsIcon.setImageResource(it) }
            binding.productShippingCostsTextView.text = shippingFees.asString(requireContext())
        }
    }

    /**
     * Shows or hides the productContainerPsa card.
     */
    private fun showCardOfPSALogo(show: Boolean) {
        if (show) {
            binding.productContainerPsa.show()
        } else {
            binding.productContainerPsa.beGone()
        }
    }

    /**
     * Shows or hides the productContainerPalmares card.
     */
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
        // Turns the panel header into a green success header with a check mark and shows its
        // bottom actions, then expands the sheet.
        logScreen(Screen.ADD_PRODUCT_CONFIRMATION)

        binding.bottomSheetPanel.apply {
            panelTitle.text = requireContext().getString(R.string.homeProductOfferPanelAddProductsuccessfully)
            check.show()
            panelTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.grass))
            header.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.paleGreen))
            panelBottom.show()
        }
        openPanelBottomSheet()
    }

    /**
     * Shows the confirmation without a cross-sell row, by hiding that row before opening the
     * panel.
     */
    private fun openPanelInfo() {
        logScreen(Screen.ADD_PRODUCT_CONFIRMATION)

        binding.bottomSheetPanel.xSell.root.beGone()
        openAddProductConfirmationPanel()
    }

    /**
     * Expands the sheet; bottomSheetBehavior must already exist, which configureBottomSheet
     * ensures.
     */
    private fun openPanelBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hides the sheet completely rather than collapsing it to a peek height.
     */
    private fun closePanelBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * While the cart call is running, the button is replaced by the loader, which stops repeated
     * taps.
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
     * Relies on the host activity being MainActivity, which handles the move to the cart.
     */
    private fun goToCart() {
        (activity as MainActivity).goToCart()
    }

    /**
     * requireView throws if the view is gone; the snackbar is shown in tomato red with white text.
     */
    private fun showErrorCallWS() {
        val snack = Snackbar.make(
            requireView(),
            requireContext().getString(R.string.errorSubtitle),
            Snackbar.LENGTH_LONG
        )
        snack.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.tomato))
        snack.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        snack.show()
    }

    /**
     * Shows a delivery-titled dialog with the given text resolved against the fragment's context.
     */
    private fun showInfoDelivered(text: DynamicString) {
        val dialog = InfoDeliveredDialog()
        dialog.setTitle(requireContext().getString(R.string.delivery))
        dialog.setText(text.asString(requireContext()))
        showDialog(dialog)
    }

    /**
     * Builds the cross-sell items, records that they were displayed, shows the row, then opens the
     * confirmation panel.
     */
    private fun openXSell(xSells: List<XSell>) {
        binding.apply {
            // The row stays hidden while its items are rebuilt and is shown again once they are
            // set.
            bottomSheetPanel.xSell.root.beGone()
            // Copies the screen's origin with the cross-sell feature and list kind, so clicks and
            // display analytics carry that origin.
            val origin = viewModel.origin.copy(
                Origin.Feature.X_SELL_PRODUCT,
                Origin.ProductListKind.X_SELL_PRODUCT,
            )
            // The index from mapIndexed is the item's position in the row, and it is sent with the
            // click analytics.
            val xSellItems: List<AHorizontalProductItem> = xSells.mapIndexed { index, item ->
                when (item) {
                    is XSellProduct -> {
                        // A product item opens that product's page with the cross-sell origin.
                        HorizontalProductItem(
                            product = item.product,
                            onClick = {
                                analyticsManager.xSellClicked(item, index, origin)
                                viewModel.goToProduct(
                                    product = item.product,
                                    origin = origin,
                                )
                            }
                        )
                    }
                    is XSellCatalogItem -> {
                        // A catalog item opens a listing titled with its label, filtered by its id
                        // and using the default sort.
                        HorizontalCatFamGenItem(
                            catalogItem = item.catalogItem,
                            onClick = {
                                analyticsManager.xSellClicked(item, index, origin)
                                viewModel.goToListing(
                                    title = DynamicString.StringValue(item.catalogItem.label),
                                    productFilters = ProductFilters(item.catalogItem.id),
                                    productSorter = ProductSorter.DEFAULT,
                                    origin = origin,
                                )
                            }
                        )
                    }
                }
            }
            // Display is recorded once for the whole list, not once per item.
            analyticsManager.xSellDisplayed(xSells, origin)
            xSellAdapter.setItems(xSellItems)
            // Jumps back to the first item so a reused row does not keep the old scroll position.
            bottomSheetPanel.xSell.xSellListView.scrollToPosition(0)
            bottomSheetPanel.xSell.root.show()
        }

        // Opened after the row is ready, so the panel appears with its cross-sell items already in
        // place.
        openAddProductConfirmationPanel()
    }
}
