/*
 * Shows a brand row's text in bmeBrandName and sends a tap anywhere on the row to the bound item's
 * onClick.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.holder

import com.eltatia.eltatia.databinding.ItemBmeBrandBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEBrandItem

class BMEBrandViewHolder(binding: ItemBmeBrandBinding): ABMEViewHolder<BMEBrandItem>(binding) {


    init {
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: BMEBrandItem) {
        super.bind(item)

        // The cast smart-casts binding so the generated field below can be reached.
        binding as ItemBmeBrandBinding

        binding.bmeBrandName.text = item.text
    }

}
