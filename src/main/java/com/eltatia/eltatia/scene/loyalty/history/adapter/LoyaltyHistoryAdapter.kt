/*
 * Supplies the loyalty history list: each row inflates an ItemLoyaltyHistoryBinding, wraps it in a
 * LoyaltyHistoryViewHolder, and hands that holder the LoyaltyHistoryItem stored at its position.
 */
package com.eltatia.eltatia.scene.loyalty.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemLoyaltyHistoryBinding
import com.eltatia.eltatia.scene.loyalty.history.adapter.holder.LoyaltyHistoryViewHolder
import com.eltatia.eltatia.scene.loyalty.history.adapter.item.LoyaltyHistoryItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class LoyaltyHistoryAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<LoyaltyHistoryItem, LoyaltyHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyHistoryViewHolder {
        val binding = ItemLoyaltyHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return LoyaltyHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyHistoryViewHolder, position: Int) {
        // When getItemOrNull returns null for a position, bind is skipped and the holder keeps
        // whatever it last displayed.
        getItemOrNull(position)?.let { holder.bind(it) }
    }
}
