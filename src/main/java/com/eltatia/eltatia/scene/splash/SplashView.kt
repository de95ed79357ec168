/*
 * Actions the splash presenter can ask of its view: one navigation per destination, most of them
 * with an optional deep link, plus the update dialog, store, browser and quit actions.
 */
package com.eltatia.eltatia.scene.splash

import android.net.Uri
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.IView

interface SplashView : IView {
    fun goToMain(uiDeeplink: UIDeepLink?)
    fun goToTrackingConsent(uiDeeplink: UIDeepLink?)
    fun goToCulture(uiDeeplink: UIDeepLink?)
    fun goToCarousel(uiDeeplink: UIDeepLink?)
    fun goToNotificationPermission(uiDeeplink: UIDeepLink?)
    fun showDeprecatedDialog()
    fun goToStore()
    fun openBrowser(uri: Uri)
    fun goToMaintenance()
    fun quit()
}
