/*
 * Drives a product detail screen. It takes a product directly or by id and turns it into UI state
 * held in four state flows (main content, visibility flags, loading flags and error flags), plus
 * one-shot events on a shared flow. Both setProduct and setProductId hand the product to
 * checkIfProductIsCompatible. That method fetches the selected vehicle and the compatibility
 * result on the IO dispatcher, then rebuilds the whole page in setupAllProductsInfo from a fresh
 * HomeProductAllItems. The init block runs the same check again whenever the selected vehicle
 * changes. Click handlers for cart, review, share, warranty, documents and navigation read the
 * held product and respond with analytics calls, events or HomeService actions.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.business.service.IPriceService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.business.service.IVehicleService
import com.eltatia.business.service.IXSellService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.addProductToCart
import com.eltatia.eltatia.manager.analytics.extension.reviewClicked
import com.eltatia.eltatia.manager.analytics.extension.shareProduct
import com.eltatia.eltatia.manager.analytics.extension.viewItemList
import com.eltatia.eltatia.manager.analytics.extension.viewProduct
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager
import com.eltatia.eltatia.scene.base.viewmodel.BaseViewModel
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.HomeProductAllItems
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.AProductCaracVItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.CaracVItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.ProductCaracVHeaderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.DownloadableItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderImageItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoThumbnailItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.SpecItem
import com.eltatia.eltatia.scene.main.child.home.product.models.ProductPanelState
import com.eltatia.shared.extension.double_.ceilToString
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Downloadable
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductOffer
import com.eltatia.shared.model.product.ProductSorter
import com.eltatia.shared.model.product.ProductSpec
import com.eltatia.shared.model.product.ProductSpecRating
import com.eltatia.shared.model.product.ProductVideo
import com.eltatia.shared.model.product.VehicleSpec
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.xsell.XSell
import fr.melteren.toolkit.extension.string.capitalize
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * productService, vehicleService, cartManager and xSellService are internal rather than private,
 * so code in the same module can reach them; AddToCartRoutine is given this instance.
 */
