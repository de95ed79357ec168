/*
 * Sends app analytics to Firebase Analytics, Crashlytics, AppsFlyer and Emarsys, and applies the
 * user's three consent categories to them. On construction it pushes the current culture, push
 * permission and consent state, then starts coroutines that keep vehicle-related user properties
 * up to date. The two-argument logEvent is the central path. Purchase events notify the order and
 * loyalty services and go through the purchase extension. Other events get the debug flag and
 * AppsFlyer flow data added before Firebase logs them, and every key passing through is then
 * published to listenEvent subscribers. The inner web interface turns JSON sent from a WebView
 * into a Bundle and feeds it into that same logEvent.
 */
package com.eltatia.eltatia.manager.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.setConsent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IOrderService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.extension.purchase
import com.eltatia.eltatia.manager.analytics.extension.setPushAnalytics
import com.eltatia.eltatia.manager.analytics.extension.updateKTypeUserProperty
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.appsFlyer.IAppsFlyerManager
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.emarsys.IEmarsysManager
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.user.User

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class AnalyticsManager(
    val cultureService: ICultureService,
    val prefManager: IPrefManager,
    val vehicleService: IVehicleService,
    private val appsFlyerManager: IAppsFlyerManager,
    private val emarsysManager: IEmarsysManager,
    private val orderService: IOrderService,
    private val loyaltyService: ILoyaltyService,
    private val authenticationManager: Provider<IAuthenticationManager>,
    private val appCoroutineScope: CoroutineScope,
    val context: Context
) {

    companion object {
        /**
         * Values sent as the "typologie_client" user property by getAnalyticsValue.
         */
        private const val INDIVIDUAL = "particulier"
        private const val PROFESSIONAL = "pro"
    }

    internal val analytics = Firebase.analytics
    /**
     * Hot subject with no replay, so subscribers only see keys logged after they subscribe.
     */
    private val eventPublisher: PublishSubject<String> = PublishSubject.create()

    /**
     * Added as the "debug" string to every non-purchase event that goes through logEvent(key,
     * bundle).
     */
    private var debugData = false
    var lastPurchaseTransactionId: String? = null

    /**
     * Each consent call below runs enableAnalyticsCollection, which reads all three preferences,
     * so the collection flag ends up the same whatever order these calls run in.
     */
    init {
        cultureHasChanged(prefManager.culture)
        setPushAnalytics(isPushEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled())
        userHasEnabledAnalyticsCategory(prefManager.isStatisticsCategoryEnabled)
        userHasEnabledTargetingCategory(prefManager.isTargetingCategoryEnabled)
        userHasEnabledPersonalizedCategory(prefManager.isPersonalizedCategoryEnabled)
        // Collects for as long as appCoroutineScope lives, updating the vehicle-type user property
        // on each vehicle action.
        appCoroutineScope.launch {
            vehicleService.listenVehicleActions().collect {
                updateKTypeUserProperty(it.vehicle)
            }
        }
        // Counted once at construction on the IO dispatcher, for example two saved vehicles give
        // "2"; later changes only reach this property if something calls setUserProperty again.
        appCoroutineScope.launch {
            withContext(Dispatchers.IO) {
                setUserProperty(
                    key = "vehicleQuantity",
                    value = vehicleService.getVehicles().size.toString()
                )
            }
        }
    }

    internal val currency: String
        get() = prefManager.culture.country.currency.isoCode

    /**
     * Firebase and Crashlytics always receive the value, with Crashlytics getting "" for null, but
     * preferences are only written for non-null values, so a null leaves the stored preference as
     * it was.
     */
    fun setUserProperty(key: String, value: String?) {
        analytics.setUserProperty(key, value)
        FirebaseCrashlytics.getInstance().setCustomKey(key, value.orEmpty())
        value?.let {
            prefManager.setUserProperty(key = key, value = value)
        }
    }

    fun cultureHasChanged(culture: Culture) {
        setUserProperty(
            key = "country",
            value = culture.country.isoCode
        )
        setUserProperty(
            key = "language",
            value = culture.language.maCode
        )

        trackEmarsysCultureChanged(culture)
    }

    private fun trackEmarsysCultureChanged(culture: Culture) {
        // Sends nothing unless the culture was chosen at start; country "FR" with language code
        // "fr" gives the event "link_FR_fr".
        if (prefManager.cultureChosenAtStart) {
            emarsysManager.trackCustomEvent(
                eventName = "link_" +
                        culture.country.isoCode + "_" + culture.language.maCode
            )
        }
    }

    /**
     * Collection is set from the stored preferences, not from isEnable, so the preference must
     * already be saved for collection to follow this change.
     */
    fun userHasEnabledAnalyticsCategory(isEnable: Boolean) {
        enableAnalyticsCollection()
        analytics.setConsent {
            analyticsStorage =
                if (isEnable) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        }
        appsFlyerManager.applyTrackingConsent()
    }

    fun userHasEnabledTargetingCategory(isEnable: Boolean) {
        enableAnalyticsCollection()
        if (isEnable) {
            emarsysManager.initialize()
            // Sent again after initialize so that Emarsys receives the culture event once it is
            // running.
            trackEmarsysCultureChanged(culture = prefManager.culture)
            analytics.setConsent {
                adStorage = FirebaseAnalytics.ConsentStatus.GRANTED
                adUserData = FirebaseAnalytics.ConsentStatus.GRANTED
            }
        } else {
            emarsysManager.stop()
            analytics.setConsent {
                adStorage = FirebaseAnalytics.ConsentStatus.DENIED
                adUserData = FirebaseAnalytics.ConsentStatus.DENIED
            }
        }
    }

    fun userHasEnabledPersonalizedCategory(isEnable: Boolean) {
        enableAnalyticsCollection()
        analytics.setConsent {
            adPersonalization = if (isEnable)
                FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        }
    }

    /**
     * Collection stays on while any category is enabled, and is only turned off when all three are
     * false.
     */
    private fun enableAnalyticsCollection() {
        analytics.setAnalyticsCollectionEnabled(
            prefManager.isStatisticsCategoryEnabled ||
                    prefManager.isTargetingCategoryEnabled ||
                    prefManager.isPersonalizedCategoryEnabled
        )
    }

    /**
     * Returns a new wrapper on each call; all of them log through this manager.
     */
    fun getWebViewInterface(): IWebViewInterface = AnalyticsWebInterface()

    /**
     * Exact key match on keys published by logEvent(key, bundle) only; viewCart, logScreen and the
     * other direct Firebase calls never reach these subscribers.
     */
    fun listenEvent(eventName: String): Observable<String> {
        return eventPublisher.filter { it == eventName }
    }

    fun logEvent(key: String, bundle: Bundle) {
        // The purchase branch passes the bundle to purchase without adding the debug or AppsFlyer
        // flow fields.
        if (key == "ecommerce_transaction") {
            orderService.userDidOrder()
            appCoroutineScope.launch {
                // The authentication manager is resolved from its Provider only when the event
                // arrives; with no access token the loyalty balance is not notified.
                authenticationManager.get().getUserAccessToken()?.let {
                    loyaltyService.balanceMayHaveChanged(it)
                }
            }
            purchase(bundle = bundle)
        } else {
            bundle.putString("debug", debugData.toString())
            // Flow-data entries overwrite any bundle keys with the same name, including "debug".
            appsFlyerManager.getFlowData().entries.stream()
                .forEach { entry -> bundle.putString(entry.key, entry.value) }
            analytics.logEvent(key, bundle)
        }
        // Published after logging, for both branches.
        eventPublisher.onNext(key)
    }


    fun setUserId(userId: User.Id) {
        analytics.setUserId(userId.string)
        appsFlyerManager.setUserId(userId)
        emarsysManager.setUserId(userId)
    }

    fun setUserKind(userKind: User.Kind) {
        // Goes straight to Firebase, so unlike setUserProperty this value is not stored in
        // Crashlytics or preferences.
        analytics.setUserProperty(
            "typologie_client",
            User.Kind.getAnalyticsValue(userKind)
        )
    }

    fun logScreen(activity: Activity, screen: Screen) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.localClassName)
        bundle.putString("page_category", screen.category)
        analytics.logEvent("screen_view", bundle)
    }

    /**
     * Logs with no parameters and does not publish to listenEvent subscribers.
     */
    internal fun logEvent(eventName: String) {
        analytics.logEvent(eventName, null)
    }

    fun universalLinkOpened(analyticsValue: String, url: String) {
        val bundle = Bundle()
        bundle.putString("deepLink", analyticsValue)
        bundle.putString("url", url)
        analytics.logEvent("universalLinkOpened", bundle)
    }

    fun deprecatedVersion() {
        val bundle = Bundle()
        // A fixed version string rather than the running build's version.
        bundle.putString("appVersion", "4726")
        analytics.logEvent("deprecatedPopinDisplayed", bundle)
    }

    fun tabItemClicked(itemId: Int, isReloaded: Boolean) {
        val bundle = Bundle()
        // Any menu id not listed is logged as an empty "item".
        bundle.putString(
            "item",
            when (itemId) {
                R.id.bottomNavItemHome -> "home"
                R.id.bottomNavItemSearch -> "search"
                R.id.bottomNavItemAccount -> "account"
                R.id.bottomNavItemCart -> "basket"
                R.id.bottomNavItemSettings -> "settings"
                else -> ""
            }
        )
        bundle.putString("reload", isReloaded.toString())
        analytics.logEvent("tabItemClicked", bundle)
    }

    /**
     * Same Emarsys steps as enabling the targeting category, but without changing Firebase
     * consent.
     */
    fun setupEmarsys() {
        emarsysManager.initialize()
        trackEmarsysCultureChanged(prefManager.culture)
    }

    fun viewCart() {
        analytics.logEvent("view_cart", null)
    }

    /**
     * The when lists both kinds with no else branch, so a new User.Kind value will not compile
     * here until it is mapped.
     */
    private fun User.Kind.Companion.getAnalyticsValue(kind: User.Kind): String {
        return when (kind) {
            User.Kind.INDIVIDUAL -> INDIVIDUAL
            User.Kind.PROFESSIONAL -> PROFESSIONAL
        }
    }

    /**
     * Inner class so that it can call the outer logEvent, and its events follow the same purchase
     * and publishing rules.
     */
    inner class AnalyticsWebInterface : IWebViewInterface {
        override fun getTag(): String {
            return "AnalyticsWebInterface"
        }

        /**
         * Exposed to JavaScript running in a WebView that registers this interface.
         */
        @JavascriptInterface
        override fun logEvent(name: String, json: String) {
            val params = jsonToBundle(json)
            this@AnalyticsManager.logEvent(name, params)
        }

        /**
         * Malformed JSON is logged and replaced by an empty bundle, and the event is still logged
         * under its name.
         */
        private fun jsonToBundle(jsonString: String): Bundle {
            return try {
                JSONObject(jsonString).toBundle()
            } catch (e: Throwable) {
                Logger.error(e)
                Bundle()
            }
        }

        /**
         * Nested objects, arrays and JSON null fall to the else branch and are left out; for
         * example {"a":1,"b":"x","c":[1]} gives a as an Int, b as a String, and drops c.
         */
        private fun JSONObject.toBundle(): Bundle {
            val bundle = Bundle()
            keys().forEach { key ->
                try {
                    val value = opt(key)
                    when (value) {
                        is String -> bundle.putString(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        is Short -> bundle.putShort(key, value)
                        is Int -> bundle.putInt(key, value)
                        is Double -> bundle.putDouble(key, value)
                        is Float -> bundle.putFloat(key, value)
                        is Long -> bundle.putLong(key, value)
                        else -> Logger.error(javaClass.simpleName, "Type of $key unknown : $value")
                    }
                } catch (e: Throwable) {
                    // A failure only skips this key, and the remaining keys are still copied.
                    Logger.error(javaClass.simpleName, "Couldn't parse value of $key")
                    Logger.error(e)
                }
            }
            return bundle
        }
    }
}
