/*
 * Shows an engine row's text in bmeEngineName. The listener is set once in init and reads the
 * current item at tap time, so rebinding needs no new listener.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.holder

import com.eltatia.eltatia.databinding.ItemBmeEngineBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEEngineItem

class BMEEngineViewHolder(binding: ItemBmeEngineBinding): ABMEViewHolder<BMEEngineItem>(binding) {


    init {
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: BMEEngineItem) {
        super.bind(item)

        binding as ItemBmeEngineBinding

        binding.bmeEngineName.text = item.text
    }

}
