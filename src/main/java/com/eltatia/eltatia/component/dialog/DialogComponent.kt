/*
 * Shows Material alert dialogs built from string resource ids. The two-button dialog runs the
 * caller's callback and then dismisses. The one-button dialog does the same with a single
 * callback. Cancelling by back press or outside touch calls onCancel instead.
 */
package com.eltatia.eltatia.component.dialog

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

/**
 * Stateless and built with no arguments, so any injected instance behaves the same.
 */
class DialogComponent @Inject constructor() : IDialogComponent {
    override fun displayTextDialog(
        context: Context,
        title: Int,
        content: Int,
        positiveText: Int,
        negativeText: Int,
        isCancelable: Boolean,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Every id goes through getString, so an id that is not a string resource throws before
        // the dialog is shown. Dismissing after a button click does not fire the cancel listener,
        // so onCancel runs only on a real cancel.
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(title))
            .setMessage(context.getString(content))
            .setNegativeButton(context.getString(negativeText)) { dialog, _ ->
                onNegativeClick.invoke()
                dialog.dismiss()
            }
            .setPositiveButton(context.getString(positiveText)) { dialog, _ ->
                onPositiveClick.invoke()
                dialog.dismiss()
            }
            .setOnCancelListener { onCancel.invoke() }
            .setCancelable(isCancelable)
            .show()
    }

    override fun displaySingleChoiceDialog(
        context: Context,
        title: Int,
        content: Int,
        neutralText: Int,
        isCancelable: Boolean,
        onNeutralClick: () -> Unit,
        onCancel: () -> Unit
    ) {
        // The neutral text is placed in the positive-button slot, so it appears where a confirm
        // button would be.
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(title))
            .setMessage(context.getString(content))
            .setPositiveButton(context.getString(neutralText)) { dialog, _ ->
                onNeutralClick.invoke()
                dialog.dismiss()
            }
            .setOnCancelListener { onCancel.invoke() }
            .setCancelable(isCancelable)
            .show()
    }
}
