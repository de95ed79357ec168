/*
 * Tells the user that a plate search returned nothing, echoing the searched plate back. The caller
 * sets plate, plateHint and plateIconRes before the view exists, and onViewCreated reads them once
 * into a disabled plate field and a partly coloured subtitle. No button text is supplied, and each
 * resume logs the screen for analytics.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogVehiclePlateEmptySearchBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

class VehiclePlateNotFoundDialog : ADialogFragment<DialogVehiclePlateEmptySearchBinding>() {

    override val title: DynamicString
        get() = DynamicString.StringResource(R.string.vehiclePlateErrorTitle)

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> DialogVehiclePlateEmptySearchBinding =
        DialogVehiclePlateEmptySearchBinding::inflate

    /**
     * The searched plate, appended after the error text in the subtitle; an empty value leaves
     * only the error text followed by a trailing space.
     */
    var plate:        String = ""
    var plateHint:    String = ""
    var plateIconRes: Int    = R.drawable.plaque_fr

    override val buttonText: String?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: DialogVehiclePlateEmptySearchBinding = this.binding
        binding.emptySearchVehiclePlateContent.plateEdit.setText(this.plateHint)
        binding.emptySearchVehiclePlateContent.plateCountry.setImageResource(this.plateIconRes)
        binding.emptySearchVehiclePlateContent.plateEdit.isEnabled = false

        val errorSubtitle: String                                               = this.resources.getString(R.string.vehiclePlateErrorSubtitle)
        // The two parts are joined with one space: a 10-character error text and "AB123CD" give 18
        // characters, and only the first 10 get coloured below.
        val subtitle:      SpannableString                                      = SpannableString("$errorSubtitle ${this.plate}")
        val colorSpan:     ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), R.color.cinnabar))

        // The span ends at errorSubtitle.length, so the joining space and the plate keep the
        // default text colour.
        subtitle.setSpan(colorSpan, 0, errorSubtitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.emptySearchVehiclePlateSubtitle.text = subtitle
    }

    override fun onResume() {
        super.onResume()
        this.logScreen(Screen.VEHICLE_PLATE_NOT_FOUND)
    }
}
