/*
 * Builds rows for a list of equivalent-product items. getItemViewType maps each item's class to a
 * layout id. onCreateViewHolder maps that id back to a holder built with the shared image manager.
 * onBindViewHolder passes the item at the position to the holder's bind. Because the layout id is
 * the view type, both when-blocks must change together.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference.AEquivalentProductHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference.EquivalentProductViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AEquivalentProductItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.EquivalentProductItem
import fr.melteren.toolkit.adapter.AItemAdapter

class EquivalentProductAdapter(
        private val imageManager: IImageManager
) : AItemAdapter<AEquivalentProductItem, AEquivalentProductHolder<AEquivalentProductItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AEquivalentProductHolder<AEquivalentProductItem> {
        when (viewType) {
            R.layout.item_equivalent_product -> return EquivalentProductViewHolder(
                    parent = parent,
                    imageManager = imageManager
            )
            else -> throw Exception("View type not handled in ${this::class.java.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: AEquivalentProductHolder<AEquivalentProductItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Only EquivalentProductItem has a view type, so any other item class throws here, before any
     * holder is made.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is EquivalentProductItem -> R.layout.item_equivalent_product
        else -> throw Exception("View type not handled in ${this::class.java.simpleName}")
    }

}
