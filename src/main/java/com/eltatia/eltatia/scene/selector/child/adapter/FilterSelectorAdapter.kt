/*
 * Turns a list of filter selector items into four kinds of rows: a header row and three value rows
 * (icon, icon with text, text only). getItemViewType maps each item's class to its holder's layout
 * resource id. onCreateViewHolder maps that id back to a holder, so the layout constant is the
 * view type in both directions, and a new row kind needs a branch in both methods. Only the two
 * icon holders receive the image manager. getItemSpanSize returns each item's own span size by
 * position.
 */
package com.eltatia.eltatia.scene.selector.child.adapter

import android.view.ViewGroup

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.selector.child.adapter.holder.AFilterSelectorViewHolder
import com.eltatia.eltatia.scene.selector.child.adapter.holder.FilterSelectorHeaderViewHolder
import com.eltatia.eltatia.scene.selector.child.adapter.holder.IconFilterSelectorValueViewHolder
import com.eltatia.eltatia.scene.selector.child.adapter.holder.IconTextFilterSelectorValueViewHolder
import com.eltatia.eltatia.scene.selector.child.adapter.holder.TextFilterSelectorValueViewHolder
import com.eltatia.eltatia.scene.selector.child.adapter.item.AFilterSelectorItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.FilterSelectorHeaderItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.IconFilterSelectorValueItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.IconTextFilterSelectorValueItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.TextFilterSelectorValueItem

import fr.melteren.toolkit.adapter.AItemAdapter

class FilterSelectorAdapter(
    private val imageManager: IImageManager
) : AItemAdapter<AFilterSelectorItem, AFilterSelectorViewHolder<AFilterSelectorItem>>() {
    /**
     * The cast is unchecked because each branch builds a holder typed to a narrower item. It holds
     * at runtime because getItemViewType returns a holder's layout only for items of that holder's
     * item type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AFilterSelectorViewHolder<AFilterSelectorItem> =
        when (viewType) {
            FilterSelectorHeaderViewHolder.LAYOUT -> FilterSelectorHeaderViewHolder(parent)
            IconFilterSelectorValueViewHolder.LAYOUT -> IconFilterSelectorValueViewHolder(parent, imageManager)
            IconTextFilterSelectorValueViewHolder.LAYOUT -> IconTextFilterSelectorValueViewHolder(parent, imageManager)
            // Any view type not listed here throws, so this list must match the layouts returned
            // by getItemViewType.
            TextFilterSelectorValueViewHolder.LAYOUT -> TextFilterSelectorValueViewHolder(parent)
            else -> throw Exception("viewType not handled")
        } as AFilterSelectorViewHolder<AFilterSelectorItem>

    override fun onBindViewHolder(holder: AFilterSelectorViewHolder<AFilterSelectorItem>, position: Int) {
        // The holder receives the item at this position and does all of the view setup itself.
        holder.bind(items[position])
    }

    /**
     * Any item subclass without a branch throws here, so the first bind of such an item fails.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = items[position]) {
            is FilterSelectorHeaderItem -> FilterSelectorHeaderViewHolder.LAYOUT
            is IconFilterSelectorValueItem -> IconFilterSelectorValueViewHolder.LAYOUT
            is IconTextFilterSelectorValueItem -> IconTextFilterSelectorValueViewHolder.LAYOUT
            is TextFilterSelectorValueItem -> TextFilterSelectorValueViewHolder.LAYOUT
            else -> throw Exception(item::class.java.simpleName + " not handled")
        }

    /**
     * Reads the span size that the item itself reports. An out-of-range position throws, just as
     * it would for items[position] anywhere else.
     */
    fun getItemSpanSize(position: Int) = items[position].getSpanSize()
}
