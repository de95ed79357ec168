/*
 * Runs once per process start to configure app-wide services. It applies a fallback culture as the
 * locale and saves it in preferences, then registers notifications. It installs a global RxJava
 * error handler and a Crashlytics-backed Logger sink, then sets up notification channels and
 * analytics. Last, it bumps the launch counter and records the installer package. The injected
 * managers are only usable after super.onCreate(), so every step runs after it.
 */
package com.eltatia.eltatia

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.notif.INotifManager
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture

import dagger.hilt.android.HiltAndroidApp

import fr.melteren.toolkit.extension.context.getPackagerInstallerName
import fr.melteren.toolkit.utils.LocaleUtils

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var prefManager: IPrefManager

    @Inject
    lateinit var notifManager: INotifManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate() {
        // Hilt fills the @Inject fields during this call; touching prefManager, notifManager or
        // analyticsManager before it would throw for an uninitialized lateinit property.
        super.onCreate()

        // The same culture value drives both the process locale and the stored phoneCulture, so
        // the two stay consistent.
        val culture = Culture.getFallback()

        LocaleUtils.init(this, culture.toLocale())
        notifManager.register()
        prefManager.phoneCulture = culture

        // Gestion globale des erreurs RxJava : les erreurs non délivrées sont seulement affichées
        RxJavaPlugins.setErrorHandler { error ->
            // Log
            Logger.error(error)
            // Undeliverable errors are only printed; any other error goes to the current thread's
            // uncaught handler, and the ?. skips the call when none is returned.
            if (error is UndeliverableException) error.printStackTrace()
            else Thread.currentThread().let {
                it.uncaughtExceptionHandler?.uncaughtException(it, error)
            }
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // Each override first copies its key/value pairs into Crashlytics custom keys, so they are
        // attached to the report or log line that follows.
        Logger.addLogger(object : Logger() {
            override fun error(tag: String, message: String, vararg keyValues: Pair<String, Any?>) {
                for ((key, value) in keyValues) FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                // Records a non-fatal report whose message is the tag, with the message text
                // carried as the cause.
                FirebaseCrashlytics.getInstance().recordException(Exception(tag, Exception(message)))
            }

            override fun error(throwable: Throwable, vararg keyValues: Pair<String, Any?>) {
                for ((key, value) in keyValues) FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }

            override fun info(tag: String, message: String, vararg keyValues: Pair<String, Any?>) {
                for ((key, value) in keyValues) FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                // Info calls add a log line in the form "tag : message" rather than a separate
                // report.
                FirebaseCrashlytics.getInstance().log("$tag : $message")
            }

            override fun userProperty(key: String, value: String) {
                FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            }
        })
        notifManager.createNotificationChannel(this)
        analyticsManager.setupEmarsys()
        // Incremented on every process start, for example 3 becomes 4.
        prefManager.launchCount = prefManager.launchCount + 1
        analyticsManager.setUserProperty(key = "installerPackage", value = this.getPackagerInstallerName())
    }

    /**
     * Crashlytics only offers typed overloads, so the value's runtime type picks one. Member
     * functions win over this extension, so the smart-cast calls never recurse. Other types use
     * toString, so a Short 3 becomes "3", and null becomes "".
     */
    private fun FirebaseCrashlytics.setCustomKey(key: String, value: Any?) {
        if (value is String) setCustomKey(key, value)
        else if (value is Boolean) setCustomKey(key, value)
        else if (value is Int) setCustomKey(key, value)
        else if (value is Float) setCustomKey(key, value)
        else if (value is Long) setCustomKey(key, value)
        else if (value is Double) setCustomKey(key, value)
        else setCustomKey(key, value?.toString()?:"")
    }
}
