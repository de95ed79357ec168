/*
 * Maps a Culture's country to placeholder hint strings for two input fields and holds a regex that
 * matches any character other than A–Z, 0–9 or hyphen. Both functions are plain lookups with no
 * shared state. Germany is the only country with a non-empty primary hint, and the secondary hint
 * is empty for every listed country except Austria, Switzerland, Germany and the French group.
 */
package com.eltatia.shared.model

import com.eltatia.shared.model.Culture.Country

object NI {
    val regex = Regex("[^A-Z0-9-]")

    /**
     * Neither when has an else branch, so every Country value must be listed, and a new Country
     * entry fails to compile until it is added here and below.
     */
    fun getNIHintForCulture(culture: Culture): String {
        return when (culture.country) {
            Country.AUSTRIA,
            Country.SWITZERLAND
            -> "123456"
            Country.FRANCE,
            Country.FRENCH_GUIANA,
            Country.GUADELOUPE,
            Country.MARTINIQUE,
            Country.MAYOTTE,
            Country.REUNION
            -> "Entrez votre type mine"
            Country.GERMANY
            -> "TSN(zu 3 oder zu 2.2)"
            Country.BELGIUM,
            Country.DENMARK,
            Country.FINLAND,
            Country.ITALY,
            Country.IRELAND,
            Country.LUXEMBOURG,
            Country.NETHERLANDS,
            Country.NORWAY,
            Country.PORTUGAL,
            Country.SPAIN,
            Country.SWEDEN
            -> ""
        }
    }
    fun getPrimaryNIHintForCulture(culture: Culture): String {
        return when (culture.country) {
            Country.AUSTRIA,
            Country.SWITZERLAND,
            Country.FRANCE,
            Country.FRENCH_GUIANA,
            Country.GUADELOUPE,
            Country.MARTINIQUE,
            Country.MAYOTTE,
            Country.REUNION,
            Country.BELGIUM,
            Country.DENMARK,
            Country.FINLAND,
            Country.ITALY,
            Country.IRELAND,
            Country.LUXEMBOURG,
            Country.NETHERLANDS,
            Country.NORWAY,
            Country.PORTUGAL,
            Country.SPAIN,
            Country.SWEDEN
            -> ""
            Country.GERMANY
            -> "HSN(zu 2 oder zu 2.1)"
        }
    }

}
