/*
 * Callbacks the presenter uses to drive the tracking-consent screen: list categories, show a
 * tracker dialog, open main or a URL, and relay tracker clicks.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent

import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.ACategoryTrackingItem
import com.eltatia.shared.model.tracking.Tracker

interface CustomTrackingConsentView : IView {

    fun showCategory(itemCategories: List<ACategoryTrackingItem>)
    fun showTrackers(title: String, trackers: List<@JvmSuppressWildcards Tracker>)
    fun goToMain(uiDeeplink: UIDeepLink?)
    fun trackerClicked(url: String)
    fun goToUrlTrackerCGU(urlTrackerCGU: String)
}
