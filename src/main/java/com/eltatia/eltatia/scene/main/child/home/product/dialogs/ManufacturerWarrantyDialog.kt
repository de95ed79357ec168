/*
 * A titled dialog that shows a body text and a button label that the caller can set. The setters
 * only store values. The text is pushed into the view in onViewCreated, and the base dialog reads
 * the title and the button label through overridden getters. So every setter must run before the
 * view is created for its value to appear.
 */
package com.eltatia.eltatia.scene.main.child.home.product.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.DialogManufacturerAdvantagesInfoBinding
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

class ManufacturerWarrantyDialog : ADialogFragment<DialogManufacturerAdvantagesInfoBinding>() {

    private var description: String = ""
    private var titleText: String = ""
    /**
     * This single space is returned as buttonText unless setButtonText replaces it.
     */
    private var buttonLabel: String = " "

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogManufacturerAdvantagesInfoBinding =
        DialogManufacturerAdvantagesInfoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read only once here, so later setText calls do not refresh a dialog that is
        // already shown.
        binding.productBolkTextTooltip.text = description
    }

    override val title: DynamicString get() {
        return fr.melteren.toolkit.utils.string.DynamicString.StringValue(titleText)
    }

    override val buttonText: String? get() {
        // This is read from the field on each access, so it returns whatever setButtonText last
        // stored.
        return buttonLabel
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        // The base click handling runs first, then the dialog closes itself.
        dismiss()
    }

    fun setTitle(title: String) {
        this.titleText = title
    }

    fun setText(text: String) {
        this.description = text
    }

    fun setButtonText(buttonText : String) {
        this.buttonLabel = buttonText
    }
}
