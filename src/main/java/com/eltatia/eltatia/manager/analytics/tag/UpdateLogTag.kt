/*
 * String constants for the update-banner and unknown-notification analytics events and their
 * screen-target data key.
 */
package com.eltatia.eltatia.manager.analytics.tag

object UpdateLogTag {
    const val EVENT_UPDATE_BANNER_CLICKED = "updateBannerClicked"
    const val EVENT_UNKNOWN_NOTIFICATION = "homeUnknownNotification"
    const val KEY_SCREEN_TARGET = "screenTarget"
}
