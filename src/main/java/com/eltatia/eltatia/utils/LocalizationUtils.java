/*
 * Reads the device locale and maps it to the shop's country host labels and language path codes.
 * Country codes are upper-case, as Locale.getCountry returns them, and language codes are
 * lower-case, as Locale.getLanguage returns them. COUNTRY_TAB decides which countries are
 * supported and COUNTRY_LANG_MAP gives each one a default language. The Swiss and Belgian helpers
 * instead pick the language from the device language, since each of those countries has two
 * possible results.
 */
package com.eltatia.eltatia.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class LocalizationUtils {

    public static final String TAG = LocalizationUtils.class.getSimpleName();

    /**
     * List of country codes supported by the shop
     */
    public static final String CODE_FR = "FR";
    /**
     * Used as the host label for France in place of the lower-case country code, in the same way
     * CODE_UK_COMPLETE is used for GB.
     */
    public static final String CODE_FR_COMPLETE = "com";

    public static final String CODE_DE = "DE";
    public static final String CODE_IT = "IT";
    public static final String CODE_ES = "ES";
    public static final String CODE_PT = "PT";

    /**
     * GB, because Locale.getCountry reports the United Kingdom with its ISO 3166 code GB.
     */
    public static final String CODE_UK = "GB";
    public static final String CODE_UK_COMPLETE = "co.uk";
    public static final String CODE_DK = "DK";
    public static final String CODE_NL = "NL";
    public static final String CODE_FI = "FI";
    public static final String CODE_SE = "SE";
    public static final String CODE_NO = "NO";

    public static final String CODE_RE = "RE";
    public static final String CODE_GP = "GP";
    public static final String CODE_MQ = "MQ";
    public static final String CODE_GF = "GF";

    public static final String CODE_IE = "IE";
    public static final String CODE_AT = "AT";
    public static final String CODE_BE = "BE";
    public static final String CODE_LU = "LU";
    public static final String CODE_CH = "CH";
    public static final String CODE_BR = "BR";

    /**
     * Placeholder put into the fallback URL when the locale has no country or no language.
     */
    public static final String CODE_UNDEFINED = "undefined";

    /**
     * List of formatted language codes supported by the shop
     */
    public static final String LANG_FR = "fr";
    public static final String LANG_DE = "de";
    public static final String LANG_IT = "it";
    public static final String LANG_ES = "es";
    public static final String LANG_PT = "pt";

    public static final String LANG_UK = "en";
    public static final String LANG_DK = "da";
    public static final String LANG_NL = "nl";
    /**
     * Used as the language path for NL and for Dutch-speaking Belgium; LANG_NL only serves as a
     * device language to compare against.
     */
    public static final String LANG_FL = "fl";
    public static final String LANG_FI = "fi";
    public static final String LANG_SE = "sv";
    public static final String LANG_NO = "no";

    /**
     * RE, GP, MQ and GF all resolve to fr, as BE and LU do by default.
     */
    public static final String LANG_RE = "fr";
    public static final String LANG_GP = "fr";
    public static final String LANG_MQ = "fr";
    public static final String LANG_GF = "fr";

    public static final String LANG_IE = "en";
    public static final String LANG_AT = "de";
    public static final String LANG_BE = "fr";
    public static final String LANG_LU = "fr";
    public static final String LANG_CH = "de";

    /**
     * List of all country codes supported by the shop
     */
    public static final String[] COUNTRY_TAB = {CODE_FR,
                                                CODE_DE,
                                                CODE_IT,
                                                CODE_ES,
                                                CODE_PT,
                                                CODE_UK,
                                                CODE_DK,
                                                CODE_NL,
                                                CODE_FI,
                                                CODE_SE,
                                                CODE_NO,
                                                CODE_RE,
                                                CODE_GP,
                                                CODE_MQ,
                                                CODE_GF,
                                                CODE_IE,
                                                CODE_AT,
                                                CODE_BE,
                                                CODE_LU,
                                                CODE_CH,
                                                CODE_BR
                                               };

    /**
     * Map between formatted country code and language code
     */
    public static final HashMap<String, String> COUNTRY_LANG_MAP = new HashMap<>();

    static {
        // Holds one entry for every COUNTRY_TAB code, so the lookup in EltaTiaApplication never
        // returns null for a supported country; a code added to the array needs a matching entry
        // here.
        COUNTRY_LANG_MAP.put(CODE_FR, LANG_FR);
        COUNTRY_LANG_MAP.put(CODE_UK, LANG_UK);
        COUNTRY_LANG_MAP.put(CODE_DE, LANG_DE);
        COUNTRY_LANG_MAP.put(CODE_IT, LANG_IT);
        COUNTRY_LANG_MAP.put(CODE_ES, LANG_ES);
        COUNTRY_LANG_MAP.put(CODE_PT, LANG_PT);
        // Brazil maps to pt here, but its subdomain template takes no language, so this value is
        // only used as the returned language.
        COUNTRY_LANG_MAP.put(CODE_BR, LANG_PT);
        COUNTRY_LANG_MAP.put(CODE_DK, LANG_DK);
        // The Netherlands maps to fl, not nl, which matches the Dutch result of
        // getLanguageForBelgium.
        COUNTRY_LANG_MAP.put(CODE_NL, LANG_FL);
        COUNTRY_LANG_MAP.put(CODE_FI, LANG_FI);
        COUNTRY_LANG_MAP.put(CODE_SE, LANG_SE);
        COUNTRY_LANG_MAP.put(CODE_NO, LANG_NO);
        COUNTRY_LANG_MAP.put(CODE_RE, LANG_RE);
        COUNTRY_LANG_MAP.put(CODE_GP, LANG_GP);
        COUNTRY_LANG_MAP.put(CODE_MQ, LANG_MQ);
        COUNTRY_LANG_MAP.put(CODE_GF, LANG_GF);
        COUNTRY_LANG_MAP.put(CODE_IE, LANG_IE);
        COUNTRY_LANG_MAP.put(CODE_AT, LANG_AT);
        COUNTRY_LANG_MAP.put(CODE_BE, LANG_BE);
        COUNTRY_LANG_MAP.put(CODE_LU, LANG_LU);
        // Switzerland defaults to de here, yet EltaTiaApplication calls getLanguageForSwiss for CH
        // instead of reading this entry.
        COUNTRY_LANG_MAP.put(CODE_CH, LANG_CH);
    }

    /**
     * get the device language
     *
     * @return
     */
    public static String getDeviceLanguage() {
        // Lower-case ISO 639 code from the default locale, or an empty string when the locale has
        // no language.
        return Locale.getDefault().getLanguage();
    }


    /**
     * get the device country
     *
     * @return
     */
    public static String getDeviceCountry() {
        // Upper-case ISO 3166 code, or an empty string when the locale has no country, which
        // isCountrySupported then rejects.
        return Locale.getDefault().getCountry();
    }

    /**
     * Get If the country code is supported by the shop
     *
     * @param country
     * @return
     */
    public static boolean isCountrySupported(String country) {
        // Exact, case-sensitive match against COUNTRY_TAB, so gb or an empty string counts as
        // unsupported; a new list view over the array is built on each call.
        return Arrays.asList(COUNTRY_TAB).contains(country);
    }

    /**
     * Get If the country code equal to UK
     *
     * @param country
     * @return
     */
    public static boolean isCountryCodeUk(String country) {
        // TextUtils.equals also accepts null and returns true only when both sides are null, so
        // these checks never throw.
        return TextUtils.equals(country, LocalizationUtils.CODE_UK);
    }

    /**
     * Get If the country code equal to France
     *
     * @param country
     * @return
     */
    public static boolean isCountryCodeFr(String country) {
        return TextUtils.equals(country, LocalizationUtils.CODE_FR);
    }

    /**
     * Get If the country code equal to Swiss
     *
     * @param country
     * @return
     */
    public static boolean isCountryCodeCh(String country) {
        return TextUtils.equals(country, LocalizationUtils.CODE_CH);
    }

    /**
     * Get If the country code equal to Belgium
     *
     * @param country
     * @return
     */
    public static boolean isCountryCodeBe(String country) {
        return TextUtils.equals(country, LocalizationUtils.CODE_BE);
    }

    /**
     * Get If the country code equal to Brazil
     *
     * @param country
     * @return
     */
    public static boolean isCountryCodeBr(String country) {
        return TextUtils.equals(country, LocalizationUtils.CODE_BR);
    }

    /**
     * Get the language for Switzerland
     * @param language
     * @return de or fr
     */
    public static String getLanguageForSwiss(String language) {
        // Only de stays de; fr, it, rm or an empty language all give fr.
        return TextUtils.equals(language, LANG_DE) ? LANG_DE : LANG_FR;
    }

    /**
     * Get the language for Belgium
     * @param language
     * @return fl or fr
     */
    public static String getLanguageForBelgium(String language) {
        String formattedLanguage = LANG_FR;
        // Both Dutch codes, nl and fl, give fl; every other language, including de, gives fr.
        if (TextUtils.equals(language, LANG_NL) || TextUtils.equals(language, LANG_FL)) {
            formattedLanguage = LANG_FL;
        }

        return formattedLanguage;
    }
}
