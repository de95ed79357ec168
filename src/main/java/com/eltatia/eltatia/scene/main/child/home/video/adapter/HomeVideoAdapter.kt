/*
 * Shows a mixed list of header and video rows. getItemViewType maps each item's class to a holder
 * layout id, onCreateViewHolder builds the holder matching that id, and onBindViewHolder passes
 * the item at the same position to that holder's bind.
 */
package com.eltatia.eltatia.scene.main.child.home.video.adapter

import android.view.ViewGroup

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.scene.main.child.home.video.adapter.holder.AHomeVideoViewHolder
import com.eltatia.eltatia.scene.main.child.home.video.adapter.holder.HeaderHomeVideoViewHolder
import com.eltatia.eltatia.scene.main.child.home.video.adapter.holder.HomeVideoViewHolder
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.AHomeVideoItem
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.HomeVideoItem

import fr.melteren.toolkit.adapter.AItemAdapter

class HomeVideoAdapter(
    private val imageManager: IImageManager
) : AItemAdapter<AHomeVideoItem, AHomeVideoViewHolder<AHomeVideoItem>>() {

	@Suppress("UNCHECKED_CAST")
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AHomeVideoViewHolder<AHomeVideoItem> {
		// The unchecked cast holds only because getItemViewType pairs HomeVideoItem with
		// HomeVideoViewHolder.LAYOUT, and every other view type yields a header holder.
		return when (viewType) {
			HomeVideoViewHolder.LAYOUT -> HomeVideoViewHolder(parent, imageManager)
			else -> HeaderHomeVideoViewHolder(parent)
		} as AHomeVideoViewHolder<AHomeVideoItem>
	}

	override fun onBindViewHolder(holder: AHomeVideoViewHolder<AHomeVideoItem>, position: Int) {
		holder.bind(items[position])
	}

	override fun getItemViewType(position: Int): Int {
		// Any item that is not a HomeVideoItem gets the header layout, not only
		// HeaderHomeVideoItem.
		return when (items[position]) {
			is HomeVideoItem -> HomeVideoViewHolder.LAYOUT
			else -> HeaderHomeVideoViewHolder.LAYOUT
		}
	}
}
