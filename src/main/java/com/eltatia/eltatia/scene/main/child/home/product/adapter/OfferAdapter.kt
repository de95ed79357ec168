/*
 * Builds offer rows: an OfferItem gets OfferViewHolder.LAYOUT as its view type, onCreateViewHolder
 * turns that constant into an OfferViewHolder, and onBindViewHolder passes the item at the
 * position to its bind. Any other item class or view type throws an Exception naming this adapter.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.view.ViewGroup
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.offer.AOfferHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.offer.OfferViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer.AOfferItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer.OfferItem
import fr.melteren.toolkit.adapter.AItemAdapter

class OfferAdapter: AItemAdapter<AOfferItem, AOfferHolder<AOfferItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AOfferHolder<AOfferItem> {
        when (viewType) {
            OfferViewHolder.LAYOUT -> return OfferViewHolder(
                parent = parent
            )
            else -> throw Exception("View type not handled in ${this::class.java.simpleName}")
        }
    }

    override fun getItemViewType(position: Int) = when (items[position]) {
        is OfferItem -> OfferViewHolder.LAYOUT
        else -> throw Exception("View type not handled in ${this::class.java.simpleName}")
    }

    override fun onBindViewHolder(holder: AOfferHolder<AOfferItem>, position: Int) {
        holder.bind(items[position])
    }

}
