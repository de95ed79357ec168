/*
 * Declares the tracking-consent operations: deciding whether to prompt, loading categories, and
 * storing the statistics choice.
 */
package com.eltatia.eltatia.manager.tracking

import com.eltatia.shared.model.tracking.TrackingConsent

import io.reactivex.Single

interface ITrackingManager {
    fun shouldDisplayTrackingConsent(): Boolean
    fun getTrackerCategories(): Single<TrackingConsent>
    fun setStatisticsCategoryEnabled(enabled: Boolean)
}
