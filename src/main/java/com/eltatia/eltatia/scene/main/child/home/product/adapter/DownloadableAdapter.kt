/*
 * Turns a list of downloadable items into rows built from the product document layout. For each
 * position, getItemViewType maps the item's class to a ProductType ordinal, onCreateViewHolder
 * builds the holder for that number, and onBindViewHolder passes the item to the holder's bind.
 * Only DownloadableItem is handled; any other item class or view type throws
 * IllegalArgumentException.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemProductDocumentBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.downloadable.ADownloadableHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.downloadable.DownloadableViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.ProductType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.ADownloadableItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.DownloadableItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

/**
 * The injected context is used only to get a LayoutInflater for new rows.
 */
class DownloadableAdapter @Inject
constructor(private val context: Context) : AItemAdapter<ADownloadableItem, ADownloadableHolder<ADownloadableItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ADownloadableHolder<ADownloadableItem> {
        return when (viewType) {
            ProductType.DOWNLOADABLE.ordinal -> {
                // Passing parent with attachToParent false gives the row its layout params without
                // attaching it; the list attaches it later.
                val binding = ItemProductDocumentBinding.inflate(LayoutInflater.from(context), parent, false)
                // The cast makes the concrete holder match the declared generic return type.
                DownloadableViewHolder(binding) as ADownloadableHolder<ADownloadableItem>
            }
            else -> {
                throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
            }
        }
    }

	override fun getItemViewType(position: Int): Int {
        // This mapping must produce the same ordinal that onCreateViewHolder checks, or row
        // creation throws.
        return when (items[position]) {
            is DownloadableItem -> ProductType.DOWNLOADABLE.ordinal
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: ADownloadableHolder<ADownloadableItem>, position: Int) {
        holder.bind(items[position])
    }
}
