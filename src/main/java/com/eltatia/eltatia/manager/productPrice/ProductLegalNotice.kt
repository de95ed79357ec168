/*
 * Builds the numbered legal-notice texts shown with product prices. Each text is a literal prefix
 * marker followed by a localized string resource.
 */
package com.eltatia.eltatia.manager.productPrice

import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import fr.melteren.toolkit.utils.string.DynamicString
import java.util.Calendar

class ProductLegalNotice(private val urlService: IUrlService) {

    /**
     * The host part of the orders URL is passed as the resource's format argument.
     */
    fun textForSpecificPrice(): DynamicString {
        return DynamicString.BuildableDynamicString()
            .plus("(1) ")
            .plus(R.string.homeProductSpecificPriceText, urlService.myOrdersUrl.host)
    }

    fun depositPriceText(): DynamicString {
        return DynamicString.BuildableDynamicString()
            .plus("(3) ")
            .plus(R.string.homeProductDepositExplanation)
    }

    /**
     * The current year is read on every call, so the text follows the year of the device clock.
     */
    fun textForRecommendedPublicPricePro(): DynamicString.BuildableDynamicString {
        return DynamicString.BuildableDynamicString()
            .plus("(4) ")
            .plus(R.string.homeProductRecommendedPriceProText, Calendar.getInstance()[Calendar.YEAR].toString())
    }
}
