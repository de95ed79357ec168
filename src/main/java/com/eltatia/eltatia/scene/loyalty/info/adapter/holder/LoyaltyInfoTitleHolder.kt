/*
 * Binds a title item by writing its title, unstyled, straight into the title text view.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.holder

import com.eltatia.eltatia.databinding.ItemLoyaltyInfoTitleBinding
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoTitleItem

class LoyaltyInfoTitleHolder(binding: ItemLoyaltyInfoTitleBinding) :
    ALoyaltyInfoHolder<LoyaltyInfoTitleItem>(binding) {

    override fun bind(item: LoyaltyInfoTitleItem) {
        super.bind(item)

        (binding as ItemLoyaltyInfoTitleBinding).loyaltyBlockTitle.text = item.title
    }
}
