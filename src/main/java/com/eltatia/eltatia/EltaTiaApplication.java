/*
 * Builds the start URL for the shop web view once per process launch and stores it in shared
 * preferences, where MainWebViewActivity later reads it. onCreate computes and saves that URL
 * before it starts OneSignal push messaging. The URL comes from the default locale's country and
 * language through LocalizationUtils. Supported countries get a country-specific host and language
 * path, and all other cases fall back to a language selection page.
 */
package com.eltatia.eltatia;

import android.app.Application;
import android.text.TextUtils;

import com.eltatia.eltatia.utils.LocalizationUtils;
import com.eltatia.eltatia.utils.PreferenceUtils;
import com.onesignal.OneSignal;

public class EltaTiaApplication extends Application {

    private static final String TAG = EltaTiaApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity of the process is created, so the
        // preference is written before MainWebViewActivity reads it.
        saveLocalizedUrlInPreference();
        OneSignal.startInit(this).init();
    }

    /**
     * This method will compute the formatted url from the device locale,
     * save it in the application Preference and return the chosen language
     */
    private String saveLocalizedUrlInPreference() {
        String formatedUrl = "";
        String localizedLanguage;

        String deviceCountry = LocalizationUtils.getDeviceCountry();
        String deviceLanguage = LocalizationUtils.getDeviceLanguage();

        // If the country on user device is supported by the shop
        // and the language is defined, apply the computed url
        if (LocalizationUtils.isCountrySupported(deviceCountry)
                && !TextUtils.isEmpty(deviceLanguage)) {
            String localizedCountry;

            // UK and France use a specific domain suffix,
            // the other countries use their lower-case country code
            localizedCountry = deviceCountry.toLowerCase();
            // Example: a device in GB gives the host label co.uk and the language en from the map,
            // while FR gives com and fr.
            if (LocalizationUtils.isCountryCodeUk(deviceCountry)) {
                localizedCountry = LocalizationUtils.CODE_UK_COMPLETE;
                localizedLanguage = LocalizationUtils.COUNTRY_LANG_MAP.get(deviceCountry);
            } else if (LocalizationUtils.isCountryCodeFr(deviceCountry)) {
                localizedCountry = LocalizationUtils.CODE_FR_COMPLETE;
                localizedLanguage = LocalizationUtils.LANG_FR;
            } else if (LocalizationUtils.isCountryCodeCh(deviceCountry)) {
                // Switzerland keeps the lower-case label ch; a device language of de stays de, and
                // anything else, such as it, becomes fr.
                localizedLanguage = LocalizationUtils.getLanguageForSwiss(deviceLanguage);
            } else if (LocalizationUtils.isCountryCodeBe(deviceCountry)) {
                localizedLanguage = LocalizationUtils.getLanguageForBelgium(deviceLanguage);
            } else {
                localizedLanguage = LocalizationUtils.COUNTRY_LANG_MAP.get(deviceCountry);
            }

            // Brazilian URL doesn't follow the "domain/language/?options=..." scheme
            if (LocalizationUtils.isCountryCodeBr(deviceCountry)) {
                // Only the lower-case country code fills this template, for example br, so no
                // language or detection parameters are sent.
                formatedUrl = String.format(Global.URL_MISTER_AUTO_SUBDOMAIN, localizedCountry);
            } else {
                formatedUrl = String.format(Global.URL_MISTER_AUTO, localizedCountry,
                        localizedLanguage, deviceCountry, deviceLanguage);
            }
        } else {
            // Reached for unsupported countries and also for a supported country with an empty
            // language; empty parts become undefined so the query values are never blank, for
            // example US/en gives detectedCountry=US and detectedLanguage=en.
            if (TextUtils.isEmpty(deviceLanguage)) {
                deviceLanguage = LocalizationUtils.CODE_UNDEFINED;
            }

            if (TextUtils.isEmpty(deviceCountry)) {
                deviceCountry = LocalizationUtils.CODE_UNDEFINED;
            }
            formatedUrl = String.format(Global.URL_MISTER_AUTO_LANGUAGE, deviceCountry, deviceLanguage);
            localizedLanguage = deviceLanguage;
        }

        // saveStringInPref skips empty values, but every branch above fills a template, so a
        // non-empty URL is always stored.
        PreferenceUtils.saveStringInPref(this, PreferenceUtils.PREF_FORMATED_URL, formatedUrl);
        return localizedLanguage;
    }
}
