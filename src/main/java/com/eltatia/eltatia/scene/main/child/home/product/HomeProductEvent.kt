/*
 * Sealed hierarchy of events: the objects carry no data, and the classes carry what a handler
 * needs, such as tooltip text, Boolean flags, media lists or a file. Because the type is sealed, a
 * `when` over it can cover every case without an else branch.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.Downloadable
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductVideo
import com.eltatia.shared.model.xsell.XSell
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString

sealed class HomeProductEvent {

    /**
     * Each object is a single shared instance, so these events carry no payload.
     */
    object ShowErrorCallWS : HomeProductEvent()

    object GoToCartEvent : HomeProductEvent()
    object ClosePanelBottomSheetEvent : HomeProductEvent()
    object OpenPanelInfoEvent : HomeProductEvent()
    class ShowProductManufacturerWarrantyTooltipEvent(val title: DynamicString, val text: DynamicString) : HomeProductEvent()
    class ShowSpecTooltipEvent(val title: DynamicString, val text: DynamicString) : HomeProductEvent()
    /**
     * One event class serves both states: true shows, false hides.
     */
    class ShowSnackBarEvent(val show: Boolean) : HomeProductEvent()
    class ShowLoaderCartEvent(val enable: Boolean) : HomeProductEvent()
    class ShowInfoDeliveredEvent(val deliveredInfo: DynamicString) : HomeProductEvent()
    /**
     * The four values are independent, and nothing here ties the lengths of the image, video and
     * spin lists together.
     */
    class GoToFullScreenImagesEvent(
            val homeProductImageSliderModelList: List<String>,
            val productVideoList: List<ProductVideo>,
            val productManufacturerId: ProductManufacturer.Id,
            val spinImageList: List<String>
    ) : HomeProductEvent()
    /**
     * The product is nullable, so a handler must cope with null.
     */
    class GoToReviewProductEvent(val product: Product?) : HomeProductEvent()
    class OpenXSellEvent(val xSells: List<XSell>) : HomeProductEvent()
    class ShareProductEvent(val nameProduct: String, val url: Url) : HomeProductEvent()
    class DownloadFile(val downloadable: Downloadable) : HomeProductEvent()
    class ShowOrHideDownloadables(val show: Boolean) : HomeProductEvent()
}
