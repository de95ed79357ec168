/*
 * View holder for an image banner row: each bind clears the image, starts a load through the image
 * manager and shows the click overlay only for clickable items.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.ViewGroup
import com.eltatia.eltatia.R
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import kotlinx.android.synthetic.main.item_home_catalog_banner_image.view.*

class ImageBannerHomeCatalogViewHolder(parent: ViewGroup, private val imageManager: com.eltatia.business.manager.IImageManager) : com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder<com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.ImageBannerHomeCatalogItem>(parent, ImageBannerHomeCatalogViewHolder.Companion.LAYOUT) {

    init {
        // Handle layout clicks.
        itemView.homeCatalogBannerClick.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.ImageBannerHomeCatalogItem) {
        super.bind(item)
        // Clearing first keeps a recycled holder from showing the previous banner while the new
        // image loads.
        itemView.homeCatalogBannerImage.setImageDrawable(null)
        val url = item.imageUrl
        imageManager.loadImage(url, { bitmap ->
            itemView.post {
                // The callback is posted to the view and applied only if the holder still shows
                // the same URL, so a late result for an earlier item is dropped.
                if (this.item?.imageUrl == url) itemView.homeCatalogBannerImage.setImageBitmap(bitmap)
            }
        })

        // Handle clickable.
        if (item.isClickable) itemView.homeCatalogBannerClick.show()
        else itemView.homeCatalogBannerClick.beGone()
    }

    private fun setBitmap(bitmap: android.graphics.Bitmap) {
        itemView.post {
            itemView.homeCatalogBannerImage.setImageBitmap(bitmap)
        }
    }

    companion object {
        const val LAYOUT = R.layout.item_home_catalog_banner_image
    }
}
