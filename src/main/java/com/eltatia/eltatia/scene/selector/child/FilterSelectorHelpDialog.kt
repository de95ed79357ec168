/*
 * Dialog that shows a filter's help: the help title in the dialog header, an optional image, an
 * optional text, and a single button labelled with the understood string that closes it. help must
 * be assigned before the view is created, because onViewCreated reads it only once.
 */
package com.eltatia.eltatia.scene.selector.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogSelectorFilterHelpBinding
import com.eltatia.eltatia.scene.ADialogFragment
import com.eltatia.shared.model.selector.filter.Filter
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

class FilterSelectorHelpDialog: ADialogFragment<DialogSelectorFilterHelpBinding>() {

    var help: Filter.Help? = null

    /**
     * A missing help gives an empty title.
     */
    override val title: DynamicString get() = DynamicString.StringValue(help?.title ?: "")

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSelectorFilterHelpBinding =
        DialogSelectorFilterHelpBinding::inflate

    override val buttonText: String get() = resources.getString(R.string.understood)

    override fun onButtonClicked() {
        super.onButtonClicked()
        // The base behaviour runs first, then the dialog closes itself.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When help is null, the image and text views keep whatever visibility the layout gives
        // them.
        help?.let {

            // Each part is shown only when present and is otherwise removed from the layout.
            if (it.imageRes != null) {
                requireView().findViewById<ImageView>(R.id.dialogSelectorFilterImage).setImageResource(it.imageRes!!)
                requireView().findViewById<ImageView>(R.id.dialogSelectorFilterImage).show()
            } else
                requireView().findViewById<ImageView>(R.id.dialogSelectorFilterImage).beGone()

            if (it.text != null) {
                requireView().findViewById<TextView>(R.id.dialogSelectorFilterText).text = it.text
                requireView().findViewById<TextView>(R.id.dialogSelectorFilterText).show()
            } else
                requireView().findViewById<TextView>(R.id.dialogSelectorFilterText).beGone()

        }

    }

}
