/*
 * Shows a dialog whose only content is the text held in `text`, written into the tooltip view once
 * the view is created; the base ADialogFragment supplies the binding through bindingInflater and
 * calls onButtonClicked.
 */
package com.eltatia.eltatia.scene.main.child.home.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.DialogProductExtraPriceInfoBinding
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

class ProductExtraPriceInfoDialog : ADialogFragment<DialogProductExtraPriceInfoBinding>() {

    // region IMPLEMENTATION
    override val title: DynamicString get() = DynamicString.StringValue("")

    override val buttonText: String? get() = null

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DialogProductExtraPriceInfoBinding
        get() = { inflater, parent, attachToParent ->
            DialogProductExtraPriceInfoBinding.inflate(inflater, parent, attachToParent)
        }

    /**
     * Read only in onViewCreated, so it must be set before the dialog's view is created; later
     * changes are not shown.
     */
    var text: String = ""
    // endregion

    // region OVERRIDE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding inflated by the base class is available.
        binding.productExtraPriceTooltip.text = text
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        // Calls super first so any base click handling runs before the dialog closes.
        dismiss()
    }
    // endregion
}
