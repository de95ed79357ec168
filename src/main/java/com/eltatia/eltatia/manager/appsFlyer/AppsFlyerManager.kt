/*
 * Starts and configures the AppsFlyer SDK in step with the user's tracking consent. Construction
 * registers this object for push token updates and initializes the SDK with itself as conversion
 * listener. It then calls applyTrackingConsent, which can be called again later. That method does
 * nothing while consent still has to be displayed. Otherwise it launches on the app scope, starts
 * the SDK once through the startAsync bridge, and sets anonymization from the statistics choice.
 */
package com.eltatia.eltatia.manager.appsFlyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.App
import com.eltatia.eltatia.manager.notif.INotifManager
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.tracking.TrackerCategoryId
import com.eltatia.shared.model.user.User
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val APPS_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

class AppsFlyerManager @Inject constructor(
    private val app: App,
    private val trackingService: ITrackingService,
    private val appCoroutineScope: CoroutineScope
) : IAppsFlyerManager, AppsFlyerConversionListener, INotifManager.NotifInfo.Listener {

    /**
     * This flag is set only after startAsync returns without throwing. A failed start leaves it
     * false, so the next applyTrackingConsent call tries again.
     */
    private var isAppsFlyerLibStarted = false

    init {
        // Registers this object so that onNewToken receives push tokens.
        INotifManager.NotifInfo.addListener(this)
        AppsFlyerLib.getInstance()
            .init(APPS_FLYER_DEV_KEY, this, app)
        applyTrackingConsent()
    }

    override fun setUserId(userId: User.Id) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId.string)
    }

    override fun applyTrackingConsent() {
        // While consent still has to be shown, the SDK is neither started nor anonymized.
        if (!trackingService.shouldDisplayTrackingConsent()) {
            appCoroutineScope.launch {
                if (!isAppsFlyerLibStarted) {
                    try {
                        val appsFlyerLib = AppsFlyerLib.getInstance()
                        // Suspends until the SDK reports success or error. An error arrives here
                        // as an exception, so the flag below is set only on success.
                        appsFlyerLib.startAsync(app, APPS_FLYER_DEV_KEY)
                        isAppsFlyerLibStarted = true
                    } catch (throwable: Throwable) {
                        // The start error is logged and not rethrown, so anonymization below still
                        // runs.
                        Logger.error(throwable)
                    }
                }
                val isStatisticsAccepted = trackingService.hasUserAcceptedTrackerCategory(
                    TrackerCategoryId.STATISTICS
                )
                // This runs on every qualifying call, so a changed choice is applied. If
                // statistics was accepted, anonymizeUser(false) is called; if refused,
                // anonymizeUser(true).
                AppsFlyerLib.getInstance().anonymizeUser(!isStatisticsAccepted)
            }
        }
    }

    /**
     * Builds a new map on each call. af_id becomes an empty string when the SDK returns a null
     * UID.
     */
    override fun getFlowData(): Map<String, String> = hashMapOf(
        "dev_key" to APPS_FLYER_DEV_KEY,
        "af_id" to AppsFlyerLib.getInstance().getAppsFlyerUID(app).orEmpty()
    )


    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
    }

    /**
     * Conversion failures are only logged under the manager's tag and are not retried.
     */
    override fun onConversionDataFail(exception: String?) {

        Logger.error(
            tag = "AppsFlyerManager",
            message = "onConversionDataFail: $exception"
        )
    }

    override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
    }

    override fun onAttributionFailure(exception: String?) {
        Logger.error(
            tag = "AppsFlyerManager",
            message = "onAttributionFailure: $exception"
        )
    }

    /**
     * Forwards each new push token to the SDK as its server uninstall token.
     */
    override fun onNewToken(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(app, token)
    }
}

/**
 * Bridges callbacks and coroutines
 */
internal suspend fun AppsFlyerLib.startAsync(context: Context, devKey: String) = suspendCoroutine<Unit> { continuation ->
    start(context, devKey, object : AppsFlyerRequestListener {
        override fun onSuccess() {
            continuation.resume(Unit)
        }

        // The error code p0 is dropped and only the message p1 goes into the exception. The
        // startAsync caller receives it as a throw.
        override fun onError(p0: Int, p1: String) {
            continuation.resumeWithException(Exception("An error occurred while starting AppsFlyerLib, p1: $p1"))
        }
    })
}
