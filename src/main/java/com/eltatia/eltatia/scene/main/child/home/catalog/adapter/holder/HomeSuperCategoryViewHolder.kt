/*
 * Shows a super-category row: its title, plus an icon whose URL is built from the item's catalog
 * id and loaded through the image manager. Clicks go to the item's callback.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ItemHomeCatalogSuperCategoryBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HomeSuperCategoryItem
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class HomeSuperCategoryViewHolder(
    binding: ItemHomeCatalogSuperCategoryBinding,
    private val imageManager: IImageManager,
    private val urlService: IUrlService,
) : AHomeCatalogViewHolder<HomeSuperCategoryItem>(binding) {

    init {
        // Registered once, the listener reads whichever item is bound at click time.
        itemView.setOnClickDelayListener { item?.let { item -> item.onClick() } }
    }

    override fun bind(item: HomeSuperCategoryItem) {
        super.bind(item)
        with(binding as ItemHomeCatalogSuperCategoryBinding) {
            homeCatalogItemName.setText(item.title)
            // A null URL from the service becomes an empty string, so loadImage is still called on
            // every bind, even when there is no URL.
            val imageUrl = item.catalogItemId.let { itemId -> urlService.getCatalogItemImageUrl(itemId) }
            imageManager.loadImage(
                url = imageUrl?.toString() ?: "",
                imageView = homeCatalogItemIcon,
            )
        }
    }
}
