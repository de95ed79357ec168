/*
 * Fills a header row that takes no clicks, preferring a string resource over the item's plain
 * text.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.holder

import com.eltatia.eltatia.databinding.ItemBmeHeaderBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEHeaderItem

class BMEHeaderViewHolder(binding: ItemBmeHeaderBinding): ABMEViewHolder<BMEHeaderItem>(binding) {

    override fun bind(item: BMEHeaderItem) {
        super.bind(item)

        binding as ItemBmeHeaderBinding

        // A non-null textRes wins. Otherwise item.text is used, which is empty when the header was
        // null.
        binding.bmeHeaderText.text = item.textRes?.let { res ->
            resources.getString(res)
        } ?: item.text
    }

}
