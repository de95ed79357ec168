/*
 * Shows a filter section's header by resolving the item's name text against the bound activity; it
 * has no click or state handling.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import androidx.appcompat.app.AppCompatActivity

import com.eltatia.eltatia.databinding.ItemFilterHeaderBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterHeaderItem

class FilterHeaderHolder(binding: ItemFilterHeaderBinding) : AFilterSortHolder<FilterHeaderItem>(binding) {

    override fun bind(item: FilterHeaderItem, activity: AppCompatActivity) {
        super.bind(item, activity)
        (binding as ItemFilterHeaderBinding).itemFilterHeaderName.text = item.name.asString(activity)
    }

}
