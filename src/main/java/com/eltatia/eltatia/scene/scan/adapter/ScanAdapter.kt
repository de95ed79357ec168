/*
 * Drives the scan result list with three row kinds. getItemViewType maps each item's class to a
 * ScanType ordinal, onCreateViewHolder maps that ordinal back to an inflated binding wrapped in
 * the matching holder, and onBindViewHolder passes the item at that position to the holder's bind.
 * Rows are read from the inherited items list.
 */
package com.eltatia.eltatia.scene.scan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemScanErrorBinding
import com.eltatia.eltatia.databinding.ItemScanHeaderBinding
import com.eltatia.eltatia.databinding.ItemScanProductBinding
import com.eltatia.eltatia.scene.scan.adapter.holder.AScanViewHolder
import com.eltatia.eltatia.scene.scan.adapter.holder.ErrorScanViewHolder
import com.eltatia.eltatia.scene.scan.adapter.holder.HeaderScanViewHolder
import com.eltatia.eltatia.scene.scan.adapter.holder.ProductScanViewHolder
import com.eltatia.eltatia.scene.scan.adapter.item.AScanItem
import com.eltatia.eltatia.scene.scan.adapter.item.ErrorScanItem
import com.eltatia.eltatia.scene.scan.adapter.item.HeaderScanItem
import com.eltatia.eltatia.scene.scan.adapter.item.ProductScanItem
import com.eltatia.eltatia.scene.scan.adapter.item.ScanType
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class ScanAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager
) : AItemAdapter<AScanItem, AScanViewHolder<AScanItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AScanViewHolder<AScanItem> {
        // Each branch builds a holder typed to one item subclass; the unchecked cast holds because
        // getItemViewType only gives a holder the ordinal of its own item class.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            ScanType.ERROR.ordinal -> {
                // attachToParent is false because the list attaches the view itself; parent only
                // supplies the layout params.
                ItemScanErrorBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let { binding -> ErrorScanViewHolder(binding) }
            }

            ScanType.HEADER.ordinal -> {
                ItemScanHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let { binding -> HeaderScanViewHolder(binding) }
            }

            ScanType.PRODUCT.ordinal -> {
                ItemScanProductBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let { binding -> ProductScanViewHolder(binding, imageManager) }
            }

            else -> throw IllegalArgumentException("Item not handled")
        } as AScanViewHolder<AScanItem>
    }

    override fun onBindViewHolder(holder: AScanViewHolder<AScanItem>, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Any AScanItem subclass without a branch here throws, so a new row kind needs a case here
        // and in onCreateViewHolder.
        return when (val item = items[position]) {
            is ErrorScanItem -> ScanType.ERROR.ordinal
            is HeaderScanItem -> ScanType.HEADER.ordinal
            is ProductScanItem -> ScanType.PRODUCT.ordinal
            else -> throw IllegalArgumentException("Item not handled")
        }
    }
}
