/*
 * Builds a plain list of SiblingGenericItem rows, with one holder type for every position.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemSiblingGenericBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.SiblingGenericHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.SiblingGenericItem
import fr.melteren.toolkit.adapter.AItemAdapter

class SiblingGenericAdapter : AItemAdapter<SiblingGenericItem, SiblingGenericHolder>() {

    // region OVERRIDE
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiblingGenericHolder {
        // Inflates from the parent's context, since this adapter takes no Context of its own.
        return SiblingGenericHolder(ItemSiblingGenericBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SiblingGenericHolder, position: Int) {
        // All the display work is done by the holder.
        holder.bind(items[position])
    }
    // endregion
}
