/*
 * Holds one app-wide locale, saves its language and country in the app's private
 * SharedPreferences, and applies it to contexts. init must run first: it loads prefs, which
 * setLocale writes to, and it restores a saved locale or sets the fallback. configureContext
 * returns a new Context built from a configuration that carries the current locale.
 */
package fr.melteren.toolkit.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

object LocaleUtils {

    private const val LOCALE_LANGUAGE = "localeLanguage"
    private const val LOCALE_COUNTRY = "localeCountry"
    private var currentLocale = Locale.getDefault()
    private lateinit var prefs: SharedPreferences

    fun getLocale(): Locale = currentLocale

    fun init(app: Application, fallbackLocale: Locale = Locale.getDefault()) {
        prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        if (prefs.contains(LOCALE_LANGUAGE) && prefs.contains(LOCALE_COUNTRY)) {
            val language = prefs.getString(LOCALE_LANGUAGE, fallbackLocale.language)
            val country = prefs.getString(LOCALE_COUNTRY, fallbackLocale.country)

            // A null stored value becomes an empty code.
            currentLocale = Locale(language ?: "", country ?: "")
        } else {
            // Nothing is saved when the fallback equals the current locale, for example when the
            // default fallback is used on first launch.
            setLocale(fallbackLocale)
        }
    }

    fun configureContext(context: Context): Context {
        return initContext(context)
    }

    private fun initContext(context: Context): Context {
        val configuration = context.resources.configuration
        configuration?.setLocale(currentLocale)

        return context.createConfigurationContext(configuration)
    }

    fun setLocale(locale: Locale) {
        if (currentLocale != locale) {
            currentLocale = locale

            prefs.edit()
                .putString(LOCALE_LANGUAGE, currentLocale.language)
                .putString(LOCALE_COUNTRY, currentLocale.country)
                .apply()
        }
    }
}
