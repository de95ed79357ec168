/*
 * A titled dialog whose body is rendered from HTML markup instead of plain text. setTitle and
 * setText only store strings. The title is given to the base dialog through its getter, and the
 * body is parsed and shown once when the view is created. Both setters therefore have to run
 * before the view exists.
 */
package com.eltatia.eltatia.scene.main.child.home.product.dialogs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.DialogProductSpecsInfoBinding
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

class ProductSpecDialog : ADialogFragment<DialogProductSpecsInfoBinding>() {

    private var titleText: String = ""
    private var text: String = ""
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogProductSpecsInfoBinding =
        DialogProductSpecsInfoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With compact mode, markup such as <b>x</b> shows as styled text, and a string with no
        // tags shows unchanged.
        binding.productSpecsTextTooltip.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }

    override val title: DynamicString get() {
        return fr.melteren.toolkit.utils.string.DynamicString.StringValue(titleText)
    }

    override val buttonText: String? get() {
        // The base dialog gets no button text here.
        return null
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        // This closes the dialog after the base class has handled the button press.
        dismiss()
    }

    fun setTitle(title: String) {
        this.titleText = title
    }

    fun setText(text: String) {
        this.text = text
    }
}
