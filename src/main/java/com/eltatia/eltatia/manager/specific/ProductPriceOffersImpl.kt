/*
 * Fills a PriceLabelsView from a SpecificPrice, and marks the price unavailable when the item has
 * no offer.
 */
package com.eltatia.eltatia.manager.specific

import com.eltatia.eltatia.widget.specific.PriceLabelsView

class ProductPriceOffersImpl {

    fun productPriceOffers(view: PriceLabelsView, item: SpecificPrice, isOfferFromPanel: Boolean) {

        item.getOfferInfo()?.let {

            view.setUnavailablePrice(false)
            view.setPricePerCapacity(it.unite)
            view.setPrice(it.price)

            // For offers shown from a panel, the from-price label is cleared with an empty string,
            // while the multi-payment text is not set at all and keeps whatever the view already
            // had.
            if (item.showFromPrice() && !isOfferFromPanel) {
                view.setFromPrice(item.getFromPriceText())
            } else {
                view.setFromPrice("")
            }

            if (!isOfferFromPanel) {
                view.setPriceMultiPayment(it.multiPayment)
            }

            view.setSpecificPrice(item.getAppPrice())

            view.setDefaultPrice(item.getExtraPriceText())

            view.setIconInfo(item.hasExtraPriceTooltip())

        } ?: run {

            view.setUnavailablePrice(true)

        }

    }

}
