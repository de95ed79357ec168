/*
 * Shows a help dialog with a sample licence plate drawn in the shared plate layout. The caller
 * assigns plateIconRes and plateHint after construction, and onViewCreated reads them once into
 * the plate field and country image, so later changes don't reach the view. The single button
 * dismisses the dialog, and each resume logs the screen for analytics.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogPlateHelpBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

class VehiclePlateHelpDialog : ADialogFragment<DialogPlateHelpBinding>() {

    override val title: DynamicString
        get() = DynamicString.StringResource(R.string.vehiclePlateHelpTitle)

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> DialogPlateHelpBinding = DialogPlateHelpBinding::inflate

    /**
     * Drawable for the plate's country badge; it stays plaque_fr unless the caller overrides it
     * before the view is created.
     */
    var plateIconRes:        Int    = R.drawable.plaque_fr
    var plateHint:           String = ""

    override val buttonText: String?
        get() = resources.getString(R.string.understood)

    override fun onButtonClicked() {
        super.onButtonClicked()

        this.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.apply {
            this.dialogPlateHelpPlate.plateEdit.setText(this@VehiclePlateHelpDialog.plateHint)
            this.dialogPlateHelpPlate.plateCountry.setImageResource(this@VehiclePlateHelpDialog.plateIconRes)
            // Disabled so the sample text only displays and the user can't type into it.
            this.dialogPlateHelpPlate.plateEdit.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()

        this.logScreen(Screen.VEHICLE_PLATE_HELP)
    }
}
