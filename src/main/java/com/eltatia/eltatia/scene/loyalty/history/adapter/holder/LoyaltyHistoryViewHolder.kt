/*
 * Fills one loyalty history row from a LoyaltyHistoryItem, setting its reason, amount and date
 * text and, when the item carries the values, recoloring the amount and toggling the
 * added-to-balance label.
 */
package com.eltatia.eltatia.scene.loyalty.history.adapter.holder

import androidx.core.content.ContextCompat
import com.eltatia.eltatia.databinding.ItemLoyaltyHistoryBinding
import com.eltatia.eltatia.scene.loyalty.history.adapter.item.LoyaltyHistoryItem
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class LoyaltyHistoryViewHolder(binding: ItemLoyaltyHistoryBinding) : AViewHolder<LoyaltyHistoryItem>(binding) {

    override fun bind(item: LoyaltyHistoryItem) {
        super.bind(item)

        with(binding as ItemLoyaltyHistoryBinding) {
            descriptionReasonText.setText(item.descriptionReason)
            amountText.setText(item.amountText)
            // The color is a resource id resolved through ContextCompat; a null keeps the text
            // color the view already has.
            item.amountTextColor?.let {
                amountText.setTextColor(ContextCompat.getColor(context, it))
            }
            dateText.setText(item.dateText)
            // A null flag leaves the label's visibility as it was; only true or false changes it.
            item.showAddedToBalance?.let {
                if (it) {
                    addedToBalanceText.show()
                } else {
                    addedToBalanceText.beGone()
                }
            }
        }
    }
}