class HomeProductViewModel @Inject constructor(
    internal val productService: IProductService,
    private val priceService: IPriceService,
    private val priceManager: ProductPriceManager,

    private val prefManager: IPrefManager,
    internal val vehicleService: IVehicleService,
    internal val cartManager: ICartManager,
    private val urlService: IUrlService,
    internal val xSellService: IXSellService,
    private val homeService: HomeService,
    private val analyticsManager: AnalyticsManager,
    private val userService: IUserService,
) : BaseViewModel() {

    /**
     * Rebuilt on every setupAllProductsInfo call. showPricesText and showClientReviewInfo read it
     * and are only called inside that method after the assignment, because reading a lateinit
     * property before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var homeProductAllItems: HomeProductAllItems

    /**
     * product and productID are set together by setProduct and setProductId. They stay null until
     * a product arrives, and the click handlers return early or skip work while they are null.
     */
    private var product: Product? = null
    private var productID: Product.Id? = null
    /**
     * These three texts feed the LegalNoticeInfo built at the end of setupAllProductsInfo.
     * textForDeposit is reassigned on every rebuild; the other two are assigned only when the
     * conditions in showPricesText hold.
     */
    private var textForSpecificPrice: DynamicString = DynamicString.emptyValue
    private var textForRecommendedPublicPricePro: DynamicString = DynamicString.emptyValue
    private var textForDeposit: DynamicString = DynamicString.emptyValue
    /**
     * Starts empty and is replaced as a whole by getXSells after each product load.
     */
    internal var xSells: List<XSell> = listOf()

    /**
     * The getter reads the price service on each access, so every rebuild uses the service's
     * current value.
     */
    private val productExtraPriceInfo: ProductExtraPriceInfo
        get() = priceService.productExtraPriceInfo

    /**
     * True only when the cheapest offer has a deposit price above zero. A missing offer, missing
     * prices or a missing deposit price all fall back to 0.0 and give false. For example, a
     * deposit of 2.5 gives true and a deposit of 0.0 gives false.
     */
    private val isProductDepositable: Boolean
        get() = (product?.cheapestOffer?.let { priceService.getOfferPrices(it) }?.depositPrice ?: 0.0) > 0


    /**
     * Carries one-shot UI events. With replay 0, nothing is kept for collectors that subscribe
     * later, so an event emitted while nobody collects is lost. The single extra buffer slot lets
     * one emit complete without waiting for a slow collector; a further emit suspends until there
     * is room.
     */
    internal val _homeProductEventFlow = MutableSharedFlow<HomeProductEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val homeProductEventFlow: SharedFlow<HomeProductEvent> = _homeProductEventFlow.asSharedFlow()

    /**
     * Visibility flags live apart from the main content, so frequent toggles such as
     * disableScrollView from the spin viewer change only this flow.
     */
    private val _homeProductBooleanStateFlow =
        MutableStateFlow(HomeProductBooleanState())
    val homeProductBooleanStateFlow: StateFlow<HomeProductBooleanState> = _homeProductBooleanStateFlow.asStateFlow()


    /**
     * isLoading covers the product load; referenceLoading covers only the equivalent-product
     * request.
     */
    private val _homeProductLoadingStateFlow =
        MutableStateFlow(HomeProductLoadingState())
    val homeProductLoadingStateFlow: StateFlow<HomeProductLoadingState> = _homeProductLoadingStateFlow.asStateFlow()

    /**
     * isError belongs to the product load and compatibility check; referenceError belongs only to
     * the equivalent-product section.
     */
    private val _homeProductErrorStateFlow =
        MutableStateFlow(HomeProductErrorState())
    val homeProductErrorStateFlow: StateFlow<HomeProductErrorState> = _homeProductErrorStateFlow.asStateFlow()


    /**
     * Main page content. setupAllProductsInfo fills it piece by piece through many copy updates,
     * and each update keeps the fields written by earlier ones.
     */
    private val _homeProductStateFlow =
        MutableStateFlow(HomeProductState())
    val homeProductStateFlow = _homeProductStateFlow.asStateFlow()

    init {
        // The result depends only on the country preference, so it is set once here and not on
        // each product change.
        showLogoAndPalmaresView()
        launch {
            // Re-evaluate compatibility each time the selected vehicle changes
            vehicleService.listenSelectedVehicle()
                .collect {
                    // product is read when each vehicle event arrives, so the most recently set
                    // product is checked. While it is still null, nothing happens.
                    checkIfProductIsCompatible(product)
                }
        }

    }


    /**
     * Takes an already loaded product, so no product fetch happens here. The page content itself
     * appears only after the coroutine started by checkIfProductIsCompatible reaches
     * setupAllProductsInfo.
     */
    fun setProduct(product: Product) {
        this.product = product
        productID = product.id

        _homeProductLoadingStateFlow.update {
            it.copy(isLoading = true)

        }

        // Passes the field that was just assigned, which is the same product as the parameter.
        checkIfProductIsCompatible(this.product)
        showStateOfButtonPanel(product)
        // Analytics fire once per setProduct call, even though a later vehicle change can rebuild
        // the page again without sending them.
        targetHomeScreenAnalytics(product, origin)
        getXSells(product.id)

        _homeProductLoadingStateFlow.update {
            it.copy(isLoading = false)

        }
    }

    /**
     * The product is fetched on the IO dispatcher, then analytics, compatibility, the button panel
     * and xSells follow. Any failure sets isError and the loading flag is always cleared in
     * finally.
     */
    fun setProductId(productId: Product.Id) {
        launch {
            _homeProductLoadingStateFlow.update {
                it.copy(isLoading = true)
            }
            try {
                // The result is captured in a local var because it is assigned inside the IO block
                // and used after the block returns to the launching context.
                var loadedProduct: Product? = null
                withContext(Dispatchers.IO) {
                    loadedProduct = productService.getProduct(productId)
                }
                // A null result skips analytics and the button panel. It still clears isError and
                // requests xSells for the id that was asked for.
                loadedProduct?.let {
                    targetHomeScreenAnalytics(it, origin)
                }
                // Stored before the compatibility check because that check reads this field.
                this@HomeProductViewModel.product = loadedProduct
                productID = loadedProduct?.id

                checkIfProductIsCompatible(this@HomeProductViewModel.product)
                loadedProduct?.let {
                    showStateOfButtonPanel(it)
                }

                _homeProductErrorStateFlow.update {
                    it.copy(isError = false)
                }
                // Uses the requested productId, not the id of the loaded product.
                getXSells(productId)

            } catch (throwable: Throwable) {
                Logger.error(throwable)
                _homeProductErrorStateFlow.update {
                    it.copy(isError = true)
                }
                // On failure the page is rebuilt from whatever product is held at that moment,
                // which may be the newly loaded one or an earlier one. No vehicle is passed and
                // compatibility is given as false.
                this@HomeProductViewModel.product?.let {
                    setupAllProductsInfo(it, null, false)
                }

            } finally {
                _homeProductLoadingStateFlow.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    private fun targetHomeScreenAnalytics(product: Product, origin: Origin) {
        analyticsManager.viewProduct(product, origin)

    }

    /**
     * A null product does nothing. The vehicle and the compatibility flag are fetched in one IO
     * block; if either call throws, isError is set and the page is not rebuilt for this attempt.
     */
    private fun checkIfProductIsCompatible(product: Product?) {
        if (product != null) {
            launch {
                try {
                    var vehicle: Vehicle? = null
                    var isCompatible: Boolean? = null
                    withContext(Dispatchers.IO) {
                        vehicle = vehicleService.getSelectedVehicle()
                        isCompatible = productService.isProductCompatibleWithSelectedVehicle(product.id)
                    }

                    // isCompatible can still be null here if the block returned without setting
                    // it. Null reaches the banner logic and is shown with the incompatible wording
                    // when vehicle specs exist.
                    setupAllProductsInfo(product, vehicle, isCompatible)
                } catch (throwable: Throwable) {
                    Logger.error(throwable)
                    _homeProductErrorStateFlow.update {
                        it.copy(isError = true)
                    }
                }

            }
        }

    }

    /**
     * Rebuilds every product section from scratch. The order matters in two places.
     * homeProductAllItems must be assigned first because later helpers read it. textForDeposit and
     * showPricesText must run before LegalNoticeInfo is built at the end, because that step reads
     * those fields.
     */
    private fun setupAllProductsInfo(
        product: Product,
        selectedVehicle: Vehicle?,
        isCompatibleWithSelectedVehicle: Boolean?
    ) {

        homeProductAllItems = HomeProductAllItems(
            product = product,
            productExtraPriceInfo = productExtraPriceInfo,
            isDepositable = isProductDepositable,
            urlService = urlService
        )

        // Emitted in its own coroutine so this method can stay non-suspending.
        launch {
            _homeProductEventFlow.emit(HomeProductEvent.ShowSnackBarEvent(false))
        }

        // Inside apply, names such as productImageUrl, name, rate and specRating resolve on the
        // new homeProductAllItems before the view model's own members.
        homeProductAllItems.apply {

            setImageSlider(
                imageUrlList = productImageUrl,
                imageCaption = imageCaption,
                productManufacturerId = manufacturerId,
                spinImageList = productSpinImageList,
                videoList = productVideoList
            )

            setSpecsRating(specRating)

            _homeProductStateFlow.update {

                it.copy(
                    manufacturedImage = manufacturerId,
                    productCardInfo = ProductCardInfo(
                        productName = name,
                        productRate = rate,
                        productRateCount = rateCount,
                        equivalentProduct = ref
                    ),
                    productTags = ProductTags(
                        productTags = productTags,
                        isProductAvailable = isAvailable
                    ),

                    productPriceInfo = ProductPriceInfo(productPriceInfo, priceManager),

                    )
            }

            // Reads availability and offers from the product parameter, not from
            // homeProductAllItems.
            setProductDeliveryItem(product)


            _homeProductStateFlow.update {
                it.copy(
                    tireFuelConsumption = tireFuelConsumption,
                    tireGrip = tireGrip,
                    tireNoise = tireNoise
                )
            }

            // The manufacturer name is passed so the warranty card can show it capitalized.
            showOrHideManufacturerWarranty(product.manufacturer.id, product.manufacturer.name)
            showOrHideFreeShippingForTiresContainer()

            setSpecInfos(product.productSpecs)

            // The vehicle and compatibility values come from the compatibility check, or are null
            // and false when called from the failure path in setProductId.
            setSpecVehicleInfo(
                vehicleSpecList = product.vehicleSpecs,
                selectedVehicle = selectedVehicle,
                isCompatibleWithSelectedVehicle = isCompatibleWithSelectedVehicle

            )

            setDocument(product)

            // Starts the asynchronous equivalent-product request only when the product lists
            // equivalent ids.
            showEquivalentProductView(product)

            showClientReviewInfo()

            showPricesText(product)

            _homeProductStateFlow.update {
                it.copy(
                    homeProductDescription = product.description
                )
            }

            // Taken from the freshly built items on every rebuild, unlike the two price texts.
            textForDeposit = depositPriceTextToProduct

            // Built last so that all three text fields hold values written during this rebuild.
            _homeProductStateFlow.update {
                it.copy(
                    legalNoticeInfo = LegalNoticeInfo(
                        textForPrice = this@HomeProductViewModel.textForSpecificPrice,
                        textForDeposit = this@HomeProductViewModel.textForDeposit,
                        textForPublicPricePro = this@HomeProductViewModel.textForRecommendedPublicPricePro,
                        this@HomeProductViewModel.isProductDepositable
                    )
                )
            }
        }


    }

    /**
     * With no cheapest offer, both texts keep their current values. The specific-price text is
     * taken only when the offer's prices report an app price. The pro public-price text is taken
     * only when the cached pro mode is on and the offer has a public price without VAT.
     */
    private fun showPricesText(product: Product) {
        val offer = product.cheapestOffer ?: return

        val hasAppPrice = priceService.getOfferPrices(offer)?.hasAppPrice() == true
        if (hasAppPrice) {
            textForSpecificPrice = homeProductAllItems.textForSpecificPrice
        }

        if (userService.isProModeEnabledFromCache() && offer.pricesWithoutVat.publicPrice != null) {
            textForRecommendedPublicPricePro =
                homeProductAllItems.textForRecommendedPublicPricePro
        }

    }

    private fun showClientReviewInfo() {

        // A count of 1 gives the one-review text and a count above 1 gives the many-reviews text.
        // A count of zero, a negative count or a null count gives a null link. For example, a
        // count of 3 builds "{{3}} " followed by the many-reviews resource.
        val clientInfoReviewLink: DynamicString? =
            homeProductAllItems.clientReviewRateCount?.let {
                if (it == 1) {
                    DynamicString.BuildableDynamicString().plus("{{$it}} ").plus(R.string.homeProductOneReview)
                } else if (homeProductAllItems.clientReviewRateCount!! > 1) {
                    DynamicString.BuildableDynamicString().plus("{{$it}} ").plus(R.string.homeProductManyReviews)
                } else {
                    null
                }
            }
        val clientInfoReviewRate = homeProductAllItems.rate



        _homeProductStateFlow.update {
            it.copy(
                clientReviewInfo = ClientReviewInfo(
                    clientInfoReviewRate,
                    clientInfoReviewLink
                )
            )
        }
    }

    /**
     * The flag is set to true as soon as ids exist, before the request answers. setReferenceInfos
     * sets it back to false if the request returns no products.
     */
    private fun showEquivalentProductView(product: Product) {
        val productEquivalentIds = product.equivalentProductIds


        if (productEquivalentIds.isNotEmpty()) {
            setReferenceInfos()
        }
        _homeProductBooleanStateFlow.update {
            it.copy(showEquivalentProductView = productEquivalentIds.isNotEmpty())
        }


    }

    /**
     * Builds the slider in this order: the spin viewer if present, the first two images, the video
     * thumbnails, then the remaining images. For example, spin images plus 2 videos and 4 images
     * give [spin, img0, img1, vid0, vid1, img2, img3]; no spin, 1 image and 1 video give [img0,
     * vid0].
     */
    private fun setImageSlider(
        imageUrlList: List<String>,
        imageCaption: String?,
        productManufacturerId: ProductManufacturer.Id,
        spinImageList: List<String>,
        videoList: List<ProductVideo>
    ) {

        val sliderImageItem = ArrayList<AImageSliderItem>()

        // One shared click action. Every slider item opens the full-screen view with all images,
        // videos and spin images, whichever item was tapped.
        val goToFullScreen: () -> Unit = {
            _homeProductEventFlow.emitAsync(
                HomeProductEvent.GoToFullScreenImagesEvent(
                    homeProductImageSliderModelList = imageUrlList,
                    productVideoList = videoList,
                    productManufacturerId = productManufacturerId,
                    spinImageList = spinImageList
                )
            )
        }

        // The spin item reports through disableParentScroll while it is being spun, so the screen
        // can stop the parent from scrolling during that gesture.
        if (spinImageList.isNotEmpty()) {
            sliderImageItem.add(
                SliderSpinImageListItem(
                    imageList = spinImageList,
                    onClick = goToFullScreen,
                    disableParentScroll = { isSpin ->
                        _homeProductBooleanStateFlow.update {
                            it.copy(disableScrollView = isSpin)
                        }
                    }
                )
            )
        }

        // Only YoutubeVideo entries get a thumbnail, built from the video id. Other video types
        // reach only the full-screen event's video list.
        val youtubeVideos = videoList.filterIsInstance<ProductVideo.YoutubeVideo>()
        youtubeVideos.forEach { video ->
            val imageUrl = "https://img.youtube.com/vi/${video.id}/0.jpg"
            sliderImageItem.add(
                SliderVideoThumbnailItem(
                    thumbnail = imageUrl,
                    onClick = goToFullScreen
                )
            )
        }

        // Images
        val imageSliderItems = imageUrlList.map { imageUrl ->
            SliderImageItem(
                imageSlider = imageUrl,
                onClick = goToFullScreen
            )
        }

        // Images are inserted after the spin item when one exists, otherwise at the front.
        val startIndex = if (spinImageList.isNotEmpty()) 1 else 0

        // Zero or one image is inserted whole at startIndex. With more, the first two go at
        // startIndex, ahead of the video thumbnails, and the rest are appended at the end.
        if (imageSliderItems.size <= 1) {
            sliderImageItem.addAll(startIndex, imageSliderItems)
        } else {
            sliderImageItem.addAll(startIndex, imageSliderItems.subList(0, 2))
            sliderImageItem.addAll(imageSliderItems.subList(2, imageSliderItems.size))
        }

        _homeProductStateFlow.update {
            // A null caption becomes an empty string.
            it.copy(sliderItems = SliderItems(items = sliderImageItem, imageCaption = imageCaption.orEmpty()))
        }

    }

    /**
     * An unavailable product only hides the card; the delivery info and tooltip flags keep their
     * previous values.
     */
    private fun setProductDeliveryItem(product: Product) {
        if (!product.isAvailable) {
            _homeProductBooleanStateFlow.update {
                it.copy(showProductAvailablityCard = false)
            }
        } else {
            _homeProductBooleanStateFlow.update {
                it.copy(showProductAvailablityCard = true)
            }

            // Picks the offer with the fewest minDaysBeforeDelivery, breaking ties by the fewest
            // daysBeforeShipment. first() throws NoSuchElementException if an available product
            // has no offers.
            val offer = product.offers.sortedWith(
                compareBy<ProductOffer>(
                    { it.minDaysBeforeDelivery },
                    { it.daysBeforeShipment }
                )
            ).first()

            // The delivery tooltip is shown only outside overseas countries.
            val isDeliveryFree = !prefManager.culture.country.isOverseasFrance

            val icon: Int
            val isShippingCostVisible: Boolean
            val delay: DynamicString
            val price: DynamicString?
            val priceIcon: Int?

            if (prefManager.culture.country.isOverseasFrance) {
                // Overseas countries show a pickup or shipment delay plus a shipping price line.
                // Every other country shows only the delivery delay with a check icon and no
                // price.
                if (product.isDeliveredToShopOnly) {
                    delay = getMinDaysBeforePickup(offer.minDaysBeforeDelivery)
                    icon = R.drawable.ic_pickup
                } else {
                    delay = getDaysBeforeShipment(offer.daysBeforeShipment)
                    icon = R.drawable.ic_check
                }

                // Missing prices count as 0.0. For example, 0.0 shows the shipping-included text
                // and icon with the fee tooltip hidden, while 7.5 shows the "from" text with the
                // formatted 7.5 and shows the fee tooltip.
                val cheapestDeliveryPrice = priceService.getOfferPrices(offer)?.cheapestDeliveryPrice ?: 0.0
                if (cheapestDeliveryPrice <= 0.0) {
                    price = DynamicString.StringResource(R.string.homeProductShippingCostsIncluded)
                    priceIcon = R.drawable.ic_shipping_included
                    isShippingCostVisible = false
                } else {
                    price = DynamicString.StringResource(
                        R.string.homeProductShippingCostsFrom,
                        priceService.formatPrice(
                            cheapestDeliveryPrice
                        )
                    )
                    priceIcon = R.drawable.ic_shipping
                    isShippingCostVisible = true
                }
            } else {
                delay = getMinDaysBeforeDelivery(offer.minDaysBeforeDelivery)
                icon = R.drawable.ic_check
                price = null
                priceIcon = null
                isShippingCostVisible = false
            }

            _homeProductStateFlow.update {
                it.copy(
                    productShippingOrDeliveryDelayInfo = ProductShippingOrDeliveryDelayInfo(
                        shippingOrDeliveryOrPickupDate = delay,
                        shippingOrDeliveryOrPickupIcon = icon,
                        availableQuantity = offer.availableQuantity,
                        shippingFeesText = price,
                        shippingFeesIcon = priceIcon
                    )
                )
            }
            _homeProductBooleanStateFlow.update {
                it.copy(showDeliveryTooltipInfo = isDeliveryFree, showShippingFeesTooltipInfo = isShippingCostVisible)
            }

        }

    }

    private fun setSpecsRating(specsRating: List<ProductSpecRating>) {
        _homeProductStateFlow.update { state ->
            state.copy(specsRatingInfo = specsRating)
        }
    }

    /**
     * The warranty lookup is a direct, non-suspending call on the product service, made during the
     * rebuild.
     */
    private fun showOrHideManufacturerWarranty(
        manufacturerID: ProductManufacturer.Id,
        manufacturerName: String,
    ) {
        val oneYearWarrantyAvailable =
            productService.isOneYearWarrantyAvailable(manufacturerID)

        _homeProductStateFlow.update { state ->
            state.copy(
                oneYearManufacturerWarranty = OneYearManufacturerWarranty(
                    isOneYearWarrantyAvailable = oneYearWarrantyAvailable,
                    manufacturer = manufacturerName.capitalize()
                )
            )
        }

    }

    private fun showOrHideFreeShippingForTiresContainer() {
        // Reads the held product field, not the product passed to setupAllProductsInfo.
        val isTires = product?.genericId == ProductGeneric.Id.tires
        _homeProductBooleanStateFlow.update { state ->
            state.copy(showFreeShippingForTires = isTires)
        }
    }

    /**
     * The capitalized name is passed twice because the description resource takes it as both of
     * its format arguments.
     */
    fun onManufacturerWarrantyClicked(manufacturerName: String) {
        _homeProductEventFlow.emitAsync(
            HomeProductEvent.ShowProductManufacturerWarrantyTooltipEvent(
                DynamicString.StringResource(R.string.homeProductBolkWarrantyPopinTitle),
                DynamicString.StringResource(
                    R.string.homeProductManufactuerWarrantyPopinDescription,
                    manufacturerName.capitalize(),
                    manufacturerName.capitalize()
                )
            )
        )
    }


    private fun downloadFile(downloadable: Downloadable) {
        _homeProductEventFlow.emitAsync(HomeProductEvent.DownloadFile(downloadable))
    }

    fun showInfoDelivered() {
        _homeProductEventFlow.emitAsync(
            HomeProductEvent.ShowInfoDeliveredEvent(
                DynamicString.StringResource(R.string.homeProductDeliveredInfo)
            )
        )
    }

    /**
     * Spec items get positions 0 to n-1 in list order. One extra note spec, with id Int.MAX_VALUE,
     * is appended at position n only for engine oil in Germany or battery in Switzerland. For
     * example, 3 specs for engine oil in Germany give positions 0, 1 and 2 plus the note at 3.
     */
    private fun setSpecInfos(productSpecList: List<ProductSpec>) {

        val specItems: ArrayList<AProductSpecsItem> = ArrayList()

        var index = 0
        for (spec in productSpecList) {
            specItems.add(addItemsToProductSpecs(spec, index))
            index++
        }

        val country: Culture.Country = prefManager.culture.country
        var fakeSpecForCountry: ProductSpec? = null

        // The product has a single genericId, so at most one of these two note specs can be
        // chosen.
        if (product?.genericId == ProductGeneric.Id.engineOil
            && country == Culture.Country.GERMANY
        ) {
            fakeSpecForCountry = ProductSpec(
                id = Product.SpecId(Int.MAX_VALUE),
                name = DynamicString.StringResource(R.string.homeProductCharacteristicsNote),
                value = Product.SpecValue(DynamicString.StringResource(R.string.homeProductCharacteristicsValueOil)),
                tooltip = DynamicString.StringResource(R.string.homeProductCharacteristicsTooltipOil),
            )
        }
        if (product?.genericId == ProductGeneric.Id.battery
            && country == Culture.Country.SWITZERLAND
        ) {
            fakeSpecForCountry = ProductSpec(
                id = Product.SpecId(Int.MAX_VALUE),
                name = DynamicString.StringResource(R.string.homeProductCharacteristicsNote),
                value = Product.SpecValue(DynamicString.StringResource(R.string.homeProductCharacteristicsValueBattery)),
                tooltip = DynamicString.StringResource(R.string.homeProductCharacteristicsTooltipBattery),
            )
        }

        if (fakeSpecForCountry != null)
            specItems.add(addItemsToProductSpecs(fakeSpecForCountry, index))


        _homeProductStateFlow.update { state ->
            state.copy(specInfo = specItems)
        }
    }

    /**
     * The column count is the number of variant groups, at least 1, and the row count is the item
     * count divided by that number using integer division. For example, two groups of 3 specs give
     * 2 headers plus 6 specs, so 8 items in 2 columns and 4 rows. One group of 5 gives no header,
     * 1 column and 5 rows. No groups give 0 items, 1 column, 0 rows and no compatibility banner.
     */
    private fun setSpecVehicleInfo(
        vehicleSpecList: List<List<VehicleSpec>>,
        selectedVehicle: Vehicle?,
        isCompatibleWithSelectedVehicle: Boolean?
    ) {
        val (caracVItems, numberOfProductVariants) = generateCaracVItems(vehicleSpecList)

        val caracVInfo = ProductCaracVehicleInfo(
            caracVInfoItems = ArrayList(caracVItems),
            columnCount = numberOfProductVariants.coerceAtLeast(1),
            rowCount = caracVItems.size / numberOfProductVariants.coerceAtLeast(1)
        )


        val compatibleVehicleInfo = CompatibleVehicleInfo(

            isCompatible = isCompatibleWithSelectedVehicle,
            productBannerInfoText = getProductBannerInfoText(isCompatibleWithSelectedVehicle, caracVItems.size),
            oilBannerInfoText = getOilBannerInfoText(selectedVehicle)
        )
        updateProductStateFlow(caracVInfo, compatibleVehicleInfo)
    }
    /**
     * A numbered header, counted from 1, is added before each group only when there is more than
     * one group.
     */
    private fun generateCaracVItems(vehicleSpecList: List<List<VehicleSpec>>): Pair<List<AProductCaracVItem>, Int> {
        val itemList: ArrayList<AProductCaracVItem> = arrayListOf()
        var productVariantsCount = 0
        vehicleSpecList.forEachIndexed { caseIndex, vehicleSpecsList ->
            if (vehicleSpecList.size > 1) {
                // Add header
                itemList.add(
                    ProductCaracVHeaderItem(
                        DynamicString.StringResource(
                            R.string.homeProductVehicleSpecCase,
                            (caseIndex + 1).toString()
                        )
                    )
                )
            }
            // Every group is counted, including empty ones, so the column count matches the number
            // of groups.
            productVariantsCount++

            val caracVList = vehicleSpecsList.mapNotNull { vehicleSpec ->
                addItemsToVehicleSpecs(vehicleSpec)
            }

            itemList.addAll(caracVList)
        }

        return Pair(itemList, productVariantsCount)
    }

    /**
     * Returns null when no vehicle spec items exist. Otherwise true gives the compatible text, and
     * both false and null give the incompatible text.
     */
    private fun getProductBannerInfoText(
        isCompatibleWithSelectedVehicle: Boolean?,
        itemSize: Int
    ): DynamicString? {
        if (itemSize == 0) return null

        return if (isCompatibleWithSelectedVehicle == true) {
            DynamicString.StringResource(R.string.homeProductCompatibilityVehicle)
        } else {
            DynamicString.StringResource(R.string.homeProductIncompatibleWithSelectedVehicle)
        }
    }

    /**
     * Returns text only for engine oil when the selected vehicle's engine has an oil pan capacity.
     * The capacity is formatted with ceilToString using the culture's locale.
     */
    private fun getOilBannerInfoText(selectedVehicle: Vehicle?): DynamicString? {
        return if (product?.genericId == ProductGeneric.Id.engineOil) {
            selectedVehicle?.engine?.oilPanCapacity?.let {
                DynamicString.StringResource(
                    R.string.homeProductOilCapacityInfo,
                    it.ceilToString(
                        prefManager.culture.toLocale()
                    )
                )
            }
        } else null
    }

    /**
     * Both fields change in one update, so collectors never see new spec rows paired with an old
     * banner.
     */
    private fun updateProductStateFlow(
        caracVInfo: ProductCaracVehicleInfo,
        compatibleVehicleInfo: CompatibleVehicleInfo
    ) {
        _homeProductStateFlow.update { currentState ->
            currentState.copy(
                compatibleVehicleInfo = compatibleVehicleInfo,
                caracVInfo = caracVInfo
            )
        }
    }

    /**
     * The info icon is shown only when the tooltip is not blank. Tapping the item emits a tooltip
     * event with the spec's name and tooltip.
     */
    private fun addItemsToProductSpecs(productSpec: ProductSpec, position: Int): SpecItem {
        val tooltip = productSpec.tooltip
        return SpecItem(
            productSpec = productSpec,
            position = position,
            iconVisibility = tooltip.isNotBlank()
        ) {
            _homeProductEventFlow.emitAsync(
                HomeProductEvent.ShowSpecTooltipEvent(productSpec.name, tooltip)
            )

        }


    }

    /**
     * Same pattern as product specs, but without a position.
     */
    private fun addItemsToVehicleSpecs(vehicleSpec: VehicleSpec): CaracVItem {
        val tooltip = vehicleSpec.tooltip
        return CaracVItem(
            vehicleSpec = vehicleSpec,
            iconVisibility = tooltip.isNotBlank()
        ) {
            _homeProductEventFlow.emitAsync(
                HomeProductEvent.ShowSpecTooltipEvent(vehicleSpec.name, tooltip)
            )
        }
    }

    /**
     * The loading state's referenceLoading is set true while the request runs and reset to false on every
     * outcome, so it acts as a reference-loading flag, separate from the error state's
     * referenceError.
     */
    fun setReferenceInfos() {
        _homeProductLoadingStateFlow.update {
            it.copy(referenceLoading = true)
        }
        val horizontalProductItemList: ArrayList<AHorizontalProductItem> =
            ArrayList()

        // When the ids are null or empty, referenceError is set and no request is made.
        val equivalentProductIdList: List<Product.Id>? = product?.equivalentProductIds

        if (equivalentProductIdList != null && equivalentProductIdList.isNotEmpty()) {
            launch {
                try {
                    var equivalentProductList: Page<Product>? = null
                    withContext(Dispatchers.IO) {
                        // The ids are passed as a set, so a repeated id is requested only once.
                        equivalentProductList = productService.getProductsByIds(equivalentProductIdList.toSet())
                    }
                    _homeProductLoadingStateFlow.update {
                        it.copy(referenceLoading = false)
                    }
                    _homeProductErrorStateFlow.update {
                        it.copy(referenceError = false)
                    }
                    val items = equivalentProductList!!.items
                    // An empty page hides the section while referenceError stays false.
                    if (items.isEmpty()) {
                        _homeProductBooleanStateFlow.update {
                            it.copy(showEquivalentProductView = false)
                        }
                    } else {
                        // Analytics are sent once per non-empty result, with offset 0 and the
                        // equivalent-product feature as origin.
                        analyticsManager.viewItemList(
                            products = items,
                            offset = 0,
                            origin = origin.copy(Origin.Feature.EQUIVALENT_PRODUCT)
                        )

                        // Each item's position comes from indexOf in the returned page.
                        items.forEach { item: Product ->
                            horizontalProductItemList.add(
                                addItemsToReference(item, items.indexOf(item))
                            )

                        }

                        // Replaces the whole equivalent-product list.
                        _homeProductStateFlow.update { state ->
                            state.copy(equivalentProductItems = horizontalProductItemList)
                        }
                    }

                } catch (throwable: Throwable) {
                    // Any failure clears the loading flag and sets referenceError, and leaves the
                    // earlier equivalentProductItems as they were.
                    Logger.error(throwable)

                    _homeProductLoadingStateFlow.update {
                        it.copy(referenceLoading = false)
                    }
                    _homeProductErrorStateFlow.update {
                        it.copy(referenceError = true)
                    }
                }

            }
        } else {
            _homeProductLoadingStateFlow.update {
                it.copy(referenceLoading = false)
            }
            _homeProductErrorStateFlow.update {
                it.copy(referenceError = true)
            }
        }
    }

    /**
     * Tapping the item navigates to that product with the equivalent-product feature as origin.
     */
    private fun addItemsToReference(
        product: Product, itemPosition: Int
    ): HorizontalProductItem {
        return HorizontalProductItem(
            product
        ) {
            launch {
                goToProduct(product, origin.copy(Origin.Feature.EQUIVALENT_PRODUCT))
            }
        }


    }

    /**
     * The logo card and the palmares card always share one visibility value.
     */
    private fun showLogoAndPalmaresView() {
        val shouldDisplayLogoAndPalmaresView = shouldDisplayLogoAndPalmaresView()
        _homeProductBooleanStateFlow.update { state ->
            state.copy(
                showCardOfPSALogo = shouldDisplayLogoAndPalmaresView,
                showCardOfPalmares = shouldDisplayLogoAndPalmaresView
            )
        }
    }

    /**
     * The when is used as an expression and has no else branch, so every country must be listed.
     * Adding a new country value stops this from compiling until the country is placed in one of
     * the two groups.
     */
    private fun shouldDisplayLogoAndPalmaresView(): Boolean {
        return when (prefManager.culture.country) {
            Culture.Country.AUSTRIA,
            Culture.Country.BELGIUM,
            Culture.Country.DENMARK,
            Culture.Country.FINLAND,
            Culture.Country.GERMANY,
            Culture.Country.IRELAND,
            Culture.Country.ITALY,
            Culture.Country.LUXEMBOURG,
            Culture.Country.NORWAY,
            Culture.Country.PORTUGAL,
            Culture.Country.NETHERLANDS,
            Culture.Country.SPAIN,
            Culture.Country.SWEDEN,
            Culture.Country.SWITZERLAND -> false

            Culture.Country.MARTINIQUE,
            Culture.Country.FRANCE,
            Culture.Country.FRENCH_GUIANA,
            Culture.Country.GUADELOUPE,
            Culture.Country.MAYOTTE,
            Culture.Country.REUNION -> true
        }
    }

    /**
     * An available product gets the add-to-cart panel; any other product gets the unavailable
     * panel.
     */
    private fun showStateOfButtonPanel(product: Product) {
        if (product.isAvailable) {
            _homeProductStateFlow.update { it.copy(stateOfButtonPanel = ProductPanelState.ADDTOCARD) }
        } else {
            _homeProductStateFlow.update { it.copy(stateOfButtonPanel = ProductPanelState.UNAVAILABLE) }
        }
    }

    /**
     * One item per downloadable. Each item's click emits a DownloadFile event for its own file.
     */
    private fun setDocument(product: Product) {
        val documentItemList = product.downloadables.map { file: Downloadable ->
            DownloadableItem(
                downloadable = file,
                onClick = {
                    downloadFile(file)
                }
            )
        }

        _homeProductStateFlow.update { it.copy(downloadableItem = documentItemList) }

    }

    /**
     * Uses the suspending emit, so it can wait for buffer room when the collector is slow.
     */
    private suspend fun showLoaderCart(enable: Boolean) {
        _homeProductEventFlow.emit(HomeProductEvent.ShowLoaderCartEvent(enable))
    }

    /**
     * The cart routine gets 10 seconds. A timeout throws TimeoutCancellationException, which the
     * catch handles like any other failure: it hides the loader, closes the panel and emits the
     * error event. The finally block hides the loader again on every outcome.
     */
    private fun addToCart(product: Product, offerType: ProductOffer.Type) {
        launchOneAtATime {
            try {
                showLoaderCart(true)
                withTimeout(10_000) {
                    AddToCartRoutine(this@HomeProductViewModel, product, offerType).run()
                }
            } catch (throwable: Throwable) {
                Logger.error(throwable)
                showLoaderCart(false)
                _homeProductEventFlow.emit(HomeProductEvent.ClosePanelBottomSheetEvent)
                _homeProductEventFlow.emit(HomeProductEvent.ShowErrorCallWS)
            } finally {
                showLoaderCart(false)
            }
        }
    }

    fun continueShopping() {
        _homeProductEventFlow.emitAsync(HomeProductEvent.ClosePanelBottomSheetEvent)
    }

    fun goToCartClicked() {
        _homeProductEventFlow.emitAsync(HomeProductEvent.GoToCartEvent)
    }

    fun addToCartClicked() {
        val product = product ?: return
        // Uses the offer whose type has the first add-to-cart priority; first() throws if the
        // product has no offers.
        val offer = product.offers.sortedWith(AddToCartPriorityComparator()).first()
        // Analytics are sent before the cart request starts, so they are recorded even if adding
        // to the cart then fails.
        analyticsManager.addProductToCart(
            product = product,
            offer = offer,
            origin = origin,
            offerType = offer.type.key
        )
        addToCart(product, offer.type)

    }


    fun reviewClicked() {
        // Analytics are sent only when productID is set. The navigation event below is emitted
        // regardless and may carry a null product.
        productID?.let { analyticsManager.reviewClicked(it, product!!.rateCount, product!!.rateAverage) }
        _homeProductEventFlow.emitAsync(HomeProductEvent.GoToReviewProductEvent(product))
    }

    fun shareButtonClicked() {
        // Nothing is shared or tracked while no product is held. The share event carries the
        // product name and the URL built by the URL service.
        val product = product ?: return
        _homeProductEventFlow.emitAsync(HomeProductEvent.ShareProductEvent(product.name,urlService.getProductUrl(product)))
        analyticsManager.shareProduct(product.id)
    }

    /**
     * Runs the IO call in its own coroutine. The caller does not wait for it and gets no result
     * back.
     */
    fun setUserHasSeenProduct(productId: Product.Id) {
        launch {
            withContext(Dispatchers.IO) {
                productService.userHasSeenProduct(productId)
            }
        }
    }

    /**
     * The screen title is the product name as a plain string value.
     */
    fun goToProduct(product: Product, origin: Origin) {
        homeService.onAction(
            HomeService.Action.ProductInfo(
                title = DynamicString.StringValue(product.name),
                productId = product.id,
                origin = origin
            )
        )
    }

    fun goToListing(
        title: DynamicString?,
        productFilters: ProductFilters,
        productSorter: ProductSorter,
        origin: Origin
    ) {
        // A null title becomes an empty string value, and the action is marked as navigated from a
        // product.
        val listingAction = HomeService.Action.Listing(
            title ?: DynamicString.StringValue(""),
            productFilters,
            productSorter,
            origin = origin,
            navigateFromProduct = true
        )

        homeService.onAction(listingAction)

    }

    fun goToProductListing() {
        // Opens a listing of the held product's generic category, using its generic label as title
        // and the default sorter.
        val product = product ?: return
        goToListing(
            title = DynamicString.StringValue(product.genericLabel),
            productFilters = ProductFilters(product.genericId),
            productSorter = ProductSorter.DEFAULT,
            origin = origin
        )
    }

    /**
     * Replaces xSells once the IO call returns. The caller gets no signal when this completes, so
     * xSells can still hold the previous product's values for a short time.
     */
    private fun getXSells(productId: Product.Id) {
        launch {
            withContext(Dispatchers.IO) {
                xSells = xSellService.getXSells(listOf(productId))
            }
        }
    }

    /**
     * Only changes the visibility flag; the downloadable items themselves are set by setDocument.
     */
    fun showOrHideDocuments(show: Boolean) {
        _homeProductBooleanStateFlow.update {
            it.copy(showDownloadables = show)
        }
    }



}
