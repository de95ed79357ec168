/*
 * Renders one manufacturer tile: a logo loaded from a URL built from the manufacturer id, a check
 * mark for selection and an overlay when the entry is disabled. bind subscribes to the item's
 * state updates, restarts the image load and then draws the current state, and later updates
 * redraw through the same onStateUpdated path.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IImageManager.ImageRequest
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemFilterManufacturerBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterManufacturerItem
import com.eltatia.shared.extension.url.addDAMQueryParameters

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class FilterManufacturerHolder(
    binding: ItemFilterManufacturerBinding,
    private val imageManager: IImageManager,
    private val urlService: IUrlService,
) : AFilterSortHolder<FilterManufacturerItem>(binding) {

    private var imageRequest: ImageRequest? = null

    /**
     * Set once per holder; the listener reads item at click time, so after a rebind it acts on the
     * newly bound item.
     */
    init {
        binding.itemFilterManufacturerImage.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: FilterManufacturerItem, activity: AppCompatActivity) {
        super.bind(item, activity)
        val binding = this.binding as ItemFilterManufacturerBinding

        collectUntilRebound(activity, item.listenStateUpdate(), ::onStateUpdated)

        // Cancels the previous item's load so a recycled holder does not receive a late image
        // meant for another manufacturer.
        imageRequest?.cancel()

        // A null URL from the service falls back to an empty string for loadImage.
        val imageUrl = urlService.getManufacturerImageUrl(manufacturerId = item.manufacturerId)
            ?.newBuilder()
            ?.addDAMQueryParameters(
                width = 200,
                forceFormat = "png"
            )
            ?.build()
            ?.toString() ?: ""

        imageRequest = imageManager.loadImage(
            url = imageUrl,
            imageView = binding.itemFilterManufacturerImage
        )

        // Draws the current state immediately instead of waiting for an update from the flow.
        onStateUpdated()
    }

    private fun onStateUpdated() {
        val binding = this.binding as ItemFilterManufacturerBinding
        binding.itemFilterManufacturerImage.background = item?.let {
            ContextCompat.getDrawable(context, it.backgroundRes)
        }
        if (item?.isSelected == true) {
            binding.itemFilterManufacturerCheck.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_filter_selected)
            )
            binding.itemFilterManufacturerCheck.show()
        } else {
            binding.itemFilterManufacturerCheck.beGone()
        }
        if (item?.isEnabled == true) {
            binding.itemFilterManufacturerDisableHover.beGone()
        } else {
            // Runs after the selection block, so a selected but disabled entry replaces the check
            // icon just set with its disabled variant.
            if (item?.isSelected == true) {
                binding.itemFilterManufacturerCheck.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_filter_selected_disabled)
                )
            }
            binding.itemFilterManufacturerDisableHover.show()
        }
    }
}
