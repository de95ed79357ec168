/*
 * Declares one-line extensions that each log a settings-screen tap as a parameterless event
 * through the manager's logEvent. Each event name carries the "settings" prefix even where the
 * function name lacks it, as when contactNumberClicked logs settingsContactNumberTapped.
 */
package com.eltatia.eltatia.manager.analytics.extension

import com.eltatia.eltatia.manager.analytics.AnalyticsManager

fun AnalyticsManager.manageCookiesTapped() = logEvent("settingsManageCookiesTapped")
fun AnalyticsManager.contactNumberClicked() = logEvent("settingsContactNumberTapped")
fun AnalyticsManager.cultureTapped() = logEvent("settingsCultureTapped")
fun AnalyticsManager.faqTapped() = logEvent("settingsFaqTapped")
fun AnalyticsManager.ratingAppTapped() = logEvent("settingsRatingAppTapped")
fun AnalyticsManager.suggestionTapped() = logEvent("settingsSuggestionTapped")
fun AnalyticsManager.legalInfosTapped() = logEvent("settingsLegalInfosTapped")
fun AnalyticsManager.videoTapped() = logEvent("settingsVideoTapped")
fun AnalyticsManager.obdTapped() = logEvent("settingsObdTapped")
