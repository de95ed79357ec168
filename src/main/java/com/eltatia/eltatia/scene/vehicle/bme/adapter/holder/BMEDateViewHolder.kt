/*
 * Shows a date row's text in bmeDate, and a tap on the row calls the bound item's onClick. The
 * safe call skips the tap while no item is set.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.holder

import com.eltatia.eltatia.databinding.ItemBmeDateBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEDateItem

class BMEDateViewHolder(binding: ItemBmeDateBinding): ABMEViewHolder<BMEDateItem>(binding) {


    init {
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: BMEDateItem) {
        super.bind(item)

        binding as ItemBmeDateBinding

        binding.bmeDate.text = item.text
    }

}
