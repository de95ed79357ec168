/*
 * Displays a section title: it inflates the header layout and, on each bind, writes the item's
 * header into its text view.
 */
package com.eltatia.eltatia.scene.main.child.home.video.adapter.holder

import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.HeaderHomeVideoItem

class HeaderHomeVideoViewHolder(
    parent: ViewGroup
) : AHomeVideoViewHolder<HeaderHomeVideoItem>(parent, LAYOUT) {

	companion object {
		/**
		 * Also the view type the adapter returns for non-video items.
		 */
		@LayoutRes
		const val LAYOUT = R.layout.item_home_video_header
	}

    override fun bind(item: HeaderHomeVideoItem) {
        super.bind(item)
		itemView.findViewById<TextView>(R.id.homeVideoHeader).text = item.header
	}
}
