/*
 * Shows an icon value row: an icon, a background behind it, a hint text, and a click area that
 * forwards taps to the item. bind first treats item.url as the name of a drawable resource in the
 * app package. A match is shown at once; otherwise the url is loaded through the image manager.
 * The background appears only when that load calls back. imageRequest holds this holder's one
 * pending load. When the row is recycled, a stale load is cancelled, and a rebind to the same url
 * does not request it again.
 */
package com.eltatia.eltatia.scene.selector.child.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.selector.child.adapter.item.IconFilterSelectorValueItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class IconFilterSelectorValueViewHolder(
    parent: ViewGroup,
    private val imageManager: IImageManager
) : AFilterSelectorViewHolder<IconFilterSelectorValueItem>(parent, LAYOUT) {
    /**
     * Pending remote load. It is null when the icon came from resources or there is no url, and
     * its url is compared on rebind to skip a duplicate request.
     */
    private var imageRequest: IImageManager.ImageRequest? = null

    override fun bind(item: IconFilterSelectorValueItem) {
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
                // The pending load is cancelled so it cannot later overwrite the bundled drawable.
                imageRequest?.cancel()
                imageRequest = null
                itemView.findViewById<ImageView>(R.id.filterSelectorValueIcon).setImageDrawable(drawable)
                itemView.findViewById<View>(R.id.filterSelectorValueIconBackground).show()
            } else if (imageRequest?.url != item.url) {
                // This branch runs only when the pending request is for a different url. Rebinding
                // to the same url keeps the running load as it is. Until the new image arrives,
                // the old icon is cleared and the background hidden.
                itemView.findViewById<ImageView>(R.id.filterSelectorValueIcon).setImageDrawable(null)
                itemView.findViewById<View>(R.id.filterSelectorValueIconBackground).beGone()
                imageRequest?.cancel()
                imageRequest = imageManager.loadImage(
                    item.url,
                    itemView.findViewById(R.id.filterSelectorValueIcon)
                ) {
                    // The background is shown only when the image manager invokes this callback,
                    // not when the request starts.
                    itemView.findViewById<View>(R.id.filterSelectorValueIconBackground).show()
                }
            }
        } else {
            // With no url, the pending load is dropped and the background hidden.
            itemView.findViewById<View>(R.id.filterSelectorValueIconBackground).beGone()
            imageRequest?.cancel()
            imageRequest = null
        }

        itemView.findViewById<TextView>(R.id.filterSelectorValueIconHint).text = item.hint
    }

    companion object {
        const val LAYOUT = R.layout.item_selector_filter_value_icon
    }

    init {
        // Because item is read at tap time, this one listener always acts on the currently bound
        // item. A tap before the first bind does nothing.
        itemView.findViewById<View>(R.id.filterSelectorValueIconClick).setOnClickListener { item?.onClick() }
    }
}
