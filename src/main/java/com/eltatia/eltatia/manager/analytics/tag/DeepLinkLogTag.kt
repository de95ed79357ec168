/*
 * One event for opened universal links, with keys for the deep link and the URL.
 */
package com.eltatia.eltatia.manager.analytics.tag

object DeepLinkLogTag {
    const val EVENT_UNIVERSAL_LINK_OPENED = "universalLinkOpened"

    const val DATA_KEY_DEEPLINK = "deepLink"
    const val DATA_KEY_URL = "url"
}
