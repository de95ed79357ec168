/*
 * Fills the ADialogFragment template with a resource title, a body inflated from
 * DialogAboutDataBinding and one button that closes the dialog.
 */
package com.eltatia.eltatia.scene.vehicle.add

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogAboutDataBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.ADialogFragment

import fr.melteren.toolkit.utils.string.DynamicString

/**
 * Tells how the vehicle data entered on the add-vehicle tabs is used.
 */
class AboutDataDialog : ADialogFragment<DialogAboutDataBinding>() {

    override val title: DynamicString
        get() = DynamicString.StringResource(R.string.aboutDataTitle)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAboutDataBinding =
        DialogAboutDataBinding::inflate

    override val buttonText: String
        get() = resources.getString(R.string.understood)

    /**
     * Base handling runs first, then the dialog closes itself.
     */
    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    /**
     * Logged on every resume, so coming back to the dialog logs the screen again.
     */
    override fun onResume() {
        super.onResume()
        logScreen(Screen.ABOUT_DATA)
    }
}
