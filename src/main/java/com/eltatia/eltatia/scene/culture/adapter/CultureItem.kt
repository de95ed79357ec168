/*
 * Wraps one Culture with a mutable selection flag and a click callback, and supplies the flag
 * icon, country name and optional language label for its row.
 */
package com.eltatia.eltatia.scene.culture.adapter

import androidx.annotation.DrawableRes
import com.eltatia.shared.model.Culture
import fr.melteren.toolkit.adapter.AItem
import fr.melteren.toolkit.utils.string.DynamicString
import java.util.Locale

class CultureItem(
    val culture: Culture,
    var isSelected: Boolean,
    private val onClick: () -> Unit
) : AItem() {

    /**
     * Computed once, at construction. The language code is kept only when at least two Culture
     * values share this country's isoCode, so a country with a single culture gets no label.
     * Locale.ROOT keeps the uppercasing independent of the device locale.
     */
    private val language = if (Culture.values().count { it.country.isoCode == culture.country.isoCode } > 1) {
        culture.language.maCode.uppercase(Locale.ROOT)
    } else null

    @DrawableRes
    fun getIconRes() = culture.country.flagRes

    fun getCountryText(): DynamicString = DynamicString.StringResource(culture.country.res)

    /**
     * Wraps the code in parentheses, such as "(XX)", or returns null when no label applies.
     */
    fun getLanguageText() = language?.let { "($it)" }

    fun onClick() {
        onClick.invoke()
    }
}
