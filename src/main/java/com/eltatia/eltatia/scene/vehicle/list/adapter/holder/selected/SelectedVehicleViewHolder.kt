/*
 * Displays one selected vehicle as a recycled list row. The constructor wires the click handlers
 * once, and bind fills the row for whichever SelectedVehicleItem it is given. bind passes each
 * optional field to a private setter that sets visibility on both branches, so a row reused from
 * an earlier vehicle is reset rather than left showing that vehicle's groups. The click handlers
 * read the item property when the click happens and call its callbacks, so they are not tied to
 * any one item.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.holder.selected

import com.eltatia.eltatia.databinding.ItemVehicleSelectedBinding
import com.eltatia.eltatia.scene.vehicle.list.adapter.holder.AVehicleViewHolder
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.SelectedVehicleItem
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.extension.string.capitalize
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class SelectedVehicleViewHolder(
    binding: ItemVehicleSelectedBinding,
) : AVehicleViewHolder<SelectedVehicleItem>(binding) {

    /**
     * Listeners are attached once per holder, not on every bind; because of the ?. call, a click
     * that arrives while item is null does nothing.
     */
    init {
        with(binding) {
            root.setOnClickDelayListener {
                item?.onClicked()
            }
            itemVehicleDelete.setOnClickDelayListener {
                item?.onDeleteClicked()
            }
            itemVehicleRegistrationDatePicker.selectDate.setOnClickListener {
                item?.onRegistrationDateClicked()
            }
            // The row is marked checked only here, at creation, and bind never changes this.
            binding.root.setChecked(true)
        }
    }

    override fun bind(item: SelectedVehicleItem) {
        super.bind(item)

        // binding is cast back to the selected-row layout type to reach its views; each setter
        // below repeats the same cast.
        with(binding as ItemVehicleSelectedBinding) {
            itemVehicleInfo.titleLabel.text = item.brandModel
            // The warning icon and subtitle are hidden on every bind, whatever the item holds.
            itemVehicleInfo.warningDateIcon.beGone()
            itemVehicleInfo.subtitleLabel.beGone()
            itemVehicleFuelTypeValue.text = item.engineFuel.capitalize()

            setRegistrationDate(item.registrationDate)
            setVIN(item.vin)
            setEngineNumber(item.engineNumber)
            setVehiclePlate(item.plate)
            setVehicleNationalIdentifier(item.nI)
            setEnginePower(item.power)
            setEngineSizeByLitres(item.sizeByLitre)
            setEngineCubic(item.engineSizeInCubicCentimeters)
            setGearboxType(item.gearboxType)
        }
    }

    /**
     * Shows either the formatted date or the picker for entering one, never both. On null the old
     * text is cleared, so a recycled row does not keep a previous vehicle's date in its hidden
     * label.
     */
    private fun setRegistrationDate(registrationDate: Vehicle.RegistrationDate?) {
        with(binding as ItemVehicleSelectedBinding) {
            if (registrationDate != null) {
                itemVehicleRegistrationDateValue.text = registrationDate.toCustomString()
                itemVehicleRegistrationDatePicker.root.beGone()
                itemVehicleRegistrationDateValue.show()
            } else {
                itemVehicleRegistrationDateValue.text = null
                itemVehicleRegistrationDatePicker.root.show()
                itemVehicleRegistrationDateValue.beGone()
            }
        }
    }

    /**
     * The group is hidden only when the VIN is null, so an empty string still shows the group with
     * blank text. The String setters below differ: they hide their group on blank values.
     */
    private fun setVIN(vin: String?) {
        with(binding as ItemVehicleSelectedBinding) {
            if (vin != null) {
                itemVehicleVinGroup.show()
                itemVehicleVinValue.text = vin
            } else {
                itemVehicleVinGroup.beGone()
            }
        }
    }

    private fun setEngineNumber(engineNumber: String?) {
        with(binding as ItemVehicleSelectedBinding) {
            if (engineNumber != null) {
                itemVehicleEngineNumberGroup.show()
                itemVehicleEngineNumberValue.text = engineNumber
            } else {
                itemVehicleEngineNumberGroup.beGone()
            }
        }
    }

    /**
     * Hides on blank, so both "" and "   " collapse the group; the old text stays in the hidden
     * view.
     */
    private fun setVehiclePlate(plate: String) {
        with(binding as ItemVehicleSelectedBinding) {
            if (!plate.isBlank()) {
                itemVehiclePlateGroup.show()
                itemVehiclePlateValue.text = plate
            } else {
                itemVehiclePlateGroup.beGone()
            }
        }
    }

    private fun setVehicleNationalIdentifier(nationalIdentifier: String) {
        with(binding as ItemVehicleSelectedBinding) {
            if (!nationalIdentifier.isBlank()) {
                itemVehicleNIGroup.show()
                itemVehicleNIValue.text = nationalIdentifier
            } else {
                itemVehicleNIGroup.beGone()
            }
        }
    }

    private fun setEnginePower(enginePower: String) {
        with(binding as ItemVehicleSelectedBinding) {
            if (!enginePower.isBlank()) {
                itemVehicleEnginePowerValue.text = enginePower
                itemVehicleEnginePowerGroup.show()
            } else {
                itemVehicleEnginePowerGroup.beGone()
            }
        }
    }

    private fun setEngineSizeByLitres(engineSizeByLitres: String) {
        with(binding as ItemVehicleSelectedBinding) {
            if (!engineSizeByLitres.isBlank()) {
                itemVehicleSizeInLitresValue.text = engineSizeByLitres
                itemVehicleSizeInLitresGroup.show()
            } else {
                itemVehicleSizeInLitresGroup.beGone()
            }
        }
    }

    private fun setEngineCubic(engineCubic: String) {
        with(binding as ItemVehicleSelectedBinding) {
            if (!engineCubic.isBlank()) {
                itemVehicleEngineCubicValue.text = engineCubic
                itemVehicleEngineCubicGroup.show()
            } else {
                itemVehicleEngineCubicGroup.beGone()
            }
        }
    }

    /**
     * Follows the same blank rule as the other engine fields. Only this value and the fuel type go
     * through capitalize before display.
     */
    private fun setGearboxType(gearboxType: String) {
        with(binding as ItemVehicleSelectedBinding) {
            if (!gearboxType.isBlank()) {
                itemVehicleGearboxTypeValue.text = gearboxType.capitalize()
                itemVehicleGearboxTypeGroup.show()
            } else {
                itemVehicleGearboxTypeGroup.beGone()
            }
        }
    }
}
