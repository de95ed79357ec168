/*
 * Defines three rating events, each with its own data keys. The in-app rating event also has an
 * origin key, whose values defined here are push, home and settings.
 */
package com.eltatia.eltatia.manager.analytics.tag

object RatingLogTag {
    const val EVENT_RATING_IN_APP = "ratingInApp"
    const val DATA_KEY_RATING_IN_APP_ORIGIN = "origin"
    const val DATA_VALUE_RATING_IN_APP_ORIGIN_PUSH = "push"
    const val DATA_VALUE_RATING_IN_APP_ORIGIN_HOME = "home"
    const val DATA_VALUE_RATING_IN_APP_ORIGIN_SETTINGS = "settings"
    const val DATA_KEY_RATING_IN_APP_RATE = "rate"

    const val EVENT_RATING_ON_STORE = "ratingOnStore"
    const val DATA_KEY_RATING_ON_STORE_TO_STORE = "toStore"

    const val EVENT_RATING_FEEDBACK = "ratingFeedBack"
    const val DATA_KEY_RATING_FEEDBACK_SENT = "sent"
}
