/*
 * Turns a list of filter wizard items into header and text-value rows. getItemViewType maps each
 * item's class to a FilterWizardType ordinal, onCreateViewHolder maps that ordinal back to a
 * holder inflated with the injected context, and onBindViewHolder passes the item at that position
 * to the holder's bind. A new item kind needs a FilterWizardType entry and a branch in both when
 * blocks, or one of them throws IllegalArgumentException.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemWizardFilterHeaderBinding
import com.eltatia.eltatia.databinding.ItemWizardFilterValueTextBinding
import com.eltatia.eltatia.scene.wizard.child.adapter.holder.AFilterWizardViewHolder
import com.eltatia.eltatia.scene.wizard.child.adapter.holder.FilterWizardHeaderViewHolder
import com.eltatia.eltatia.scene.wizard.child.adapter.holder.TextFilterWizardValueViewHolder
import com.eltatia.eltatia.scene.wizard.child.adapter.item.AFilterWizardItem
import com.eltatia.eltatia.scene.wizard.child.adapter.item.FilterWizardHeaderItem
import com.eltatia.eltatia.scene.wizard.child.adapter.item.FilterWizardType
import com.eltatia.eltatia.scene.wizard.child.adapter.item.TextFilterWizardValueItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class FilterWizardAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<AFilterWizardItem, AFilterWizardViewHolder<AFilterWizardItem>>() {

    /**
     * Each holder is typed to a narrower item, so it is cast to the shared base. The cast holds
     * because getItemViewType yields HEADER only for FilterWizardHeaderItem and TEXT only for
     * TextFilterWizardValueItem.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AFilterWizardViewHolder<AFilterWizardItem> =
        when (viewType) {
            FilterWizardType.HEADER.ordinal -> {
                val binding =
                    ItemWizardFilterHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                FilterWizardHeaderViewHolder(binding) as AFilterWizardViewHolder<AFilterWizardItem>
            }
            FilterWizardType.TEXT.ordinal -> {
                val binding =
                    ItemWizardFilterValueTextBinding.inflate(LayoutInflater.from(context), parent, false)
                TextFilterWizardValueViewHolder(binding) as AFilterWizardViewHolder<AFilterWizardItem>
            }
            else -> throw IllegalArgumentException("viewType not handled")
        }

    override fun onBindViewHolder(holder: AFilterWizardViewHolder<AFilterWizardItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * For items [header, text, text] this returns 0, 1, 1, the ordinals of HEADER and TEXT.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is FilterWizardHeaderItem -> FilterWizardType.HEADER.ordinal
            is TextFilterWizardValueItem -> FilterWizardType.TEXT.ordinal
            else -> throw IllegalArgumentException("${items[position]::class.java.simpleName} not handled")
        }

    /**
     * Returns 2 for FilterWizardHeaderItem and 1 for AFilterWizardValueItem subclasses.
     */
    fun getItemSpanSize(position: Int): Int {
        return items[position].spanSize
    }
}
