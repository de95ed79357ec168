/*
 * Base dialog that wraps a subclass's own binding inside a shared DialogBinding frame with a
 * title, a close control and an optional action button. onCreateView builds the frame and returns
 * its root, and onViewCreated then inserts the subclass content into the frame's container. The
 * dialog uses a no-title style with a transparent window background, and back presses or outside
 * taps never dismiss it. Analytics is optional here, assigned by callers rather than injected.
 */
package com.eltatia.eltatia.scene

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.DialogBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.screen.Screen
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

abstract class ADialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB
    private lateinit var bindingBase: DialogBinding

    var analyticsManager: AnalyticsManager? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract val title: DynamicString

    abstract val buttonText: String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // With this off, the close control or a dismiss call from code is the only way to close
        // the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the frame layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = bindingInflater.invoke(inflater, container, false)
        bindingBase = DialogBinding.inflate(inflater, container, false).apply {
            dialogTitle.text = title.asString(requireContext())
            dialogClose.setOnClickDelayListener {
                dismiss()
            }
            // A non-null buttonText shows and wires the button; null hides it with beGone, and
            // onButtonClicked is never called.
            buttonText?.let { text ->
                dialogButton.show()
                dialogButton.text = text
                dialogButton.setOnClickDelayListener {
                    onButtonClicked()
                }
            } ?: dialogButton.beGone()
        }

        return bindingBase.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content was inflated with attachToRoot false, so it has no parent yet and can be
        // added to the frame's container.
        bindingBase.dialogContainer.addView(binding.root)
    }

    /**
     * No-op by default; subclasses override it to react to the action button.
     */
    open fun onButtonClicked() {}

    protected fun logScreen(screen: Screen) {
        activity?.let {
            // Nothing is logged unless both the activity and analyticsManager are non-null.
            analyticsManager?.logScreen(it, screen)
        }
    }
}
