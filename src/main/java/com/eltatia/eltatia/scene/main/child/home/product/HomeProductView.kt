package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.manager.specific.SpecificPrice
import com.eltatia.eltatia.model.TireInfo
import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer.AOfferItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AEquivalentProductItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import com.eltatia.eltatia.scene.main.child.home.product.models.ProductPanelState
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductSpecRating
import com.eltatia.shared.model.product.StaticProduct

/**
 * Contract the product presenter drives; each show method with a Boolean both shows and hides.
 */
interface HomeProductView : IMainView {
    fun showLoading(show : Boolean)

    fun showError(show : Boolean)

    fun showManufacturerImage(manufacturerImage: String?)

    fun showCardOfPalmares(show : Boolean)

    /**
     * Display the product name, rating and equivalent product
     */
    fun setProductCardInfo(productName: String, productRate: Float?, productRateCount : String?, equivalentProduct: String)

    /**
     * Update the product price & hide/show the product deposit price
     */
    fun setProductSpecificPriceInfo(specificPriceItems: SpecificPrice)

    /**
     * To display product specification info
     */
    fun setSpecsRatingInfos(items: List<ProductSpecRating>)

    /**
     * To display client review's info
     */
    fun setClientReviewInfo(rateValue: Float?, rateQuantity : String)

    /**
     * To display the availability info
     */
    fun setProductLameInfos(available: Boolean, shipmentDay : String, availableQuantity : Int)

    /**
     * To display the state of the panel button : enable, wait or disable mode
     */
    fun showStateOfButtonPanel(state: ProductPanelState)

    /**
     * Hide or show the deposit layout
     */
    fun showLegalNoticeInfos(textForPrice : String, textForDeposit : String, isDepositable: Boolean)

    /**
     * Hide or show the compatible vehicle info
     */
    fun showCompatibleVehicleInfos(show : Boolean)

    /**
     * To update products slider images
     */
    fun showSliderItems(items: List<AImageSliderItem>)

    /**
     * Close the bottomSheet product panel
     */
    fun closePanelBottomSheet()

    /**
     * Despite its name this returns nothing; the product is given to the view.
     */
    fun getProductForReference(product: Product)

    fun showEquivalentProductItems(items: List<AEquivalentProductItem>)

    fun showEquivalentProductView(show: Boolean)

    fun showOfferInfo(title: String, description: String)

    fun showOfferItems(items: List<AOfferItem>)

    fun showSpecInfos(items: List<AProductSpecsItem>)

    fun showSpecTooltip(title: String, text: String)

    fun showVehicleSelected(show: Boolean)

    fun showCardLameInfos(show : Boolean)

    fun showIndicatorsViews(isVehicleSelected : Boolean)

    fun removeIndicators()

    fun goToReviewProduct(product: StaticProduct)

    fun goToFullScreenImages(homeProductImageSliderModelList: List<String>)

    fun showErrorContainer(show: Boolean)

    fun showReferenceError(show: Boolean)

    fun updateAdapter()

    fun openBuyingWarranty(buyingWarrantyPrice: String)

    fun openDeleteBuyingWarranty()

    /**
     * This overload and the one below differ only by withSpecificPrice, which has a default. A
     * call that names no withSpecificPrice, such as openPanelOffer(withInstruction = true,
     * textForPrice = a, textForDeposit = b), fits both, so the compiler reports it as ambiguous.
     */
    fun openPanelOffer(
        withInstruction: Boolean,
        depositPrice: String = "",
        textForPrice: String,
        textForDeposit: String
    )

    fun showDestocking(show: Boolean)

    fun showCardOfPSALogo(show: Boolean)

    fun showProductBolkManufacturerTooltip(title: String, text: String)

    fun showProductExtraPriceTooltip(text: String)

    /**
     * isVehicleCompatible travels with the image, so the view can style the banner by fit.
     */
    fun showBannerPromo(imageBanner: String, isVehicleCompatible: Boolean)

    fun showReferenceLoading(show: Boolean)

    /**
     * Update the toolbar title with product reference and name
     */
    fun updateTitleScreen(title: String)

    /**
     * Hide or show the product's bolk manufacturer
     */
    fun showBolkManufacturer(display: Boolean)

    fun showLoaderBuyingWarranty(enable: Boolean)
    /**
     * Has no parameters, so the view chooses the error text to show.
     */
    fun showErrorCallWS()

    /**
     * countItems is the full number to show, not an increment.
     */
    fun updateCartBadge(countItems: Int)
    fun showAnimationBadge()
    /**
     * globalLoader picks between a full-screen loader and a local one.
     */
    fun showLoaderCart(enable : Boolean, globalLoader: Boolean)
    /**
     * These three tire setters each take the whole TireInfo, and each reads only its own part.
     */
    fun setTireFuelConsumption(tireInfo: TireInfo)
    fun setTireGrip(tireInfo: TireInfo)
    fun setTireNoise(tireInfo: TireInfo)
    fun openPanelOffer(
        withSpecificPrice: Boolean = false,
        withInstruction: Boolean,
        depositPrice: String = "",
        textForPrice: String,
        textForDeposit: String
    )
}
