/*
 * Display values for one history row; the holder skips a null color or visibility flag.
 */
package com.eltatia.eltatia.scene.loyalty.history.adapter.item

import fr.melteren.toolkit.adapter.AItem

data class LoyaltyHistoryItem(
    val descriptionReason: String?,
    val amountText: String?,
    val amountTextColor: Int?,
    val dateText: String?,
    val showAddedToBalance: Boolean?
) : AItem()
