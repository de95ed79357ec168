package com.eltatia.eltatia.scene.main.child.home.search.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeSearchManufacturerBinding
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchManufacturerItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

/**
 * Binds a manufacturer search result to an inflated row, showing its logo when a URL exists and
 * the manufacturer name otherwise. The holder keeps the last image request, so rebinding with the
 * same URL skips reloading, while a new URL cancels the old request first. Once the load finishes,
 * its callback decides whether the name is shown. Clicks go to whichever item was bound last.
 */
class HomeSearchManufacturerViewHolder(
        parent: ViewGroup,
        private val imageManager: IImageManager
) : AHomeSearchViewHolder<HomeSearchManufacturerItem>(ItemHomeSearchManufacturerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    companion object {
        const val LAYOUT = R.layout.item_home_search_manufacturer
    }

    /**
     * The stored request's url is compared on each bind to decide whether a new load is needed.
     */
    private var imageRequest: IImageManager.ImageRequest? = null

    init {
        // The listener is set once and reads item at click time, so it does nothing before the
        // first bind.
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: HomeSearchManufacturerItem) {
        // The base bind stores the item used by the click listener.
        super.bind(item)
        val imageUrl = item.imageUrl
        if (imageUrl != null) {
            itemView.findViewById<ImageView>(R.id.homeSearchManufacturerImage).show()
            // For example, binding URL A twice starts one load, while then binding URL B cancels
            // A's request and loads B.
            if (imageRequest?.url != imageUrl) {
                imageRequest?.cancel()
                imageRequest = imageManager.loadImage(
                        url = imageUrl,
                        imageView = itemView.findViewById(R.id.homeSearchManufacturerImage),
                        onFinished = { success ->
                            // Show the manufacturer name only when the logo could not be loaded
                            if (success) {
                                itemView.findViewById<TextView>(R.id.homeSearchManufacturerName).beGone()
                            } else {
                                itemView.findViewById<TextView>(R.id.homeSearchManufacturerName).show()
                                // The callback captures this bind's item, so it writes that item's
                                // manufacturer.
                                itemView.findViewById<TextView>(R.id.homeSearchManufacturerName).text = item.manufacturer
                            }

                        }
                )
            }
        } else {
            // With no logo URL the image is hidden and the manufacturer name is shown instead.
            imageRequest?.cancel()
            // With the reference cleared, the next bind with any URL compares against null and
            // always starts a fresh load.
            imageRequest = null
            itemView.findViewById<ImageView>(R.id.homeSearchManufacturerImage).beGone()
            itemView.findViewById<TextView>(R.id.homeSearchManufacturerName).show()
            itemView.findViewById<TextView>(R.id.homeSearchManufacturerName).text = item.manufacturer
        }

    }
}
