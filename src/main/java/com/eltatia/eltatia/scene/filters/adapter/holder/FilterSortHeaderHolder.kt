/*
 * Binds a filter or sort section header: a title from a string resource, a black-tinted icon, and
 * a reset button whose visibility and click come from the item.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.eltatia.eltatia.databinding.ItemFilterSortHeaderBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortHeaderItem

class FilterSortHeaderHolder(binding: ItemFilterSortHeaderBinding) : AFilterSortHolder<FilterSortHeaderItem>(binding) {

    override fun bind(item: FilterSortHeaderItem, activity: AppCompatActivity) {
        super.bind(item, activity)
        with(binding as ItemFilterSortHeaderBinding) {
            itemFilterSortHeaderTitle.text = context.getString(item.title)
            itemFilterSortHeaderReset.visibility = if (item.resetVisibility) View.VISIBLE else View.GONE
            // The listener is reassigned on every bind, so a recycled header resets through the
            // item it now shows.
            itemFilterSortHeaderReset.setOnClickListener { item.onClick() }

            itemFilterSortHeaderImage.setColorFilter(Color.BLACK)
            itemFilterSortHeaderImage.setImageResource(item.drawable)
        }
    }
}
