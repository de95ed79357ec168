/*
 * Looks up a per-country plate placeholder from a Culture and holds a regex that matches any
 * character other than A–Z, 0–9 or hyphen.
 */
package com.eltatia.shared.model

import com.eltatia.shared.model.Culture.Country

object Plate {
    val regex = Regex("[^A-Z0-9-]")

    fun getPlateHintForCulture(culture: Culture): String {
        // With no else branch, every Country must be listed; Austria, Belgium, Germany, Luxembourg
        // and Switzerland get an empty hint.
        return when (culture.country) {
            Country.DENMARK,
            Country.NORWAY,
            -> "DIT REG"
            Country.FRANCE,
            Country.GUADELOUPE,
            Country.FRENCH_GUIANA,
            Country.MARTINIQUE,
            Country.MAYOTTE,
            Country.REUNION,
            -> "AB-420-CD"
            Country.IRELAND -> "YOUR REG"
            Country.ITALY -> "AB 123 CD"
            Country.NETHERLANDS -> "UW REG"
            Country.PORTUGAL -> "12AA34"
            Country.SPAIN -> "0000XX"
            Country.SWEDEN -> "123456"
            Country.FINLAND -> "AAA - 123"
            Country.AUSTRIA,
            Country.BELGIUM,
            Country.GERMANY,
            Country.LUXEMBOURG,
            Country.SWITZERLAND,
            -> ""
        }
    }
}
