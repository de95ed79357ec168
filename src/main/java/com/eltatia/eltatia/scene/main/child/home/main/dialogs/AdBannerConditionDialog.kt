/*
 * Shows a dialog whose title and body text are given by the caller through setTitle and setText
 * before it appears; onButtonClicked runs the base handler and then closes the dialog.
 */
package com.eltatia.eltatia.scene.main.child.home.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.DialogAdBannerConditionBinding
import com.eltatia.eltatia.scene.ADialogFragment

import fr.melteren.toolkit.utils.string.DynamicString

class AdBannerConditionDialog: ADialogFragment<DialogAdBannerConditionBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAdBannerConditionBinding =
        DialogAdBannerConditionBinding::inflate

    private var titleText: String = ""
    private var description: String = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The description is copied into the view only here, so a setText call made after the view
        // exists does not change the shown text, and an unset one shows empty.
        binding.adBannerConditionText.text = description
    }

    /**
     * A getter, so it reads titleText at each access rather than once when the dialog is built.
     */
    override val title: DynamicString get() = DynamicString.StringValue(titleText)

    override val buttonText: String? = null

    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    fun setTitle(title: String) {
        this.titleText = title
    }

    fun setText(text: String) {
        description = text
    }
}
