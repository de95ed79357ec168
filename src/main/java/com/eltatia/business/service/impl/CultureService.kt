/*
 * Decides whether the user must pick a culture, gates search and pro features by country, and
 * switches the culture. Two sources are used: the feature checks read the culture stored in
 * preferences, while currentCulture is derived from the app locale. Switching stores the new
 * culture and applies its locale, then clears preferences, shortcuts, saved authentication, local
 * database tables and locale-scoped dependencies.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.ICultureService
import com.eltatia.local.ILocalDatabaseManager
import com.eltatia.local.ILocalSecure
import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.manager.ICustomShortcutManager
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import fr.melteren.toolkit.utils.LocaleUtils
import java.util.Locale
import javax.inject.Inject

class CultureService @Inject constructor(
    private val prefManager: IPrefManager,
    private val localSecureProvider: ILocalSecure,
    private val localDatabaseManager: ILocalDatabaseManager,
    private val localeScopeContainer: LocaleScopeContainer,
    private val shortcutManager: ICustomShortcutManager,
) : ICultureService {

    /**
     * Returns true when the locale maps to no known culture or the start-up choice flag is unset.
     * The legacy check below can clear that flag first, so a user who already chose may still be
     * asked again.
     */
    override fun shouldAskForCulture(): Boolean {
        // Ask again when coming from a build before 49 with a Mayotte phone culture that was not selected
        if (prefManager.lastBuildVersionCode < 49 &&
            prefManager.phoneCulture == Culture.MAYOTTE_FRENCH &&
            culture != Culture.MAYOTTE_FRENCH
        ) {
            prefManager.cultureChosenAtStart = false
        }

        return when {
            // With no matching culture, the locale is reset to the device default before asking,
            // so later locale reads start from the system setting.
            currentCulture == null -> {
                LocaleUtils.setLocale(Locale.getDefault()) // Assign default Culture to local
                true
            }

            prefManager.cultureChosenAtStart -> false
            else -> true
        }
    }

    /**
     * Marks the culture as chosen; once set, shouldAskForCulture returns false as long as the
     * locale still matches a culture.
     */
    override fun setCultureChosenAtStart() {
        prefManager.cultureChosenAtStart = true
    }

    /**
     * Read from preferences on every access, so the checks below follow a new culture as soon as
     * setCurrentCulture stores it.
     */
    private val culture: Culture
        get() = prefManager.culture

    /**
     * These when expressions have no else branch, so the compiler requires every Country to
     * appear, and adding a country forces a decision in each check. Example: an IRELAND culture
     * gives true here but false in hasNISearch.
     */
    override fun hasPlateSearch() = when (culture.country) {
        Culture.Country.FRANCE,
        Culture.Country.REUNION,
        Culture.Country.GUADELOUPE,
        Culture.Country.MARTINIQUE,
        Culture.Country.FRENCH_GUIANA,
        Culture.Country.MAYOTTE,
        Culture.Country.IRELAND,
        Culture.Country.SPAIN,
        Culture.Country.PORTUGAL,
        Culture.Country.ITALY,
        Culture.Country.NETHERLANDS,
        Culture.Country.DENMARK,
        Culture.Country.FINLAND,
        Culture.Country.NORWAY,
        Culture.Country.SWEDEN,
        -> true

        Culture.Country.GERMANY,
        Culture.Country.AUSTRIA,
        Culture.Country.SWITZERLAND,
        Culture.Country.LUXEMBOURG,
        Culture.Country.BELGIUM,
        -> false
    }

    override fun hasNISearch() = when (culture.country) {
        Culture.Country.FRANCE,
        Culture.Country.REUNION,
        Culture.Country.GUADELOUPE,
        Culture.Country.MARTINIQUE,
        Culture.Country.FRENCH_GUIANA,
        Culture.Country.MAYOTTE,
        Culture.Country.GERMANY,
        Culture.Country.SWITZERLAND,
        Culture.Country.AUSTRIA,
        -> true

        Culture.Country.DENMARK,
        Culture.Country.FINLAND,
        Culture.Country.IRELAND,
        Culture.Country.SPAIN,
        Culture.Country.PORTUGAL,
        Culture.Country.ITALY,
        Culture.Country.NETHERLANDS,
        Culture.Country.NORWAY,
        Culture.Country.SWEDEN,
        Culture.Country.LUXEMBOURG,
        Culture.Country.BELGIUM,
        -> false
    }

    /**
     * Every country is listed under true, so this currently always returns true.
     */
    override fun hasGenericSearch() = when (culture.country) {
        Culture.Country.FRANCE,
        Culture.Country.REUNION,
        Culture.Country.GUADELOUPE,
        Culture.Country.MARTINIQUE,
        Culture.Country.FRENCH_GUIANA,
        Culture.Country.MAYOTTE,
        Culture.Country.IRELAND,
        Culture.Country.SPAIN,
        Culture.Country.PORTUGAL,
        Culture.Country.ITALY,
        Culture.Country.NETHERLANDS,
        Culture.Country.DENMARK,
        Culture.Country.FINLAND,
        Culture.Country.NORWAY,
        Culture.Country.SWEDEN,
        Culture.Country.GERMANY,
        Culture.Country.AUSTRIA,
        Culture.Country.SWITZERLAND,
        Culture.Country.LUXEMBOURG,
        Culture.Country.BELGIUM,
        -> true
    }

    override fun isSelectedCountryFrenchOverseas(): Boolean {
        return culture.country.isOverseasFrance
    }

    /**
     * Only FRANCE enables pro mode; overseas French countries are listed as false.
     */
    override fun isProModeAvailable() = when (culture.country) {
        Culture.Country.FRANCE -> true
        Culture.Country.REUNION,
        Culture.Country.GUADELOUPE,
        Culture.Country.MARTINIQUE,
        Culture.Country.FRENCH_GUIANA,
        Culture.Country.MAYOTTE,
        Culture.Country.IRELAND,
        Culture.Country.SPAIN,
        Culture.Country.PORTUGAL,
        Culture.Country.ITALY,
        Culture.Country.NETHERLANDS,
        Culture.Country.DENMARK,
        Culture.Country.FINLAND,
        Culture.Country.NORWAY,
        Culture.Country.SWEDEN,
        Culture.Country.GERMANY,
        Culture.Country.AUSTRIA,
        Culture.Country.SWITZERLAND,
        Culture.Country.LUXEMBOURG,
        Culture.Country.BELGIUM,
        -> false
    }

    /**
     * The new culture is stored and its locale applied before the wipe. Preferences, shortcuts,
     * local tables and locale-scoped dependencies are then cleared, and the saved authentication
     * state is set to null, so callers should expect user data tied to the old culture to be gone.
     */
    override suspend fun setCurrentCulture(culture: Culture) {
        prefManager.culture = culture
        LocaleUtils.setLocale(culture.toLocale())
        prefManager.clear()
        shortcutManager.deleteAllShortcuts()
        localSecureProvider.saveAuthenticationState(null)
        localDatabaseManager.clearAllTables()
        localeScopeContainer.clearDependencies()
    }

    /**
     * Maps the current locale's language and country through Culture.get. Null means the pair
     * matches no supported culture, which shouldAskForCulture treats as needing a choice.
     */
    override val currentCulture: Culture? get() {
        return LocaleUtils.getLocale().run { Culture.get(language, country) }
    }

}
