/*
 * Adapts an ad banner into a listing row: the image URL as a string, and the overlay and condition
 * texts with surrounding whitespace trimmed.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

import com.eltatia.eltatia.model.UIAdBanner

class HomeListingBannerItem(
    private val adBanner: UIAdBanner,
    private val onSeeConditionTextClick: (() -> Unit)? = null
) : AHomeListingItem() {

    val imageUrl get() = adBanner.imageUrl.toString()

    /**
     * Does nothing when no handler was passed.
     */
    fun onSeeConditionTextClick() {
        onSeeConditionTextClick?.invoke()
    }

    val overlayText get() = adBanner.overlayText.trim()

    val conditionText get() = adBanner.conditionText.trim()
}
