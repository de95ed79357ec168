/*
 * Decides where the splash screen leads. start first checks, on the IO dispatcher within 10
 * seconds, whether this app version is deprecated and whether maintenance is in progress. A
 * deprecated version shows a dialog and maintenance opens the maintenance screen. Otherwise, or on
 * any failure, goToNext routes https VIEW intents as app links and all other launches through the
 * onboarding steps. Every view call is a safe call, so nothing happens when no view is attached.
 */
package com.eltatia.eltatia.scene.splash

import android.content.Intent
import android.net.Uri

import com.eltatia.business.service.IAppVersionService
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager
import com.eltatia.eltatia.manager.notif.INotifManager
import com.eltatia.eltatia.manager.onboarding.IOnboardingManager
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.log.Logger

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.Url.Companion.toUrlOrNull

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class SplashPresenter @Inject constructor(
    private val cultureService: ICultureService,
    private val analyticsManager: AnalyticsManager,
    private val notifManager: INotifManager,
    private val trackingService: ITrackingService,
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val appVersionService: IAppVersionService,
    private val deepLinkManager: IDeepLinkManager,
    private val onboardingManager: IOnboardingManager
) : APresenter<SplashView>() {

    private var shouldDisplayTracker: Boolean = true

    fun start(intent: Intent) {
        shouldDisplayTracker = trackingService.shouldDisplayTrackingConsent()
        launch {
            try {
                val remoteConfig = withContext(Dispatchers.IO) {
                    // The limit is 10 * 1000 ms, or 10 seconds. If either check runs longer, the
                    // timeout exception is caught below and the app navigates normally.
                    withTimeout(10 * 1000) {
                        // Both checks are started with async, so they run at the same time and the
                        // wait is only as long as the slower one.
                        val isDeprecated = async {
                            appVersionService.isDeprecated()
                        }
                        val isMaintenance = async {
                            remoteConfigProvider.isMaintenanceInProgress().remote()
                        }
                        return@withTimeout RemoteConfig(isDeprecated.await(), isMaintenance.await())
                    }
                }

                // Deprecation is checked before maintenance, so when both are true the update
                // dialog wins.
                if (remoteConfig.isDeprecated) {
                    analyticsManager.deprecatedVersion()
                    view?.showDeprecatedDialog()
                    return@launch
                }
                // The maintenance flag is nullable, and a null value counts as no maintenance.
                if (remoteConfig.isMaintenanceInProgress == true) {
                    view?.goToMaintenance()
                    return@launch
                }
                goToNext(intent)
            } catch (e: Throwable) {
                goToNext(intent)
            }
        }
    }

    private fun goToNext(intent: Intent) {
        val intentAction = intent.action
        val intentData: Uri? = intent.data
        launch {
            // Resolved once from the notification extras and used as the deep link for every
            // non-app-link route and for the app-link error path.
            val uiDeeplink = notifManager.getUIDeeplink(intent.extras)

            // Only a VIEW intent carrying https data is treated as an app link. A missing action,
            // missing data or another scheme takes the onboarding path.
            if (intentAction == Intent.ACTION_VIEW && intentData != null && intentData.scheme == "https") {
                // Before a culture is chosen, the link is opened in the browser and the user goes
                // to culture selection with the notification deep link.
                if (cultureService.shouldAskForCulture()) {
                    view?.openBrowser(intentData)
                    val link = notifManager.getUIDeeplink(intent.extras)
                    view?.goToCulture(link)
                } else {
                    this@SplashPresenter.launch {
                        try {
                            var appLinkDeeplink: UIDeepLink? = null
                            withContext(Dispatchers.IO) {
                                withTimeout(10 * 1000) {
                                    // When parsing fails, the error is logged and the deep link
                                    // stays null, so main opens without it and the browser shows
                                    // the link.
                                    val url = intentData.toString().toUrlOrNull()
                                    if (url == null) {
                                        Logger.error(
                                            "SplashPresenter",
                                            "AppLinkUri parsing to ${Url.javaClass} failed with value : $intentData"
                                        )
                                        appLinkDeeplink = null
                                    } else {
                                        val origin = Origin(Origin.Feature.UNIVERSAL_LINK)
                                        appLinkDeeplink = deepLinkManager.getUIDeepLink(url, origin)
                                    }
                                }
                            }
                            view?.goToMain(appLinkDeeplink)
                            // The browser is only a fallback for links that did not resolve to an
                            // in-app deep link.
                            if (appLinkDeeplink == null) view?.openBrowser(intentData)
                        } catch (e: Throwable) {
                            view?.goToMain(uiDeeplink)
                            view?.openBrowser(intentData)
                        }
                    }
                }
            } else {
                val nextScreenId = onboardingManager.getNextScreenId(null)
                when (nextScreenId) {
                    is Onboarding.ScreenResult.Custom -> {
                        when (nextScreenId.result) {
                            Onboarding.ScreenId.CustomEnum.CULTURE_LIST -> view?.goToCulture(uiDeeplink)
                            Onboarding.ScreenId.CustomEnum.MAIN_TRACKING_CONSENT -> view?.goToTrackingConsent(uiDeeplink)
                            Onboarding.ScreenId.CustomEnum.NOTIFICATIONS_PERMISSION -> view?.goToNotificationPermission(uiDeeplink)
                            else -> {}
                        }
                    }
                    is Onboarding.ScreenResult.Carousel -> {
                        view?.goToCarousel(uiDeeplink)
                    }
                    // A null next screen means no onboarding step is pending, so the user goes
                    // straight to main.
                    null -> {
                        view?.goToMain(uiDeeplink)
                    }
                    else -> {}
                }
            }
        }
    }

    fun onUpdateClicked() {
        // The store is opened before quitting, so the user lands on the update page.
        view?.goToStore()
        view?.quit()
    }

    fun onQuitClicked() {
        view?.quit()
    }

    /**
     * Holds the results of both startup checks.
     */
    private class RemoteConfig(
        val isDeprecated: Boolean,
        val isMaintenanceInProgress: Boolean?
    )
}
