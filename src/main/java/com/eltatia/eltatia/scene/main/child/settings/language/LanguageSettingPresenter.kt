/*
 * Drives the language settings screen: getLanguages sends the view the current culture's flag,
 * country, optional language code and a list of all cultures sorted by order, and tapping another
 * culture requests confirmation. confirmCulture then logs analytics, stores the culture on the IO
 * dispatcher and restarts to the splash screen.
 */
package com.eltatia.eltatia.scene.main.child.settings.language

import android.content.Context
import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.setCountry
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import fr.melteren.toolkit.utils.LocaleUtils
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageSettingPresenter @Inject constructor(
        private val context: Context,
        private val cultureService: ICultureService,
        private val analyticsManager: AnalyticsManager,
        private val prefManager: IPrefManager
) : APresenter<LanguageSettingView>() {

    fun getLanguages() {
        val currentCulture = cultureService.currentCulture

        // With no current culture the view receives nothing and only an error is logged.
        currentCulture?.let {
            view?.showSelectedFlag(it.country.flagRes)
            view?.showSelectedCountry(it.country.res)

            // The language is only shown when several cultures share the same country
            val sameCountryCount = Culture.values().count { culture ->
                culture.country.isoCode == it.country.isoCode
            }

            // Example: two cultures sharing a country isoCode give a count of 2, so the code is
            // shown; a culture alone in its country passes null.
            if (sameCountryCount > 1) {
                // Locale.ROOT keeps the uppercase result independent of the device language.
                view?.showSelectedLanguage(it.language.maCode.uppercase(Locale.ROOT))
            } else {
                view?.showSelectedLanguage(null)
            }

            // Tapping the already selected culture does nothing; any other culture opens the
            // confirmation dialog.
            val onClick: (culture: Culture) -> Unit = { culture ->
                if (culture != currentCulture) {
                    view?.showConfirmDialog(culture)
                }
            }

            val items = Culture.values()
                    .sortedBy { culture ->
                        culture.order
                    }
                    .map { culture ->
                        LanguageItem(culture, culture == currentCulture, context, onClick)
                    }
            view?.showItems(items)
        } ?: run {
            Logger.error("LanguageSettingPresenter - getLanguages()", "CurrentCulture not found, should not happen (Locale: ${LocaleUtils.getLocale()})")
        }
    }

    fun confirmCulture(culture: Culture) {
        // The previous culture is read from prefManager before the new one is stored below.
        analyticsManager.setCountry(prefManager.culture.toMACode(), culture.toMACode())

        launch {
            // Analytics and the restart below run only after this IO-dispatcher call returns.
            withContext(Dispatchers.IO) {
                cultureService.setCurrentCulture(culture)
            }

            analyticsManager.cultureHasChanged(culture)
            analyticsManager.setUserProperty("canReceiveRatingPush", "false")
            view?.restartToSplash()
        }
    }
}
