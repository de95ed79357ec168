/*
 * A titled dialog whose body text contains a tappable phrase that opens a URL in another app. The
 * caller sets the title, text, button label, tappable phrase and URL through the setters.
 * onViewCreated then puts the text in place and attaches a click listener to the phrase. The URL
 * is read only when the phrase is tapped, so setUrl may be called any time before that tap.
 */
package com.eltatia.eltatia.scene.main.child.home.product.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.DialogAvisVerifierBinding
import com.eltatia.eltatia.scene.ADialogFragment
import com.eltatia.shared.log.Logger
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.view.makeLinks
import fr.melteren.toolkit.utils.string.DynamicString

class ReviewInfoDialog : ADialogFragment<DialogAvisVerifierBinding>() {

    /**
     * This is lateinit and assigned only by setUrl, so reads must be guarded by isInitialized.
     */
    private lateinit var cguUrl: Url
    private var titleText: String = ""
    private var description: String = ""
    private var buttonLabel: String = ""
    private var clickedText: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAvisVerifierBinding =
        DialogAvisVerifierBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoAvisTextView.text = description

        // clickedText is paired with the listener, so the phrase given through setClickedText is
        // the one that reacts to taps.
        binding.infoAvisTextView.makeLinks(clickedText to View.OnClickListener {
            // The isInitialized check avoids an UninitializedPropertyAccessException when setUrl
            // was never called. In that case the code logs an error and uses an empty Uri instead.
            val cguUri: Uri = if (::cguUrl.isInitialized) {
                Uri.parse(cguUrl.toString())
            } else {
                Logger.error("ReviewInfoDialog", "Can't create intent with null ${Url.Companion::class.java}, create with empty Uri instead. For text= $description")
                Uri.parse("")
            }
            // An ACTION_VIEW intent asks the system to open the Uri in whatever app can show it.
            val cguIntent = Intent(Intent.ACTION_VIEW, cguUri)
            requireContext().startActivity(cguIntent)

        })
    }

    override val title: DynamicString get() {
        return fr.melteren.toolkit.utils.string.DynamicString.StringValue(titleText)
    }

    override val buttonText: String? get() {
        return buttonLabel
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    fun setTitle(title: String) {
        this.titleText = title
    }

    fun setText(text: String) {
        this.description = text
    }

    fun setButtonText(buttonText: String) {
        this.buttonLabel = buttonText
    }

    /**
     * This must be set before the view is created, because makeLinks reads it only in
     * onViewCreated.
     */
    fun setClickedText(clickedText: String) {
        this.clickedText = clickedText
    }

    fun setUrl(urlCGU: Url) {
        cguUrl = urlCGU
    }

}
