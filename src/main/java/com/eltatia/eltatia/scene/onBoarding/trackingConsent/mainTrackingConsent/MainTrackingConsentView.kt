/*
 * Declares what the tracking-consent screen must do: show description text with String-Url link
 * pairs, then move on to tracking or main, carrying an optional deep link.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent

import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.IView
import fr.melteren.toolkit.Url
import java.util.ArrayList

interface MainTrackingConsentView : IView {
    fun setDescription(text: String, links: ArrayList<Pair<String, Url>>)
    fun goToTracking(uiDeeplink: UIDeepLink?)
    fun goToMain(uiDeeplink: UIDeepLink?)
}
