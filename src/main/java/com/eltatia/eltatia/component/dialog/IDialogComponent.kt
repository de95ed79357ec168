/*
 * Describes the dialog contract with default labels and no-op callbacks. A text dialog needs only
 * a context, title, content and positive callback. A single-choice dialog needs only a context,
 * title and content.
 */
package com.eltatia.eltatia.component.dialog

import android.content.Context

import com.eltatia.eltatia.R

interface IDialogComponent {
    fun displayTextDialog(
        context: Context,
        title: Int,
        content: Int,
        positiveText: Int = R.string.commonConfirm,
        negativeText: Int = R.string.commonCancel,
        isCancelable: Boolean = true,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit = {},
        onCancel: () -> Unit = {}
    )

    fun displaySingleChoiceDialog(
        context: Context,
        title: Int,
        content: Int,
        neutralText: Int = R.string.commonOK,
        isCancelable: Boolean = true,
        onNeutralClick: () -> Unit = {},
        onCancel: () -> Unit = {}
    )
}
