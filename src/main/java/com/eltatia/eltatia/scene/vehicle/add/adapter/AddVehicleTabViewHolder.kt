/*
 * Draws one AddVehicleTabItem into its tab view and forwards taps to it. bind stores the item
 * through the base class, then sets background, elevation, icon and text styling from the item's
 * selection-dependent values.
 */
package com.eltatia.eltatia.scene.vehicle.add.adapter

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemAddVehicleTabBinding
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class AddVehicleTabViewHolder(
    binding: ItemAddVehicleTabBinding
): AViewHolder<AddVehicleTabItem>(binding) {

    init {
        // Uses whatever item the last bind stored; while none is set the tap does nothing.
        itemView.setOnClickDelayListener { item?.onClick() }
    }

    override fun bind(item: AddVehicleTabItem) {
        super.bind(item)
        itemView.setBackgroundColor(ContextCompat.getColor(context, item.backgroundColorRes))
        // Only the selected tab is raised; others are reset to 0 so a recycled view does not keep
        // an old elevation.
        itemView.elevation = if (item.withElevation()) resources.getDimension(R.dimen.addVehicleSelectorElevation) else 0f
        val binding = this.binding as ItemAddVehicleTabBinding
        binding.addVehicleTabImage.setImageResource(item.iconRes)
        if (item.isTextBold) {
            binding.addVehicleTabText.setTextAppearance(R.style.TextStyleRegularBold)
        } else {
            binding.addVehicleTabText.setTextAppearance(R.style.TextStyleRegular)
        }
        // setTextAppearance can change the text size, so the size is set again afterwards, in
        // pixels from a dimension, giving the same size for bold and regular.
        binding.addVehicleTabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textTinyX))
        binding.addVehicleTabText.setText(item.textRes)
        binding.addVehicleTabText.setTextColor(ContextCompat.getColor(context, item.textColorRes))
    }
}
