/*
 * Confirms a culture choice in a dialog. When a culture is held, it shows that culture's flag and
 * country name, and its uppercased language code only if another culture shares the same country
 * ISO code. When no culture is held, the detail block is hidden. The confirm button runs the
 * optional callback and then dismisses, while cancel only dismisses. The title comes from a string
 * resource, no extra button text is given, and instances come from the companion builder.
 */
package com.eltatia.eltatia.scene.culture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogConfirmCultureBinding
import com.eltatia.eltatia.scene.ADialogFragment
import com.eltatia.shared.model.Culture
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

class ConfirmCultureDialog : ADialogFragment<DialogConfirmCultureBinding>() {
    private var culture: Culture? = null
    private var onConfirmClicked: (() -> Unit)? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogConfirmCultureBinding
        get() = DialogConfirmCultureBinding::inflate

    override val title: DynamicString = DynamicString.StringResource(R.string.confirmLanguageTitle)

    override val buttonText: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            culture?.apply {
                confirmCultureDetail.root.show()
                confirmCultureDetail.cultureFlag.setImageResource(country.flagRes)
                confirmCultureDetail.cultureCountry.setText(country.res)
                // The language is only shown when several cultures share this country
                if (Culture.values().count { it.country.isoCode == country.isoCode } > 1) {
                    confirmCultureDetail.cultureLanguage.text = language.maCode.uppercase()
                    confirmCultureDetail.cultureLanguage.show()
                } else {
                    confirmCultureDetail.cultureLanguage.beGone()
                }
            } ?: confirmCultureDetail.root.beGone()
            confirmCulture.setOnClickDelayListener {
                // The callback fires before dismiss; when none is set, confirming simply closes
                // the dialog the same way cancel does.
                onConfirmClicked?.invoke()
                dismiss()
            }
            confirmCultureCancel.setOnClickDelayListener { dismiss() }
        }
    }

    companion object {
        fun builder(): Builder {
            return Builder()
        }

        class Builder {
            /**
             * The dialog is created together with the builder, so every call to build returns that
             * same instance.
             */
            private val dialog = ConfirmCultureDialog()

            fun build(): ConfirmCultureDialog {
                return dialog
            }
        }
    }
}
