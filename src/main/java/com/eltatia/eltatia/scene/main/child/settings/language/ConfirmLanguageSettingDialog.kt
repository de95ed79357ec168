/*
 * Shows a confirmation dialog for the culture passed in. It displays that culture's flag and
 * country name, and its language code when the country is shared. Tapping confirm runs the
 * caller's callback. Callers set the culture and callback through Builder before showing the
 * dialog. Both are held only in plain fields, so onCreate dismisses any instance the system
 * recreates. onViewCreated reads the fields once to fill the culture row and wire both buttons,
 * and each button ends by dismissing the dialog.
 */
package com.eltatia.eltatia.scene.main.child.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogConfirmLanguageBinding
import com.eltatia.eltatia.scene.ADialogFragment
import com.eltatia.shared.model.Culture

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

class ConfirmLanguageSettingDialog : ADialogFragment<DialogConfirmLanguageBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogConfirmLanguageBinding
            get() = DialogConfirmLanguageBinding::inflate

    /**
     * Set only through Builder.withCulture before the dialog is shown; left null, the whole
     * culture row is hidden.
     */
    private var culture: Culture? = null

    /**
     * Left null, the confirm button just closes the dialog.
     */
    private var onConfirmClicked: (() -> Unit)? = null

    override val title: DynamicString =
        DynamicString.StringResource(R.string.confirmLanguageTitle)

    override val buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The culture and the confirm callback come from the caller and are not saved, so a dialog
        // that the system recreates (rotation, process restore) closes rather than show without
        // them; the user picks the language again from the list under it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // Copying the mutable field into a local lets Kotlin smart-cast it to non-null inside the
        // branch.
        val culture = culture

        if (culture != null) {
            binding.confirmLanguageCulture.root.show()
            binding.confirmLanguageCulture.cultureFlag.setImageResource(culture.country.flagRes)
            binding.confirmLanguageCulture.cultureCountry.setText(culture.country.res)

            // The language code is only shown when several cultures share this country
            if (Culture.values().count { c ->
                    culture.country.isoCode == c.country.isoCode
                } > 1) {
                // The count includes this culture itself, so it is at least 1. For example, a
                // count of 2 means one other culture has the same isoCode, and the label shows the
                // uppercased maCode. A count of 1 hides the label.
                binding.confirmLanguageCulture.cultureLanguage.text =
                    culture.language.maCode.uppercase()
                binding.confirmLanguageCulture.cultureLanguage.show()
            } else {
                binding.confirmLanguageCulture.cultureLanguage.beGone()
            }
        } else {
            binding.confirmLanguageCulture.root.beGone()
        }

        // The callback runs before dismiss, so the caller's work starts while this fragment is
        // still attached.
        binding.confirmLanguageChange.setOnClickDelayListener {
            onConfirmClicked?.invoke()
            dismiss()
        }

        binding.confirmLanguageCancel.setOnClickDelayListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The dialog is created eagerly and each with-method writes straight into its fields.
         * build returns that same instance, so one Builder yields one dialog and must not be
         * reused for a second.
         */
        class Builder {
            private val dialog: ConfirmLanguageSettingDialog =
                ConfirmLanguageSettingDialog()

            fun withCulture(
                culture: Culture
            ): Builder {
                dialog.culture = culture
                return this
            }

            fun withOnConfirmClicked(
                onConfirmClicked: () -> Unit
            ): Builder {
                dialog.onConfirmClicked = onConfirmClicked
                return this
            }

            fun build(): ConfirmLanguageSettingDialog = dialog
        }

        fun builder(): Builder =
            Builder()
    }
}
