/*
 * Pairs a Country and a Language into each Culture, and each of these carries ISO codes; a Country
 * also carries a name string, a flag drawable and a Currency. The companion resolves a Culture
 * from a Locale, an enum name, or a language and country code pair. Each lookup scans values() in
 * declaration order and returns the first hit. A Culture converts back into a Locale, or into a
 * compact code that puts the country code before the language's maCode. The maCode differs from
 * the ISO language code only for Dutch and Norwegian.
 */
package com.eltatia.shared.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.eltatia.eltatia.R
import fr.melteren.toolkit.utils.LocaleUtils
import java.util.Locale

/**
 * Supported cultures (country and language pairs), used to show information for different regions.
 */
enum class Culture(
    val country: Country,
    val language: Language,
    private val maLanguageCode: String = language.maCode,
    val order: Int
) {
    /**
     * Each order value from 1 to 23 appears exactly once and differs from declaration order, but
     * no lookup in this file reads it, so the order of these entries is what decides ties.
     */
    AUSTRIA_GERMAN(Country.AUSTRIA, Language.GERMAN, order = 8),
    BELGIUM_DUTCH(Country.BELGIUM, Language.DUTCH, order = 10),
    BELGIUM_FRENCH(Country.BELGIUM, Language.FRENCH, order = 9),
    DENMARK_DANISH(Country.DENMARK, Language.DANISH, order = 11),
    FINLAND_FINNISH(Country.FINLAND, Language.FINNISH, order = 13),
    FRANCE_FRENCH(Country.FRANCE, Language.FRENCH, order = 6),
    FRENCH_GUIANA_FRENCH(Country.FRENCH_GUIANA, Language.FRENCH, order = 2),
    GERMANY_GERMAN(Country.GERMANY, Language.GERMAN, order = 7),
    GUADELOUPE_FRENCH(Country.GUADELOUPE, Language.FRENCH, order = 1),
    IRELAND_ENGLISH(Country.IRELAND, Language.ENGLISH, order = 14),
    ITALY_ITALIAN(Country.ITALY, Language.ITALIAN, order = 15),
    LUXEMBOURG_FRENCH(Country.LUXEMBOURG, Language.FRENCH, order = 16),
    LUXEMBOURG_GERMAN(Country.LUXEMBOURG, Language.GERMAN, order = 17),
    MARTINIQUE_FRENCH(Country.MARTINIQUE, Language.FRENCH, order = 4),
    MAYOTTE_FRENCH(Country.MAYOTTE, Language.FRENCH, order = 5),
    NETHERLANDS_DUTCH(Country.NETHERLANDS, Language.DUTCH, order = 19),
    NORWAY_NORWEGIAN(Country.NORWAY, Language.NORWEGIAN, order = 18),
    PORTUGAL_PORTUGUESE(Country.PORTUGAL, Language.PORTUGUESE, order = 20),
    REUNION_FRENCH(Country.REUNION, Language.FRENCH, order = 3),
    SPAIN_SPANISH(Country.SPAIN, Language.SPANISH, order = 12),
    SWEDEN_SWEDISH(Country.SWEDEN, Language.SWEDISH, order = 21),
    SWITZERLAND_FRENCH(Country.SWITZERLAND, Language.FRENCH, order = 22),
    SWITZERLAND_GERMAN(Country.SWITZERLAND, Language.GERMAN, order = 23),
    ;

    companion object {

        /**
         * Default culture for the fallback.
         */
        private val default get() = IRELAND_ENGLISH

        /**
         * Matches a culture from a [Locale] object
         */
        fun getFallback(locale: Locale = LocaleUtils.getLocale()): Culture {
            val cultures = values()
            for (culture in cultures) {
                // First pass requires both codes to match exactly and case-sensitively, e.g. a
                // locale with language "fr" and country "BE" yields BELGIUM_FRENCH.
                if (culture.country.isoCode == locale.country && culture.language.isoCode == locale.language) return culture
            }
            // For language "de" and country "BE", the first pass finds nothing. This pass then
            // returns BELGIUM_DUTCH, because it is declared before BELGIUM_FRENCH.
            for (culture in cultures) { // Trying to match culture from country code
                if (culture.country.isoCode == locale.country) return culture
            }
            // Reached only when the country is unsupported; e.g. "fr" with country "CA" gives
            // FRANCE_FRENCH. A language code that getLanguage does not match, such as "ja" or "no"
            // (Norwegian's isoCode is "nb"), falls to IRELAND_ENGLISH.
            return when (Language.getLanguage(locale.language)) {
                Language.DANISH -> DENMARK_DANISH
                Language.DUTCH -> NETHERLANDS_DUTCH
                Language.ENGLISH -> IRELAND_ENGLISH
                Language.FINNISH -> FINLAND_FINNISH
                Language.FRENCH -> FRANCE_FRENCH
                Language.GERMAN -> GERMANY_GERMAN
                Language.ITALIAN -> ITALY_ITALIAN
                Language.NORWEGIAN -> NORWAY_NORWEGIAN
                Language.PORTUGUESE -> PORTUGAL_PORTUGUESE
                Language.SPANISH -> SPAIN_SPANISH
                Language.SWEDISH -> SWEDEN_SWEDISH
                else -> default
            }

        }

        /**
         * Compares against the enum constant name, e.g. "SPAIN_SPANISH". Unlike valueOf, it
         * returns null for a null or unknown name instead of throwing.
         */
        fun getCulture(name: String?): Culture? {
            val cultures = values()
            for (culture in cultures) {
                if (culture.name == name) return culture
            }
            return null
        }

        /**
         * As an operator this is called as Culture["fr", "BE"]. The language code comes first
         * here, while toIsoCode puts the country first. Returns null unless both codes match one
         * entry.
         */
        operator fun get(languageCode: String, countryCode: String): Culture? {
            val cultures = values()
            for (culture in cultures) {
                if (culture.language.isoCode == languageCode && culture.country.isoCode == countryCode) return culture
            }
            return null
        }

    }

    /**
     * Country code then ISO language code with no separator, e.g. BELGIUM_FRENCH gives "BEfr".
     */
    private fun toIsoCode() = "${country.isoCode}${language.isoCode}"

    /**
     * E.g. NORWAY_NORWEGIAN gives Locale("nb", "NO").
     */
    fun toLocale() = Locale(language.isoCode, country.isoCode)

    /**
     * Uses maLanguageCode, which every entry leaves at its language's maCode, so BELGIUM_DUTCH
     * gives "BEfl" and NORWAY_NORWEGIAN gives "NOno".
     */
    fun toMACode() = "${country.isoCode}$maLanguageCode"

    /**
     * E.g. NORWAY_NORWEGIAN prints "NOnb (NOno)".
     */
    override fun toString() = "${toIsoCode()} (${toMACode()})"


    /**
     * isoCode is matched against Locale.country in the lookups above. Five overseas entries set
     * isOverseasFrance, and they reuse the French flag.
     */
    enum class Country(
        val isoCode: String,
        @StringRes val res: Int,
        @DrawableRes val flagRes: Int,
        val currency: Currency,
        val isOverseasFrance: Boolean = false
    ) {
        AUSTRIA("AT", R.string.countryAustria, R.drawable.ic_flag_at, Currency.EURO),
        BELGIUM("BE", R.string.countryBelgium, R.drawable.ic_flag_be, Currency.EURO),
        DENMARK("DK", R.string.countryDenmark, R.drawable.ic_flag_dk, Currency.DANISH_KRONE),
        FINLAND("FI", R.string.countryFinland, R.drawable.ic_flag_fi, Currency.EURO),
        FRANCE("FR", R.string.countryFrance, R.drawable.ic_flag_fr, Currency.EURO),
        FRENCH_GUIANA("GF", R.string.countryGuyane, R.drawable.ic_flag_fr, Currency.EURO, true),
        GERMANY("DE", R.string.countryGermany, R.drawable.ic_flag_de, Currency.EURO),
        GUADELOUPE("GP", R.string.countryGuadeloupe, R.drawable.ic_flag_fr, Currency.EURO, true),
        IRELAND("IE", R.string.countryIreland, R.drawable.ic_flag_ie, Currency.EURO),
        ITALY("IT", R.string.countryItalia, R.drawable.ic_flag_it, Currency.EURO),
        LUXEMBOURG("LU", R.string.countryLuxembourg, R.drawable.ic_flag_lu, Currency.EURO),
        MARTINIQUE("MQ", R.string.countryMartinique, R.drawable.ic_flag_fr, Currency.EURO, true),
        MAYOTTE("YT", R.string.countryMayotte, R.drawable.ic_flag_fr, Currency.EURO, true),
        NETHERLANDS("NL", R.string.countryNetherlands, R.drawable.ic_flag_nl, Currency.EURO),
        NORWAY("NO", R.string.countryNorway, R.drawable.ic_flag_no, Currency.NORWEGIAN_KRONE),
        PORTUGAL("PT", R.string.countryPortugal, R.drawable.ic_flag_pt, Currency.EURO),
        REUNION("RE", R.string.countryReunion, R.drawable.ic_flag_fr, Currency.EURO, true),
        SPAIN("ES", R.string.countrySpain, R.drawable.ic_flag_es, Currency.EURO),
        SWEDEN("SE", R.string.countrySweden, R.drawable.ic_flag_se, Currency.SWEDISH_KRONA),
        SWITZERLAND("CH", R.string.countrySwitzerland, R.drawable.ic_flag_ch, Currency.SWISS_FRANC),
        ;
    }

    /**
     * maCode defaults to isoCode, so only DUTCH ("fl") and NORWEGIAN ("no") need a second
     * argument.
     */
    enum class Language(val isoCode: String, val maCode: String = isoCode) {
        DANISH("da"),
        DUTCH("nl", "fl"),
        ENGLISH("en"),
        FINNISH("fi"),
        FRENCH("fr"),
        GERMAN("de"),
        ITALIAN("it"),
        NORWEGIAN("nb", "no"),
        PORTUGUESE("pt"),
        SPANISH("es"),
        SWEDISH("sv"),
        ;

        companion object {

            /**
             * Exact, case-sensitive match on isoCode; returns null when nothing matches, which
             * makes getFallback use its default.
             */
            internal fun getLanguage(isoCode: String): Language? {
                val languages = values()
                for (language in languages) {
                    if (isoCode == language.isoCode) return language
                }
                return null
            }

            /**
             * Matches maCode rather than isoCode, so "fl" gives DUTCH while "nl" gives null.
             */
            fun getLanguageMA(maCode: String): Language? {
                val languages = values()
                for (language in languages) {
                    if (maCode == language.maCode) return language
                }
                return null
            }
        }
    }
}
