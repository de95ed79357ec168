package com.eltatia.eltatia.manager.analytics

import android.app.Activity
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.LogData
import com.eltatia.eltatia.manager.analytics.tag.LogEvent
import io.reactivex.Observable

/**
 * Entry point for analytics logging in the app, covering events, screens, user properties and web
 * view bridging.
 */
interface IAnalyticsManager {

    /**
     * A set of information about the user
     * @param key : The name of the property
     * @param value : The value of the property
     */
    fun setUserProperty(key: String, value: String?)

    /**
     * Log an event with datas
     * @param event: The name of the event
     */
    fun log(event: String, vararg data: LogData<*>)

    /**
     * Log an event with a log event
     * @param event LogEvent event
     */
    fun log(event: LogEvent)

    /**
     * Log a screen
     * @param screen
     */
    fun logScreen(activity: Activity, screen: Screen)
    /**
     * Emits the given name each time an event with that name is logged after subscription.
     */
    fun listenEvent(eventName: String): Observable<String>
    /**
     * Returns a bridge object to register on a web view so page scripts can log events.
     */
    val webViewInterface: IWebViewInterface
    /**
     * Turns Firebase analytics collection on or off and passes the choice to the flow manager.
     */
    fun userHasEnabledAnalyticsCategory(enabled: Boolean)

    /**
     * Calls arrive from web page JavaScript; json is expected to hold a flat JSON object of event
     * parameters.
     */
    interface IWebViewInterface {
        fun logEvent(name: String, json: String)
        fun setUserProperty(name: String, value: String?)

        val tag: String
    }
}
