/*
 * Groups everything a product view draws from into one value: vehicle compatibility, card, tags,
 * price, three tire ratings, legal notice, reviews, downloads, slider, delivery delay, warranty,
 * specs, equivalent products, button panel and description. A default-built state carries no
 * section data, and each section can be set on its own through copy().
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.model.TireInfo
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.DownloadableItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import com.eltatia.eltatia.scene.main.child.home.product.models.ProductPanelState
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSpecRating

/**
 * Every field except compatibleVehicleInfo defaults to null; that one starts as an object whose
 * three arguments are null. Generated equality compares list contents, not ArrayList identity.
 */
data class HomeProductState(
    val compatibleVehicleInfo: CompatibleVehicleInfo = CompatibleVehicleInfo(null,null,null),
    val manufacturedImage: ProductManufacturer.Id? = null,
    val productCardInfo: ProductCardInfo? = null,
    val productTags: ProductTags? = null,
    val productPriceInfo: ProductPriceInfo? = null,
    val tireFuelConsumption: TireInfo? = null,
    val tireGrip: TireInfo? = null,
    val tireNoise: TireInfo? = null,
    val legalNoticeInfo: LegalNoticeInfo? = null,
    val clientReviewInfo: ClientReviewInfo? = null,
    val downloadableInfo: DownloadableInfo? = null,
    val sliderItems: SliderItems? = null,
    val productShippingOrDeliveryDelayInfo: ProductShippingOrDeliveryDelayInfo? = null,
    val specsRatingInfo : List<ProductSpecRating>? = null,
    val oneYearManufacturerWarranty : OneYearManufacturerWarranty? = null,
    val specInfo : ArrayList<AProductSpecsItem>? = null,
    val caracVInfo : ProductCaracVehicleInfo? = null,
    val equivalentProductItems : ArrayList<AHorizontalProductItem>? = null,
    val stateOfButtonPanel: ProductPanelState? = null,
    val homeProductDescription: String? = null,
    val downloadableItem: List<DownloadableItem>? = null,
)
