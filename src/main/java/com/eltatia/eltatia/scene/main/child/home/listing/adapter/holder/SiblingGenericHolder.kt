/*
 * Binds a sibling row, showing the sibling's label and forwarding delayed clicks on the row to the
 * item's callback.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import com.eltatia.eltatia.databinding.ItemSiblingGenericBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.SiblingGenericItem
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class SiblingGenericHolder(binding: ItemSiblingGenericBinding) : AViewHolder<SiblingGenericItem>(binding) {

    override fun bind(item: SiblingGenericItem) {
        super.bind(item)
        (binding as ItemSiblingGenericBinding).apply {
            siblingNameText.text = item.sibling.label
            // The callback is read at click time, so one assigned after binding still runs.
            itemView.setOnClickDelayListener { item.onSiblingClick() }
        }
    }
}
