/*
 * Legal-notice row whose three texts come from one shared ProductLegalNotice, each gated by a flag
 * fixed at construction.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.manager.productPrice.ProductLegalNotice
import fr.melteren.toolkit.utils.string.DynamicString

class HomeListingLegalNoticeItem(
    urlService: IUrlService,
    private val isDepositEnabled: Boolean,
    private val isSpecificPriceEnable: Boolean,
    private val isPublicPriceProEnable: Boolean
) : AHomeListingItem() {

    /**
     * Built once per item from the URL service.
     */
    private var productLegalNotice = ProductLegalNotice(urlService)

    /**
     * A false flag yields DynamicString.emptyValue instead, e.g. isDepositEnabled = false means no
     * deposit text.
     */
    val depositPriceTextToListing: DynamicString
        get() = if (isDepositEnabled) productLegalNotice.depositPriceText() else DynamicString.emptyValue

    val appPriceTextToListing: DynamicString
        get() = if (isSpecificPriceEnable) productLegalNotice.textForSpecificPrice() else DynamicString.emptyValue

    val textForRecommendedPublicPricePro: DynamicString
        get() = if (isPublicPriceProEnable) productLegalNotice.textForRecommendedPublicPricePro() else DynamicString.emptyValue
}
