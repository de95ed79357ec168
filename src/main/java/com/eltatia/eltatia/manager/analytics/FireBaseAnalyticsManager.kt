/*
 * Sends app events and user properties to Firebase Analytics, and setUserProperty also copies each
 * property into a Crashlytics custom key. At construction it seeds the culture, push-permission
 * and consent properties. It then subscribes to locale, selected-vehicle and vehicle-list streams
 * so those properties stay current. Events from log and from the web bridge pass through the
 * private logEvent. That method appends the debug flag and flow data, forwards purchases to the
 * data manager, and then announces the event name to listenEvent subscribers.
 */
package com.eltatia.eltatia.manager.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.LogData
import com.eltatia.eltatia.manager.analytics.tag.LogEvent
import com.eltatia.eltatia.manager.flow.IFlowManager
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.utils.LocaleUtils
import fr.melteren.toolkit.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.json.JSONObject

class FireBaseAnalyticsManager @Inject constructor(
        context: Context,
        vehicleService: IVehicleService,
        private val flowManager: IFlowManager,
        private val prefManager: IPrefManager,
        private val analyticsDataManager: AnalyticsDataManager
) : IAnalyticsManager {

    /**
     * Appended to every bundle that goes through logEvent, always with the value false.
     */
    private val debugData = LogData.BooleanLogData("debug", false)
    private var selectedVehicle: Vehicle? = null
    private var analytics = Firebase.analytics
    /**
     * A plain subject replays nothing, so listeners only see event names emitted after they
     * subscribe.
     */
    private val eventPublisher = PublishSubject.create<String>()

    init {

        //Set language and country user properties
        updateCultureUserProperty(prefManager.culture)

        // Set if push are enable
        val isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // Log only when the status changed between two application starts.
        if (prefManager.isPushEnabled != null && prefManager.isPushEnabled != isEnabled) {
            log(LogEvent.builder("pushActivationHasChanged")
                    .addData("isActive", isEnabled)
                    .build())
        }
        // Written only after the comparison, so the next start compares against this one.
        prefManager.isPushEnabled = isEnabled
        setUserProperty("isPushEnabled", isEnabled.toString())

        // User has enable or disable analytics
        userHasEnabledAnalyticsCategory(prefManager.isStatisticsCategoryEnabled)

        //Subscribe locale
        LocaleUtils.listen()
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .sub { updateCultureUserProperty(prefManager.culture) }

        //Subscribe selected vehicle
        vehicleService.listenSelectedVehicle()
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .sub { setSelectedVehicle(it.vehicle) }

        // Written straight to Firebase, so this property does not reach Crashlytics; three
        // vehicles give "3". With no observeOn, this runs on the thread the stream emits on.
        vehicleService.vehicles
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .sub { list ->
                    analytics.setUserProperty("vehicleQuantity", list.size.toString())
                }
    }

    /**
     * Called from the selected-vehicle subscription, without a switch to the main thread.
     */
    private fun setSelectedVehicle(value: Vehicle?) {
        selectedVehicle = value
        updateKTypeUserProperty(value)
    }

    override fun setUserProperty(key: String, value: String?) {
        analytics.setUserProperty(key, value)
        // Crashlytics takes no null value here, so a null property is stored as an empty string.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value ?: "")
    }

    override fun log(event: String, vararg data: LogData<*>) {
        logEvent(event, Bundle().also { bundle ->
            data.forEach { it.addToBundle(bundle) }
        })
    }

    override fun log(event: LogEvent) {
        // Spreads the LogEvent data into the vararg overload, so both paths build the bundle the
        // same way.
        log(event.key, *event.datas.toTypedArray())
    }

    /**
     * Calls Firebase directly rather than logEvent, so screen views carry no debug or flow data
     * and are not emitted to listenEvent.
     */
    override fun logScreen(activity: Activity, screen: Screen) {
        Bundle().also {
            it.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.getScreenName())
            it.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.localClassName)
        }.also {
            it.putString("page_category", screen.getCategory())
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, it)
        }
    }

    override fun listenEvent(eventName: String): Observable<String> {
        // Matches on the exact event name.
        return eventPublisher.filter { it == eventName }
    }

    override val webViewInterface: IAnalyticsManager.IWebViewInterface
        get() = AnalyticsWebInterface()

    /**
     * Also called from init with the stored preference, so collection follows the saved consent
     * from startup.
     */
    override fun userHasEnabledAnalyticsCategory(enabled: Boolean) {
        analytics.setAnalyticsCollectionEnabled(enabled)
        flowManager.hasUserEnableAnalytics(enabled)
    }

    private fun updateCultureUserProperty(culture: Culture) {
        setUserProperty("country", culture.country.isoCode)
        setUserProperty("language", culture.language.maCode)
    }

    private fun updateKTypeUserProperty(vehicle: Vehicle?) {
        vehicle?.also {
            setUserProperty("withKtype", "true")
            setUserProperty("ktypeValue", it.kType.toString())
        } ?: run {
            setUserProperty("withKtype", "false")
            // With no vehicle, ktypeValue is "0" rather than cleared.
            setUserProperty("ktypeValue", "0")
        }
    }

    /**
     * Caller data is already in the bundle, so a caller key named debug, or one matching a flow
     * key, is replaced by the appended value.
     */
    private fun logEvent(key: String, bundle: Bundle) {
        debugData.addToBundle(bundle)
        flowManager.flowData.forEach {
            bundle.putString(it.key, it.value)
        }
        analytics.logEvent(key, bundle)
        if (key == "ecommerce_transaction") {
            // Receives the same bundle, including the debug and flow entries appended above.
            analyticsDataManager.purchase(bundle)
        }
        // Emitted after the event is sent.
        eventPublisher.onNext(key)
    }



    /**
     * Inner, so that the bridge reaches the manager's analytics, flowManager and private logEvent.
     */
    inner class AnalyticsWebInterface : IAnalyticsManager.IWebViewInterface {

        @JavascriptInterface
        override fun logEvent(name: String, json: String) {
            // Malformed JSON gives an empty bundle, so the event is still logged, carrying only
            // the appended data.
            this@FireBaseAnalyticsManager.logEvent(name, jsonToBundle(json))
        }

        @JavascriptInterface
        override fun setUserProperty(name: String, value: String?) {
            // Bridge properties skip the Crashlytics copy; user_id also sets the Firebase user id
            // and informs the flow manager.
            analytics.setUserProperty(name, value)
            if (name == "user_id") {
                flowManager.setUserId(value)
                analytics.setUserId(value)
            }
        }

        private fun jsonToBundle(jsonString: String): Bundle {
            return try {
                toBundle(JSONObject(jsonString))
            } catch (e: Exception) {
                Bundle()
            }
        }

        /**
         * Reads one flat level only. For example, {"qty":2,"ok":true} gives putInt qty and
         * putBoolean ok, while nested objects, arrays and JSON null reach the else branch and are
         * dropped.
         */
        private fun toBundle(json: JSONObject): Bundle {
            return Bundle().also {
                json.keys().forEach { key ->
                    try {
                        when(val value = json.opt(key)) {
                            is String -> it.putString(key, value)
                            is Boolean -> it.putBoolean(key, value)
                            is Short -> it.putShort(key, value)
                            is Int -> it.putInt(key, value)
                            is Double -> it.putDouble(key, value)
                            is Float -> it.putFloat(key, value)
                            is Long -> it.putLong(key, value)
                            else -> Logger.error(json.javaClass.simpleName, "Type of $key unknown : $value")
                        }
                    } catch (e: Exception) {
                        // Failures are caught per key, so one bad value does not lose the
                        // remaining keys.
                        Logger.error(json.javaClass.simpleName, "Couldn't parse value of $key")
                    }
                }
            }
        }

        override val tag: String = "AnalyticsWebInterface"
    }
}
