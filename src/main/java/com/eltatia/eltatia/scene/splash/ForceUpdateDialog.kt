/*
 * A title-less dialog that cannot be cancelled and has two buttons, each forwarding its tap to an
 * optional listener: the store button calls onUpdate and the quit button calls onQuit. The host
 * registers the listener through setOnButtonClickListener, and taps do nothing while no listener
 * is set.
 */
package com.eltatia.eltatia.scene.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.eltatia.eltatia.R

class ForceUpdateDialog : DialogFragment(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // With cancelling turned off, back presses and taps outside the dialog do not close it, so
        // any reaction to the choice comes from the listener.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(
            R.layout.dialog_force_update,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.forceUpdateStore).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.forceUpdateQuit).setOnClickListener(this)
    }

    private var listener : OnButtonClickListener? = null

    fun setOnButtonClickListener(listener : OnButtonClickListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // The clicked view is compared with each button looked up again by id, and a view that
        // matches neither button is ignored.
        when(v) {
            requireView().findViewById<Button>(R.id.forceUpdateStore) -> {
                listener?.onUpdate()
            }

            requireView().findViewById<Button>(R.id.forceUpdateQuit) -> {
                listener?.onQuit()
            }
        }
    }

    interface OnButtonClickListener {

        fun onUpdate()

        fun onQuit()
    }
}
