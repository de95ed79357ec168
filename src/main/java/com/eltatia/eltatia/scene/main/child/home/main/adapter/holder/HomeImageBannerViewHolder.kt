/*
 * Fills a catalog banner cell from a HomeImageBannerItem. The image is loaded on every bind. The
 * overlay text and the condition link are shown or removed depending on whether their trimmed text
 * is empty. Clicks are routed back to the item's optional callbacks.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemHomeCatalogBannerImageBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeImageBannerItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class HomeImageBannerViewHolder(
    binding: ItemHomeCatalogBannerImageBinding,
    private val imageManager: IImageManager
) : AHomeCatalogViewHolder<HomeImageBannerItem>(binding) {

    override fun bind(item: HomeImageBannerItem) {
        super.bind(item)
        // The cast throws ClassCastException if this holder was built with any other binding type.
        val binding = binding as ItemHomeCatalogBannerImageBinding

        // The listener is only attached when the item has a banner callback; otherwise any listener
        // left from a previous bind is cleared.
        if (item.isBannerClickable) {
            binding.productBannerCardView.setOnClickListener {
                item.onBannerClick()
            }
        }
        else {
            binding.productBannerCardView.setOnClickListener(null)
        }

        imageManager.loadImage(item.imageUrl, binding.homeCatalogBannerImage)

        // Read once because the getter trims on every access; whitespace-only text such as "  "
        // becomes empty, so the overlay is gone.
        val overlayText = item.overlayText
        if (overlayText.isNotEmpty()) {
            binding.homeCatalogBannerTextOverlay.text = overlayText
            binding.homeCatalogBannerTextOverlay.show()
        }
        else {
            binding.homeCatalogBannerTextOverlay.beGone()
        }

        if (item.conditionText.isNotEmpty()) {
            binding.productBannerConditionLayout.show()
            // Set again on every bind so the tap reaches the current item's callback and not that
            // of an item bound earlier to this recycled row.
            binding.productBannerConditionLayout.setOnClickDelayListener {
                item.onSeeConditionTextClick()
            }
        }
        else {
            binding.productBannerConditionLayout.hide()
        }

    }
}
