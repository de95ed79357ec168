/*
 * Shows a downloadable document's name and forwards taps to the bound item's clicked callback.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.downloadable

import com.eltatia.eltatia.databinding.ItemProductDocumentBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.DownloadableItem

class DownloadableViewHolder(binding: ItemProductDocumentBinding) : ADownloadableHolder<DownloadableItem>(binding) {

    init {
        // This uses a plain click listener, unlike the delayed listener in the sibling holders.
        // Item is read at tap time, and a tap before the first bind does nothing.
        itemView.setOnClickListener {
            item?.clicked()
        }
    }

    override fun bind(item: DownloadableItem) {
        super.bind(item)

        with(binding as ItemProductDocumentBinding) {
            documentName.setText(item.downloadableName)
        }
    }
}
