/*
 * Shows the dialog for a search that found no vehicle, with a help image, a fixed title and no
 * button text. setNIHelpRes must be called before the view is created, because the image is
 * applied only in onViewCreated. The screen is logged to analytics on every resume.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogVehicleNiEmptySearchBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

class VehicleNINotFoundDialog : ADialogFragment<DialogVehicleNiEmptySearchBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogVehicleNiEmptySearchBinding
        get() = DialogVehicleNiEmptySearchBinding::inflate

    override val buttonText: String?
        get() = null

    override val title: DynamicString
        get() = DynamicString.StringResource(R.string.vehicleNIErrorTitle)

    private var helpRes: Int = R.drawable.aide_carte_grise_fr

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vehicleNINotFoundImage.setImageResource(helpRes)
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.VEHICLE_NI_NOT_FOUND)
    }

    /**
     * A call after onViewCreated does not change the image already shown.
     */
    fun setNIHelpRes(helpRes: Int) {
        this.helpRes = helpRes
    }
}
