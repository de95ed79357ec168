/*
 * Shows a help image in a dialog titled from vehicleNIHelpTitle, whose "understood" button
 * dismisses it. The image comes from helpRes, which setNIHelpRes must set before the view is
 * created, because onViewCreated reads it once.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogNiHelpBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.ADialogFragment

import fr.melteren.toolkit.utils.string.DynamicString

class VehicleNIHelpDialog : ADialogFragment<DialogNiHelpBinding>() {

    /**
     * Used when setNIHelpRes is never called.
     */
    private var helpRes: Int = R.drawable.aide_carte_grise_fr

    override val title: DynamicString
        get() = DynamicString.StringResource(R.string.vehicleNIHelpTitle)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogNiHelpBinding =
        DialogNiHelpBinding::inflate

    override val buttonText: String
        get() = resources.getString(R.string.understood)

    override fun onButtonClicked() {
        super.onButtonClicked()
        // Runs after the base handling so the dialog closes on every press of the button.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads helpRes only here, so later calls to setNIHelpRes do not change an image already
        // shown.
        binding.dialogNIHelpImage.setImageResource(helpRes)
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.VEHICLE_NI_HELP)
    }

    fun setNIHelpRes(helpRes: Int) {
        this.helpRes = helpRes
    }
}
