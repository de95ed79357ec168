/*
 * Lists the event names for taps on settings entries, the from and to keys named for a culture
 * change, and a separate country-set event.
 */
package com.eltatia.eltatia.manager.analytics.tag

object SettingsLogTag {
    const val EVENT_FAQ_TAPPED                  = "settingsFaqTapped"
    const val EVENT_VIDEO_TAPPED                = "settingsVideoTapped"
    const val EVENT_CONTACT_NUMBER_TAPPED       = "settingsContactNumberTapped"
    const val EVENT_SUGGESTION_TAPPED           = "settingsSuggestionTapped"
    const val EVENT_LEGAL_INFO_TAPPED           = "settingsLegalInfosTapped"
    const val EVENT_MANAGE_COOKIES_TAPPED       = "settingsManageCookiesTapped"
    const val EVENT_CULTURE_TAPPED              = "settingsCultureTapped"
    const val EVENT_OBD_TAPPED                  = "settingsObdTapped"
    const val EVENT_RATTING_APP_TAPPED          = "settingsRatingAppTapped"


    /**
     * These keys are named for the culture event, but nothing here ties them to it.
     */
    const val KEY_CULTURE_FROM                  = "from"
    const val KEY_CULTURE_TO                    = "to"

    const val EVENT_COUNTRY_SET                 = "countrySet"
}
