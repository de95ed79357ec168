/*
 * Shows an offer information dialog that puts a caller-supplied description into its tooltip text
 * view. The layout is inflated through DialogOfferBinding, the title is empty, and pressing the
 * button runs the base handler before dismissing.
 */
package com.eltatia.eltatia.scene.main.child.home.product.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogOfferBinding
import com.eltatia.eltatia.scene.ADialogFragment

import fr.melteren.toolkit.utils.string.DynamicString

class OfferInfoDialog : ADialogFragment<DialogOfferBinding>() {
    override var title: DynamicString = DynamicString.emptyValue
    private var description: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogOfferBinding =
        DialogOfferBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view created for this fragment is already attached at this point, so view!! holds;
        // the text view is looked up by id rather than through the binding.
        val textTooltip = this.view!!.findViewById<TextView>(R.id.offerTextTooltip)

        textTooltip.text = description

    }

    override val buttonText: String? = null

    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    /**
     * Call this before the view is created: the text is copied into the view only in
     * onViewCreated, so later calls leave the shown text unchanged.
     */
    fun setText(text: String) {
        this.description = text
    }
}
