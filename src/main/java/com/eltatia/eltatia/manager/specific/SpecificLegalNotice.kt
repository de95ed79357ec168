/*
 * Builds localized legal-notice strings for product prices from string resources. Both deposit
 * texts start with a double asterisk, the same marker SpecificPrice appends to depositable prices.
 */
package com.eltatia.eltatia.manager.specific

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R

class SpecificLegalNotice(private val stringManager: IStringManager, private val urlService: IUrlService) {

    /**
     * Inserts the host of the my-orders URL into the resource text.
     */
    fun textForSpecificPrice(): String =
        stringManager.getString(R.string.homeProductSpecificPriceText, urlService.myOrdersUrl.host)

    fun depositPriceTextToListing(): String =
        "** ${stringManager.getString(R.string.homeProductDepositDescription)}"

    fun depositPriceTextToProduct(valuePrice: String): String =
        "** ${stringManager.getString(R.string.homeProductManufacturerDeliveredExplanation, valuePrice)}"

}
