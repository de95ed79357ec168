/*
 * Renders a text banner row in the home catalog. bind fills the optional icon, the text, both
 * colors and the click area from a TextBannerHomeCatalogItem, while the click listener set once in
 * init forwards taps to whichever item is currently bound. The icon load request is kept across
 * binds, so rebinding the same URL skips reloading and a new URL cancels the previous load first.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogBannerTextBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.TextBannerHomeCatalogItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show


class TextBannerHomeCatalogViewHolder(
    parent: ViewGroup,
    private val imageManager: IImageManager,
) : AHomeCatalogViewHolder<TextBannerHomeCatalogItem>(ItemHomeCatalogBannerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    private val itemBinding get() = binding as ItemHomeCatalogBannerTextBinding
    /**
     * Last image load started by this holder, kept so the next bind can compare its url and cancel
     * it.
     */
    private var iconRequest: IImageManager.ImageRequest? = null

    init {
        itemBinding.homeCatalogBannerTextScroll.addPause(0, 1500)

        itemBinding.homeCatalogBannerClick.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: TextBannerHomeCatalogItem) {
        super.bind(item)
        item.iconUrl?.let {
            // Example: rebinding the same URL leaves the existing request alone, while a different
            // URL cancels the old one so it cannot fill this recycled view.
            if (it != iconRequest?.url) {
                iconRequest?.cancel()
                iconRequest = imageManager.loadImage(it, itemBinding.homeCatalogBannerIcon)
            }

            itemBinding.homeCatalogBannerIcon.show()
        } ?: itemBinding.homeCatalogBannerIcon.beGone()

        itemBinding.homeCatalogBannerText.text = item.text
        // Null colors fall back to the thunder and white color resources.
        itemBinding.homeCatalogBannerText.setTextColor(item.textColor ?: resources.getColor(R.color.thunder))
        itemView.setBackgroundColor(item.backgroundColor ?: resources.getColor(R.color.white))

        if (item.isClickable()) {
            itemBinding.homeCatalogBannerClick.show()
        } else {
            itemBinding.homeCatalogBannerClick.beGone()
        }
    }

    companion object {
        const val LAYOUT = R.layout.item_home_catalog_banner_text
    }
}
