/*
 * Wraps one AddVehicleTab with a selected flag. Every display value is computed on each read from
 * isSelected, so flipping the flag and rebinding changes icon, colours, weight and elevation
 * together.
 */
package com.eltatia.eltatia.scene.vehicle.add.adapter

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.vehicle.add.AddVehicleTab
import fr.melteren.toolkit.adapter.AItem

class AddVehicleTabItem(
    val tab: AddVehicleTab,
    private val onClick: (AddVehicleTabItem) -> Unit
): AItem() {
    var isSelected: Boolean = false
    val iconRes get() = if (isSelected) tab.selectedIconRes else tab.iconRes
    val textRes get() = tab.titleRes
    val textColorRes get() = if (isSelected) R.color.cinnabar else R.color.thunder
    val isTextBold get() = isSelected
    val backgroundColorRes get() = if (isSelected) R.color.white else R.color.cloudy
    fun withElevation() = isSelected

    /**
     * Passes itself to the callback so one shared handler can tell which tab was tapped.
     */
    fun onClick() {
        onClick(this)
    }
}
