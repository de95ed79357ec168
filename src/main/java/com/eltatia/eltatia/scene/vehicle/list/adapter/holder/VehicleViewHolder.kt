/*
 * Draws an unselected vehicle row with brand and model as its title and a computed subtitle, and
 * passes row clicks to the bound item.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.holder

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemVehicleBinding
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class VehicleViewHolder(binding: ItemVehicleBinding) : AVehicleViewHolder<VehicleItem>(binding = binding) {

    init {
        // The item is read when the click fires, not when the listener is set, so the click
        // follows later rebinds.
        binding.root.setOnClickDelayListener { item?.onClicked() }
    }

    override fun bind(item: VehicleItem) {
        super.bind(item)
        val binding = binding as ItemVehicleBinding
        binding.itemVehicleInfo.titleLabel.text = item.brandModel
        binding.itemVehicleInfo.subtitleLabel.text = item.getSubtitleModel(context)
        // The warning icon shows only when the subtitle equals the fill-in-the-date string;
        // otherwise beGone runs, so a recycled row drops an old icon.
        if (item.getSubtitleModel(context) == resources.getString(R.string.fillInTheDate)) binding.itemVehicleInfo.warningDateIcon.show() else binding.itemVehicleInfo.warningDateIcon.beGone()
        binding.itemVehicleInfo.subtitleLabel.show()
    }
}
