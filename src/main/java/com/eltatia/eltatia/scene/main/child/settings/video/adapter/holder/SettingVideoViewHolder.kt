/*
 * Binds one video row: it loads the thumbnail through the image manager, styles the title and
 * shows the brand and series text. A click on the row calls the bound item's onClick.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemSettingVideoBinding
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.SettingVideoItem
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters

class SettingVideoViewHolder(
    binding: ItemSettingVideoBinding,
    private val imageManager: IImageManager
) : ASettingVideoViewHolder<SettingVideoItem>(binding) {

    /**
     * Holds the last thumbnail request across rebinds, so a recycled holder can compare its url
     * with the new one.
     */
    private var imageRequest: IImageManager.ImageRequest? = null

    init {
        // The listener is registered once and reads item at click time, so a click follows the
        // latest bind and does nothing before the first one.
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: SettingVideoItem) {
        super.bind(item)

        val itemBinding = binding as ItemSettingVideoBinding

        // Only reload the thumbnail when the url changed
        if (imageRequest?.url != item.imageUrl) {
            imageRequest?.cancel()

            imageRequest = imageManager.loadImage(item.imageUrl, itemBinding.homeVideoImage)
        }

        itemBinding.homeVideoTitle.text =
            item.title.applyStyleBetweenDelimiters(context, R.style.TextStyleSmallBoldColoredAccent)
        itemBinding.homeVideoVehicleInfo.text = item.vehicleInfo
    }
}
