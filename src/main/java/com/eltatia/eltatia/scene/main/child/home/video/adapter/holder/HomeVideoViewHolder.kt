/*
 * Binds a video row. It loads the thumbnail through the image manager, colours and bolds the title
 * parts marked by isolate, and fills in the vehicle line. A click on the row calls the bound
 * item's onClick.
 */
package com.eltatia.eltatia.scene.main.child.home.video.adapter.holder

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.HomeVideoItem

import fr.melteren.toolkit.extension.string.isolate

class HomeVideoViewHolder(
	parent: ViewGroup,
	private val imageManager: IImageManager
) : AHomeVideoViewHolder<HomeVideoItem>(parent, LAYOUT) {

	companion object {
		@LayoutRes
		const val LAYOUT = R.layout.item_home_video
	}

	/**
	 * The last request; its url tells bind whether a recycled holder already shows the right
	 * image.
	 */
	private var imageRequest: IImageManager.ImageRequest? = null

	init {
		// Reads item when the click happens, so the click goes to the last bound item.
		itemView.setOnClickListener { item?.onClick() }
	}

	override fun bind(item: HomeVideoItem) {
        super.bind(item)
		// Reload the thumbnail only when the url changed
		if (imageRequest?.url != item.imageUrl) {
			// Drops the old load before a new one targets the same ImageView.
			imageRequest?.cancel()
			imageRequest =
				imageManager.loadImage(item.imageUrl, itemView.findViewById<ImageView>(R.id.homeVideoImage))
		}
		SpannableStringBuilder()
			.apply {
				item.title.isolate("{{", "}}")
					.forEach {
						// The span runs from this offset to the builder's end, so it covers only
						// the piece just appended.
						val start = this.length
						this.append(it.string)
						if (it.isIsolatedPart) {
							this.setSpan(
								ForegroundColorSpan(resources.getColor(R.color.cinnabar)),
								start,
								this.length,
								SPAN_EXCLUSIVE_EXCLUSIVE
							)
							ResourcesCompat.getFont(context, R.font.bold)
								?.let {
									this.setSpan(
										StyleSpan(it.style),
										start,
										this.length,
										SPAN_EXCLUSIVE_EXCLUSIVE
									)
								}
						}
					}
			}
			.let { itemView.findViewById<TextView>(R.id.homeVideoTitle).text = it }
		itemView.findViewById<TextView>(R.id.homeVideoVehicleInfo).text = item.vehicleInfo
	}
}
