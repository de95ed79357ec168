/*
 * Sets up the AppsFlyer SDK when the object is constructed and exposes it through IFlowManager.
 * The init block first registers this object for push-token updates from INotifManager.NotifInfo.
 * It then initializes and starts the SDK, with this object as the conversion listener. Token
 * changes are forwarded to AppsFlyer for uninstall measurement, while conversion and attribution
 * callbacks only write debug logs. Callers can read a fixed map holding the dev key and the
 * AppsFlyer ID, and can set the customer user ID.
 */
package com.eltatia.eltatia.manager.flow

import android.app.Application
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.eltatia.eltatia.manager.notif.INotifManager

class AppsFlyerFlowManager(

    private val app: Application

) : IFlowManager, AppsFlyerConversionListener, INotifManager.NotifInfo.Listener {

    init {

        INotifManager.NotifInfo.addListener(this)

        AppsFlyerLib.getInstance().init(DEV_KEY, this, app)
        AppsFlyerLib.getInstance().setCollectOaid(true)
        AppsFlyerLib.getInstance().start(app)

    }

    /**
     * This is declared after the init block, so Kotlin evaluates it only once the SDK has been
     * initialized and started. A null AppsFlyer ID is stored as an empty string.
     */
    private val flowData = hashMapOf<String, String>(

        FLOW_DATA_DEV_KEY to DEV_KEY,
        FLOW_DATA_ID_CLIENT to AppsFlyerLib.getInstance().getAppsFlyerUID(app).orEmpty()

    )

    override fun setUserId(id: String) {

        AppsFlyerLib.getInstance().setCustomerUserId(id)

    }

    override fun getFlowData(): Map<String, String> = flowData
    override fun hasUserEnableAnalytics(enable: Boolean) {

        AppsFlyerLib.getInstance().stop(enable, app.applicationContext)

    }

    override fun onNewToken(token: String) {

        AppsFlyerLib.getInstance().updateServerUninstallToken(app, token)

    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>?) {

        // A null map is ignored; otherwise each key is logged with its value at debug level.
        conversionData?.let {

            for (attr: String in it.keys) {
                Log.d(this::class.java.simpleName, "Attribute " + attr + " => " + it[attr])
            }

        }

    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {

        conversionData?.let {

            for (attr: String in it.keys) {
                Log.d(this::class.java.simpleName, "Attribute " + attr + " => " + it[attr])
            }

        }

    }

    override fun onConversionDataFail(exception: String?) {

        Log.d(this::class.java.simpleName, "error getting conversion data : $exception")

    }

    override fun onAttributionFailure(exception: String?) {

        Log.d(this::class.java.simpleName, "error onAttributionFailure : $exception")

    }

    companion object {

        private const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private const val FLOW_DATA_DEV_KEY = "dev_key"
        private const val FLOW_DATA_ID_CLIENT = "af_id"

    }

}
