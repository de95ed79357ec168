/*
 * Binds a horizontal catalog entry with its name and image. The image URL comes from the URL
 * service by catalog item id, and a tap forwards to the item's onClick. The last image request is
 * kept across binds, so rebinding with the same URL skips the reload.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ItemHorizontalCatFamGenBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalCatFamGenItem
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class HorizontalCatFamGenViewHolder(
    binding: ItemHorizontalCatFamGenBinding,
    private val imageManager: IImageManager,
    private val urlService: IUrlService
) : AHorizontalProductHolder<HorizontalCatFamGenItem>(binding) {

    /**
     * Holds the last image request issued for this holder. It is compared by URL and cancelled
     * when the URL changes.
     */
    private var imageRequest: IImageManager.ImageRequest? = null

    init {
        itemView.setOnClickDelayListener {
            item?.onClick()
        }
    }

    override fun bind(item: HorizontalCatFamGenItem) {
        super.bind(item)

        with(binding as ItemHorizontalCatFamGenBinding) {
            catFamGenName.setText(item.name)

            // A null URL from the service becomes an empty string, so the comparison and loadImage
            // always receive a non-null value.
            val imageUrl = urlService.getCatalogItemImageUrl(item.catalogItemId)?.toString().orEmpty()
            // The previous request is cancelled before the field is replaced, which stops the
            // earlier load before a new one targets the same image view.
            if (imageRequest?.url != imageUrl) {
                imageRequest?.cancel()
                imageRequest = imageManager.loadImage(imageUrl, catFamGenImage)
            }
        }
    }
}
