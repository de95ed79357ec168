package com.eltatia.eltatia.scene.main.child.home.product.dialogs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.DialogProductSpecsInfoBinding
import com.eltatia.eltatia.scene.ADialogFragment
import fr.melteren.toolkit.utils.string.DynamicString

/**
 * Specs tooltip dialog whose text is parsed as HTML.
 */
class ProductSpecDialog : ADialogFragment<DialogProductSpecsInfoBinding>() {

    private var title: String = ""
    private var text: String = ""
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> DialogProductSpecsInfoBinding =
        DialogProductSpecsInfoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Compact mode separates block elements with single line breaks instead of blank lines.
        binding.productSpecsTextTooltip.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }

    override fun getTitle(): DynamicString? {
        return fr.melteren.toolkit.utils.string.DynamicString.StringValue(title)
    }

    override fun getButtonText(): String? {
        return null
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Expects HTML markup; plain text works but entities and tags are interpreted.
     */
    fun setText(text: String) {
        this.text = text
    }
}
