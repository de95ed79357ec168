/*
 * Lists the row view types; the adapter uses each entry's ordinal as viewType.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item

enum class TrackerType {
    TRACKER
}
