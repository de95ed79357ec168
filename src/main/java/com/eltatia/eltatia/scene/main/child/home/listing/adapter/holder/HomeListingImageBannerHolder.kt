/*
 * Binds an image banner row by loading the item's image through the injected IImageManager, then
 * showing or hiding a text overlay and a condition link, each visible only when its text is
 * non-empty.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemHomeListingBannerImageBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingBannerItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class HomeListingImageBannerHolder(
    binding: ItemHomeListingBannerImageBinding,
    private val imageManager: IImageManager
) : AHomeListingHolder<HomeListingBannerItem>(binding) {

    override fun bind(item: HomeListingBannerItem) {
        super.bind(item)

        (binding as ItemHomeListingBannerImageBinding).run {
            imageManager.loadImage(item.imageUrl, homeListingBannerImage)
            val textOverlay = item.overlayText
            // Visibility is set in both branches, so what the row shows depends only on this item
            // and not on what an earlier bind left.
            if (textOverlay.isNotEmpty()) {
                homeListingBannerTextOverlay.text = textOverlay
                homeListingBannerTextOverlay.show()
            } else {
                homeListingBannerTextOverlay.beGone()
            }
            if (item.conditionText.isNotEmpty()) {
                listingBannerConditionLayout.show()
                // The tap is passed to the item's own onSeeConditionTextClick callback, so this
                // holder does not need to know who handles it.
                listingBannerConditionLayout.setOnClickDelayListener {
                    item.onSeeConditionTextClick()
                }
            } else {
                listingBannerConditionLayout.beGone()
            }
        }
    }
}
