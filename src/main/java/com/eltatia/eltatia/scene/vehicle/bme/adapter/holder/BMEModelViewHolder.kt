/*
 * Shows a model row's text in bmeModelName and sends row taps to the bound item's onClick. The
 * cast narrows binding to ItemBmeModelBinding.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.holder

import com.eltatia.eltatia.databinding.ItemBmeModelBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEModelItem

class BMEModelViewHolder(binding: ItemBmeModelBinding): ABMEViewHolder<BMEModelItem>(binding) {


    init {
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: BMEModelItem) {
        super.bind(item)

        binding as ItemBmeModelBinding

        binding.bmeModelName.text = item.text
    }

}
