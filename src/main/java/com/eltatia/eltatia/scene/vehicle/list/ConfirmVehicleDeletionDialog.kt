/*
 * Shows a confirmation dialog with yes and no buttons that back press and outside taps cannot
 * close; the fragment handles both clicks itself. Yes calls the registered callback and then
 * dismisses, and no only dismisses. setOnDeletionConfirmListener wraps the lambda in the nested
 * interface and keeps it in a plain field that the fragment never saves or restores.
 */
package com.eltatia.eltatia.scene.vehicle.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment

import com.eltatia.eltatia.R

internal class ConfirmVehicleDeletionDialog : DialogFragment(), View.OnClickListener {

	interface OnDeletionConfirmListener {
		fun onDeletionConfirm()
	}


	private var listener: OnDeletionConfirmListener? = null

	// Lifecycle methods

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)

		// The user can leave the dialog only through one of its two buttons.
		isCancelable = false
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// A transparent window background leaves only the inflated layout visible.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

		return inflater.inflate(R.layout.dialog_confirm_vehicle_deletion, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<Button>(R.id.confirmVehicleDeletionYes).setOnClickListener(this)
		requireView().findViewById<Button>(R.id.confirmVehicleDeletionNo).setOnClickListener(this)
	}

	// Public methods

	fun setOnDeletionConfirmListener(onDeletionConfirm: () -> Unit) {
		listener = object : OnDeletionConfirmListener {
			override fun onDeletionConfirm() {
				onDeletionConfirm.invoke()
			}
		}
	}

	// OnClickListener

	override fun onClick(v: View?) {
		// The clicked view is matched by identity against both buttons, which are looked up again
		// here. Any other view is ignored.
		when (v) {
			requireView().findViewById<Button>(R.id.confirmVehicleDeletionYes) -> {
				// The listener is null when none was set, so yes then only dismisses.
				listener?.onDeletionConfirm()

				dismiss()
			}
			requireView().findViewById<Button>(R.id.confirmVehicleDeletionNo) -> {
				dismiss()
			}
		}
	}
}
