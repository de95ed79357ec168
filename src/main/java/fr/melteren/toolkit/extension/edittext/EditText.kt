/*
 * A cursor-keeping text setter for EditText.
 */
package fr.melteren.toolkit.extension.edittext

import android.widget.EditText

/**
 * Set the text only when it differs from the current one, keeping the cursor at the same place
 * (or at the end of a shorter text), so a value echoed back while typing changes nothing.
 */
fun EditText.setNewText(newText: String?) {
    if (text.toString() != newText.orEmpty()) {
        val selection = selectionStart
        setText(newText)
        // Example: with the cursor at 8 and a new text of 5 characters, the cursor ends at 5.
        setSelection(selection.coerceIn(0, text.length))
    }
}
