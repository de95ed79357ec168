/*
 * Shows one vehicle row: its name and a selection marker visible only for selected items, with
 * taps on the row forwarded to the item's callback.
 */
package com.eltatia.eltatia.scene.vehicle.add.search.adapter

import com.eltatia.eltatia.databinding.ItemVehicleSearchBinding

import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show

class SearchVehicleViewHolder(binding: ItemVehicleSearchBinding): AViewHolder<SearchVehicleItem>(binding) {

    init {
        // The listener reads item at click time instead of capturing it, so one listener serves
        // every item the holder is rebound to; nothing runs while item is null.
        itemView.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: SearchVehicleItem) {
        super.bind(item)

        (binding as ItemVehicleSearchBinding).apply {
            itemSearchVehicleName.text = item.name
            // Both branches are needed because holders are reused: a marker shown for a selected
            // row would otherwise stay visible after rebinding to an unselected one.
            if(item.isSelected) {
                itemSearchVehicleSelected.show()
            } else {
                itemSearchVehicleSelected.hide()
            }
        }
    }
}
