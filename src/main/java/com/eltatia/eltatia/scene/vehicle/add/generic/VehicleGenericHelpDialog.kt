/*
 * Help dialog for the generic vehicle screen. The base class reads the title and button text from
 * the overridden properties, the content text is styled when the view is created, and the button
 * dismisses the dialog after the base handling runs.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogGenericHelpBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.utils.string.DynamicString

class VehicleGenericHelpDialog : ADialogFragment<DialogGenericHelpBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGenericHelpBinding =
        DialogGenericHelpBinding::inflate

    override val title: DynamicString get() = DynamicString.StringResource(R.string.vehicleGenericHelpTitle)

    /**
     * Read from resources on each access, so it needs the fragment attached.
     */
    override val buttonText: String get() = resources.getString(R.string.understood)

    override fun onButtonClicked() {
        // super runs first so the base button handling still happens before dismissal.
        super.onButtonClicked()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parts of the string marked by delimiters get the bold accent style; the rest keeps the
        // view's own style.
        binding.dialogGenericHelpContent.text = resources.getString(R.string.vehicleGenericHelpContent).applyStyleBetweenDelimiters(requireContext(), R.style.TextStyleSmallBoldColoredAccent)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first show.
        logScreen(Screen.VEHICLE_GENERIC_HELP)
    }
}
