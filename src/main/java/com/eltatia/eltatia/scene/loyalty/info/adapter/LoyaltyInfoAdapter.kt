/*
 * Turns loyalty info items into title, body and step rows for a RecyclerView. getItemViewType maps
 * each item's class to a LoyaltyInfoBlockType ordinal. onCreateViewHolder inflates the binding for
 * that ordinal and wraps it in the matching holder. onBindViewHolder then passes the item at the
 * position to the holder's bind. Both methods rely on the same ordinals, because the view type is
 * their only link; step holders also get the injected image manager.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemLoyaltyInfoBodyBinding
import com.eltatia.eltatia.databinding.ItemLoyaltyInfoStepBinding
import com.eltatia.eltatia.databinding.ItemLoyaltyInfoTitleBinding
import com.eltatia.eltatia.scene.loyalty.info.adapter.holder.ALoyaltyInfoHolder
import com.eltatia.eltatia.scene.loyalty.info.adapter.holder.LoyaltyInfoBodyHolder
import com.eltatia.eltatia.scene.loyalty.info.adapter.holder.LoyaltyInfoStepHolder
import com.eltatia.eltatia.scene.loyalty.info.adapter.holder.LoyaltyInfoTitleHolder
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.ALoyaltyInfoItem
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoBlockType
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoBodyItem
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoTitleItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class LoyaltyInfoAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager,
) : AItemAdapter<ALoyaltyInfoItem, ALoyaltyInfoHolder<ALoyaltyInfoItem>>() {

    /**
     * Each branch yields a holder for one item subtype, and the cast widens it to the adapter's
     * common holder type. A view type outside the three ordinals throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = with(when (viewType) {
        LoyaltyInfoBlockType.TITLE.ordinal -> {
            ItemLoyaltyInfoTitleBinding.inflate(LayoutInflater.from(context), parent, false)
                .let { binding -> LoyaltyInfoTitleHolder(binding) }
        }
        LoyaltyInfoBlockType.BODY.ordinal -> {
            ItemLoyaltyInfoBodyBinding.inflate(LayoutInflater.from(context), parent, false)
                .let { binding -> LoyaltyInfoBodyHolder(binding) }
        }
        LoyaltyInfoBlockType.STEP.ordinal -> {
            ItemLoyaltyInfoStepBinding.inflate(LayoutInflater.from(context), parent, false)
                .let { binding -> LoyaltyInfoStepHolder(binding, imageManager) }
        }
        else -> throw IllegalArgumentException("ViewType $viewType not handled")
    }) { this as ALoyaltyInfoHolder<ALoyaltyInfoItem> }

    override fun onBindViewHolder(holder: ALoyaltyInfoHolder<ALoyaltyInfoItem>, position: Int) {
        getItemOrNull(position)?.let(holder::bind)
    }

    /**
     * Any item that is neither a title nor a body, including a position with no item, is given the
     * step view type.
     */
    override fun getItemViewType(position: Int) = when (getItemOrNull(position)) {
        is LoyaltyInfoTitleItem -> LoyaltyInfoBlockType.TITLE.ordinal
        is LoyaltyInfoBodyItem -> LoyaltyInfoBlockType.BODY.ordinal
        else -> LoyaltyInfoBlockType.STEP.ordinal
    }
}
