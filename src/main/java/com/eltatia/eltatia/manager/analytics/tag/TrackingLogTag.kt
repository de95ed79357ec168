package com.eltatia.eltatia.manager.analytics.tag

/**
 * Tracking consent screen events. "Main" is the first prompt, and "Custom" is the per-category
 * settings screen.
 */
object TrackingLogTag {

    const val EVENT_TRACKING_MAIN_ACCEPT_TAP = "trackingMainAcceptTap"
    const val EVENT_TRACKING_MAIN_REFUSE_TAP = "trackingMainRefuseTap"
    const val EVENT_TRACKING_MAIN_CONFIGURE_TAP = "trackingMainConfigureTap"
    const val EVENT_TRACKING_CUSTOM_ACCEPT_TAP = "trackingCustomAcceptTap"
    const val EVENT_TRACKING_CUSTOM_SAVE_TAP = "trackingCustomSaveTap"
    const val EVENT_TRACKING_CUSTOM_SWITCH_CHANGED = "trackingCustomSwitchChanged"
    const val EVENT_TRACKING_CUSTOM_INFO_TAP = "trackingCustomInfoTap"

    /**
     * Used with the switch event to report which category changed and its new state.
     */
    const val DATA_KEY_TRACKER_CATEGORY = "trackerCategory"
    const val DATA_KEY_STATE = "state"
}
