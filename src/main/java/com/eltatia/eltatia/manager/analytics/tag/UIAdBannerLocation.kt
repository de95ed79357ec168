/*
 * Maps each ad banner location to the lowercase string carried in analyticsValue. For example,
 * LISTING gives "listing".
 */
package com.eltatia.eltatia.manager.analytics.tag

enum class UIAdBannerLocation(val analyticsValue: String) {
    HOME(
        analyticsValue = "home"
    ),
    LISTING(
        analyticsValue = "listing"
    )
}
