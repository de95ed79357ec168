/*
 * Binds a compatibility info row: the card is always set to the compatible state, and the item
 * supplies only the optional description text.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import com.eltatia.eltatia.databinding.ItemHomeListingCompatabiltyInfoBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingCompatibilityInfoItem
import com.eltatia.eltatia.widget.CompatibilityCard

class HomeListingCompatibilityInfoHolder(
    binding: ItemHomeListingCompatabiltyInfoBinding
) : AHomeListingHolder<HomeListingCompatibilityInfoItem>(binding) {

    override fun bind(item: HomeListingCompatibilityInfoItem) {
        super.bind(item)

        (binding as ItemHomeListingCompatabiltyInfoBinding).apply {
            productCompatibilityCard.compatibility = CompatibilityCard.Compatibility.COMPATIBLE
            // When compatibilityText is null, the description is not assigned at all; the text is
            // resolved through the holder's context only when present.
            item.compatibilityText?.let { productCompatibilityCard.compatibilityDescription = it.asString(context) }
        }
    }
}
