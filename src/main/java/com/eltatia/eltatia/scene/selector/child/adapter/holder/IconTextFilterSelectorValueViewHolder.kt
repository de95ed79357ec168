/*
 * Shows an icon with a text label, and forwards taps on the icon to the item's onClick. The icon
 * is chosen in the same order as the icon-only row: a bundled drawable by name first, a remote
 * load through the image manager otherwise. imageRequest tracks the one pending load, so recycled
 * holders cancel stale loads and skip reloading the same url. Unlike the icon-only row, there is
 * no background view and no completion callback.
 */
package com.eltatia.eltatia.scene.selector.child.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.selector.child.adapter.item.IconTextFilterSelectorValueItem

class IconTextFilterSelectorValueViewHolder(
    parent: ViewGroup,
    private val imageManager: IImageManager
) : AFilterSelectorViewHolder<IconTextFilterSelectorValueItem>(parent, LAYOUT) {
    /**
     * Pending remote load, null when the icon is bundled or absent. Its url is compared on rebind.
     */
    private var imageRequest: IImageManager.ImageRequest? = null

    override fun bind(item: IconTextFilterSelectorValueItem) {
        super.bind(item)

        if (item.url.isNotEmpty()) {
            // The url may name a bundled drawable; otherwise it is loaded remotely
            val identifier = resources.getIdentifier(item.url, "drawable", context.packageName)
            val drawable = try {
                resources.getDrawable(identifier)
            } catch (exception: Exception) {
                null
            }
            if (drawable != null) {
                // The pending load is cancelled so a late remote result cannot replace the bundled
                // icon.
                imageRequest?.cancel()
                imageRequest = null
                itemView.findViewById<ImageView>(R.id.filterSelectorValueIcon).setImageDrawable(drawable)
            } else if (imageRequest?.url != item.url) {
                // Runs only for a new url. The previous icon is cleared so a recycled row does not
                // show it while loading.
                itemView.findViewById<ImageView>(R.id.filterSelectorValueIcon).setImageDrawable(null)
                imageRequest?.cancel()
                imageRequest = imageManager.loadImage(
                    item.url,
                    itemView.findViewById(R.id.filterSelectorValueIcon)
                )
            }
        } else {
            // An empty url cancels any load and leaves the icon blank.
            imageRequest?.cancel()
            imageRequest = null
            itemView.findViewById<ImageView>(R.id.filterSelectorValueIcon).setImageDrawable(null)
        }

        itemView.findViewById<TextView>(R.id.filterSelectorValueIconText).text = item.text
    }

    companion object {
        const val LAYOUT = R.layout.item_selector_filter_value_icon_text
    }

    init {
        // The icon itself is the click target here. item is read at tap time, so the listener
        // follows rebinding.
        itemView.findViewById<View>(R.id.filterSelectorValueIcon).setOnClickListener { item?.onClick() }
    }
}
