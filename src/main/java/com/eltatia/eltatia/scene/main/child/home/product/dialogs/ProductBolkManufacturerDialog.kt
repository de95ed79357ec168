/*
 * Dialog that shows a caller-supplied explanation in its productBolkTextTooltip view, using the
 * DialogProductBolkInfoBinding layout with an empty title and a button that dismisses it. setText
 * stores the description, and onViewCreated copies it into the view, so the text has to be set
 * before the dialog is shown.
 */
package com.eltatia.eltatia.scene.main.child.home.product.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogProductBolkInfoBinding
import com.eltatia.eltatia.scene.ADialogFragment

import fr.melteren.toolkit.utils.string.DynamicString

class ProductBolkManufacturerDialog : ADialogFragment<DialogProductBolkInfoBinding>() {
    override var title: DynamicString = DynamicString.emptyValue
    private var description: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogProductBolkInfoBinding =
        DialogProductBolkInfoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textTooltip = this.view!!.findViewById<TextView>(R.id.productBolkTextTooltip)

        textTooltip.text = description

    }

    override val buttonText: String? = null

    /**
     * The base handler runs first; dismiss then closes the dialog.
     */
    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    /**
     * Only the field changes here; once the view exists, calling this again does not refresh the
     * displayed text.
     */
    fun setText(text: String) {
        this.description = text
    }
}
