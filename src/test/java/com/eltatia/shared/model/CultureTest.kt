/*
 * Checks the order getFallback follows on Locale values: language and country, then country alone,
 * then language alone, else IRELAND_ENGLISH. It also checks the lookups by ISO codes, by enum name
 * and to the MA code.
 */
package com.eltatia.shared.model

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CultureTest {

    @Test
    fun fallbackMatchesLanguageAndCountryFirst() {
        assertEquals(Culture.SWITZERLAND_GERMAN, Culture.getFallback(Locale("de", "CH")))
        assertEquals(Culture.BELGIUM_FRENCH, Culture.getFallback(Locale("fr", "BE")))
    }

    @Test
    fun fallbackThenMatchesCountryAlone() {
        // Italian is not spoken in the Swiss cultures: the first one declared for the country wins.
        assertEquals(Culture.SWITZERLAND_FRENCH, Culture.getFallback(Locale("it", "CH")))
    }

    @Test
    fun fallbackThenMatchesLanguageAloneElseIrelandEnglish() {
        assertEquals(Culture.FRANCE_FRENCH, Culture.getFallback(Locale("fr", "CA")))
        // No culture matches the US, so nb alone picks NORWAY_NORWEGIAN.
        assertEquals(Culture.NORWAY_NORWEGIAN, Culture.getFallback(Locale("nb", "US")))
        assertEquals(Culture.IRELAND_ENGLISH, Culture.getFallback(Locale("ja", "JP")))
    }

    @Test
    fun lookupsUseIsoCodesAndNames() {
        assertEquals(Culture.NORWAY_NORWEGIAN, Culture["nb", "NO"])
        // Only nb is matched for Norway; "no" gives null.
        assertNull(Culture["no", "NO"])
        assertEquals(Culture.MAYOTTE_FRENCH, Culture.getCulture("MAYOTTE_FRENCH"))
        assertNull(Culture.getCulture(null))
        assertEquals("BEfl", Culture.BELGIUM_DUTCH.toMACode())
    }
}
