/*
 * Binds the legal notice row by resolving three item texts to strings and passing them to the
 * notice view: the app price, the recommended public pro price and the deposit price.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import com.eltatia.eltatia.databinding.ItemHomeListingLegalNoticeBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingLegalNoticeItem

class HomeListingLegalNoticeHolder(binding: ItemHomeListingLegalNoticeBinding): AHomeListingHolder<HomeListingLegalNoticeItem>(binding) {
    override fun bind(item: HomeListingLegalNoticeItem) {
        super.bind(item)
        (binding as ItemHomeListingLegalNoticeBinding).run {
            listingLegalNoticeView.apply {
                // The qualified this@HomeListingLegalNoticeHolder is needed because inside apply
                // an unqualified context would resolve to listingLegalNoticeView's own context
                // instead of the holder's.
                textSpecificPrice = item.appPriceTextToListing.asString(this@HomeListingLegalNoticeHolder.context)
                textPublicPricePro = item.textForRecommendedPublicPricePro.asString(this@HomeListingLegalNoticeHolder.context)
                textDepositProduct = item.depositPriceTextToListing.asString(this@HomeListingLegalNoticeHolder.context)
            }
        }
    }
}
