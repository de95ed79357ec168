/*
 * Shows a dialog with a title and a body text, and closes when its button is pressed. Callers must
 * call setTitle and setText before the dialog's view is created, because onViewCreated copies the
 * body text into the view only once.
 */
package com.eltatia.eltatia.scene.main.child.home.product.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.DialogInfoDeliveredBinding
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

class InfoDeliveredDialog : ADialogFragment<DialogInfoDeliveredBinding>() {

    private var description: String = ""
    private var titleText: String = ""
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogInfoDeliveredBinding =
        DialogInfoDeliveredBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is copied once, so calling setText after the view exists does not change what
        // is shown.
        binding.infoDeliveredText.text = description
    }

    /**
     * A new value is built from titleText on every read, so it reflects the latest setTitle call.
     */
    override val title: DynamicString get() {
        return DynamicString.StringValue(titleText)
    }

    override val buttonText: String? get() {
        return null
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        // Runs after the base class handles the click, then closes the dialog.
        dismiss()
    }

    fun setTitle(title: String) {
        this.titleText = title
    }

    fun setText(text: String) {
        this.description = text
    }
}
