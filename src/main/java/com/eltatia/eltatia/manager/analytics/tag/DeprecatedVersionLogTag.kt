/*
 * One event for the deprecation popin, with a key carrying the app version.
 */
package com.eltatia.eltatia.manager.analytics.tag

object DeprecatedVersionLogTag {
    const val EVENT = "deprecatedPopinDisplayed"

    const val DATA_KEY_VERSION = "appVersion"
}
