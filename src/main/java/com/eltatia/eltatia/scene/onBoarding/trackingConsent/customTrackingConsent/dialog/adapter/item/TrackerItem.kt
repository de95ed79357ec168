/*
 * Wraps a Tracker for one row, exposing its name and running the supplied callback when clicked.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item

import com.eltatia.shared.model.tracking.Tracker

class TrackerItem(private val tracker: Tracker, private val onClicked: () -> Unit) : ATrackerItem() {

    fun getTrackerName(): String = tracker.name

    fun onClickItem() {
        onClicked()
    }

}
