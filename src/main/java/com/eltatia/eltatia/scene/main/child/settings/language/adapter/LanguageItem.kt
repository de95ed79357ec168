/*
 * Wraps one Culture as a row model for the language list. It works out the country label and an
 * optional language suffix once, and forwards taps to the supplied callback with this culture.
 */
package com.eltatia.eltatia.scene.main.child.settings.language.adapter

import android.content.Context

import com.eltatia.shared.model.Culture

import fr.melteren.toolkit.adapter.AItem

class LanguageItem(
    private val culture: Culture,
    val isSelected: Boolean,
    context: Context,
    private val onClick: (Culture) -> Unit
) : AItem() {

    // The language code is only shown when several cultures share the same country
    private val languageCode = if (Culture.values().count {
            it.country.isoCode == culture.country.isoCode
        } > 1) culture.language.maCode.uppercase() else null

    val country = context.getString(culture.country.res)

    /**
     * Wraps the code in parentheses, so an uppercased code "FR" becomes "(FR)". The value stays
     * null when no code applies.
     */
    val language: String?
        get() = languageCode?.let { "($it)" }

    val flagRes: Int
        get() = culture.country.flagRes

    fun onClick() {
        onClick.invoke(culture)
    }
}
