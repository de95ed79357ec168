/*
 * Binds a listing row that shows the item's sibling generics in a horizontal list. Each bind
 * creates a new SiblingGenericAdapter and a new LinearLayoutManager, attaches them to the
 * RecyclerView, and gives the adapter the item's siblings. Each sibling's onSiblingClick then
 * forwards that sibling to the row item's onSiblingItemClick.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.databinding.ItemHomeListingSiblingGenericsBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.SiblingGenericAdapter
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingSiblingGenericsItem

class HomeListingSiblingGenericsHolder(
    binding: ItemHomeListingSiblingGenericsBinding
) : AHomeListingHolder<HomeListingSiblingGenericsItem>(binding) {

    override fun bind(item: HomeListingSiblingGenericsItem) {
        super.bind(item)
        val binding = this.binding as ItemHomeListingSiblingGenericsBinding
        SiblingGenericAdapter().apply {
            binding.siblingGenericsRV.adapter = this
            binding.siblingGenericsRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The second argument is passed as false on every bind; what it controls is decided
            // inside setItems.
            setItems(item.siblingGenericItems, false)
        }
        // The callbacks are set on the same sibling objects given to setItems, after that call.
        // They are replaced on every bind, so they always point at the latest row item.
        item.siblingGenericItems.forEach { siblingGenericItem ->
            siblingGenericItem.onSiblingClick = {
                item.onSiblingItemClick(siblingGenericItem.sibling)
            }
        }
    }
}
