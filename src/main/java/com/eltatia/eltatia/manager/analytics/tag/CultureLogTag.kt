/*
 * An event for setting the start country, plus from, to and changed keys that describe a change.
 */
package com.eltatia.eltatia.manager.analytics.tag

object CultureLogTag {
    const val EVENT_START_COUNTRY_SET = "startCountrySet"
    /**
     * Its value ends with an underscore, so it is a prefix rather than a whole event name.
     */
    const val EVENT_CULTURE_PREFIX = "link_"

    const val KEY_FROM = "from"
    const val KEY_TO = "to"
    const val KEY_CHANGED = "changed"
}
