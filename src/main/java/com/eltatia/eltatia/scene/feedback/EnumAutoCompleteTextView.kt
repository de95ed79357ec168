/*
 * When a UserFeedback.Reason is picked from the suggestions, writes its localized name into the
 * field instead of the default conversion.
 */
package com.eltatia.eltatia.scene.feedback

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.eltatia.shared.model.UserFeedback

/**
 * (FR) Classe traduisant les choix en enum dans l'AutoCompleteTextView
 */
class EnumAutoCompleteTextView : MaterialAutoCompleteTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * For a Reason, nameResource is resolved to a string. Null or any other type falls back to the
     * default conversion.
     */
    override fun convertSelectionToString(selectedItem: Any?): CharSequence {
        return selectedItem?.let {
            if (it is UserFeedback.Reason)
                context.getString(it.nameResource)
            else super.convertSelectionToString(selectedItem)
        } ?: super.convertSelectionToString(selectedItem)
    }
}
