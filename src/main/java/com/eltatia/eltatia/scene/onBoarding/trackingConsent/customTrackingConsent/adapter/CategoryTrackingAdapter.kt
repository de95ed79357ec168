/*
 * Feeds a RecyclerView with consent-category rows through the toolkit's item adapter.
 * getItemViewType maps each item to the ordinal of a CategoryTrackingType, onCreateViewHolder
 * turns that ordinal back into an inflated holder, and onBindViewHolder passes the item at the
 * same position to that holder's bind. Only CategoryTrackingItem rows are handled, and any other
 * item or view type throws IllegalArgumentException.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemCategoryTrackerBinding
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.holder.ACategoryTrackingHolder
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.holder.CategoryTrackingHolder
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.ACategoryTrackingItem
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.CategoryTrackingItem
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.CategoryTrackingType
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class CategoryTrackingAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<ACategoryTrackingItem, ACategoryTrackingHolder<ACategoryTrackingItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ACategoryTrackingHolder<ACategoryTrackingItem> {
        return when (viewType) {

            CategoryTrackingType.CATEGORY_TRACKING.ordinal -> {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val binding = ItemCategoryTrackerBinding.inflate(LayoutInflater.from(context), parent, false)
                // The cast lets the adapter hold the row as accepting any ACategoryTrackingItem;
                // it holds up because getItemViewType gives this view type only to
                // CategoryTrackingItem rows.
                CategoryTrackingHolder(binding) as ACategoryTrackingHolder<ACategoryTrackingItem>
            }
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }

    override fun onBindViewHolder(
        holderCategory: ACategoryTrackingHolder<ACategoryTrackingItem>,
        position: Int
    ) {
        holderCategory.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Both this method and onCreateViewHolder use the same enum ordinal, so reordering the
        // enum keeps them in step.
        return when (items[position]) {

            is CategoryTrackingItem -> CategoryTrackingType.CATEGORY_TRACKING.ordinal
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }
}
