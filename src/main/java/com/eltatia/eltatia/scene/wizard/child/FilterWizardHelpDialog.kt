/*
 * Shows a help dialog whose title and body are strings passed in through setTitle and setText
 * before display. The body is rendered from HTML into the text view, and the single button closes
 * the dialog.
 */
package com.eltatia.eltatia.scene.wizard.child

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogWizardFilterHelpBinding
import com.eltatia.eltatia.scene.ADialogFragment

import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

class FilterWizardHelpDialog : ADialogFragment<DialogWizardFilterHelpBinding>() {
    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> DialogWizardFilterHelpBinding =
        DialogWizardFilterHelpBinding::inflate

    override val title: DynamicString get() = DynamicString.StringValue(helpTitle)

    override val buttonText: String get() = resources.getString(R.string.understood)

    override fun onButtonClicked() {
        super.onButtonClicked()

        // Runs the base handler first, then closes the dialog itself.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogWizardFilterText.apply {
            // Compact mode parses the help string as HTML, so markup in it becomes styled text
            // instead of appearing literally.
            text = Html.fromHtml(help, Html.FROM_HTML_MODE_COMPACT)
            show()
        }
    }

    /**
     * Both fields default to empty strings, so skipping a setter gives a blank title or body.
     */
    private var helpTitle: String = ""
    private var help: String = ""

    /**
     * Must be called before the dialog is shown, since title reads the field when the dialog
     * builds its view.
     */
    fun setTitle(title: String) {
        this.helpTitle = title
    }

    /**
     * Like setTitle, this must run before the view is created, because onViewCreated reads the
     * field once.
     */
    fun setText(text: String) {
        this.help = text
    }
}
