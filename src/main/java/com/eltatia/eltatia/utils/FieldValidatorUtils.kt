/*
 * Validates Material text fields and shows the outcome on the TextInputLayout that wraps each
 * field. isFilled and itemIsSelected fail on null or empty text and set the given error message.
 * On success they clear the error and turn error display off. mailIntegrity matches non-empty text
 * against Patterns.EMAIL_ADDRESS, then sets or clears the invalid-email message.
 */
package com.eltatia.eltatia.utils

import android.content.Context
import android.util.Patterns
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.eltatia.eltatia.R
import dagger.Reusable
import javax.inject.Inject

private const val NO_ERROR = ""

@Reusable
class FieldValidatorUtils @Inject constructor() {

    fun isFilled(
        context: Context,
        textInput: TextInputEditText,
        @StringRes errorMessage: Int = R.string.generalMissingFieldError
    ): Boolean {
        val textInputLayout = textInput.getTextInputLayout()
        return if (textInput.text.isNullOrEmpty()) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = context.getString(errorMessage)

            false
        } else {
            textInputLayout.error = NO_ERROR
            textInputLayout.isErrorEnabled = false

            true
        }
    }

    fun itemIsSelected(
        context: Context,
        autoCompleteTextView: AutoCompleteTextView,
        notifyError: Boolean = true,
        @StringRes errorMessage: Int
    ): Boolean {
        val textInputLayout = autoCompleteTextView.getTextInputLayout()
        return if (autoCompleteTextView.text.isNullOrEmpty()) {
            // When notifyError is false, an empty field still returns false but leaves the current
            // error as it was.
            if (notifyError) {
                textInputLayout.isErrorEnabled = true
                textInputLayout.error = context.getString(errorMessage)
            }

            false
        } else {
            textInputLayout.error = NO_ERROR
            textInputLayout.isErrorEnabled = false

            true
        }
    }

    fun mailIntegrity(context: Context, mailTextInputEditText: TextInputEditText): Boolean {
        val mail = mailTextInputEditText.text.toString()
        val textInputLayout = mailTextInputEditText.getTextInputLayout()

        return if (mail.isNotEmpty()) {
            val isValid = Patterns.EMAIL_ADDRESS.matcher(mail).matches()

            if (isValid) {
                textInputLayout.error = NO_ERROR
            } else {
                textInputLayout.error = context.getString(R.string.generalInvalidEmailError)
            }

            isValid
        } else {
            false
        }
    }

    /**
     * Expects the TextInputLayout two levels above the EditText, since TextInputLayout wraps its
     * EditText in an inner frame. Any other nesting throws TypeCastException.
     */
    private fun EditText.getTextInputLayout(): TextInputLayout =
        parent.parent as? TextInputLayout ?: throw TypeCastException("Parent is not TextInputLayout")
}
