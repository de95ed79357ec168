/*
 * Replaces FirebaseApp.getInstance() under Robolectric: the first call builds the default app from
 * the resources, and later calls return that same default app.
 */
package com.eltatia.eltatia

import com.google.firebase.FirebaseApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host-side stand-in for the manifest's FirebaseInitProvider, which Android runs before Application.onCreate and
 * Robolectric does not (robolectric/robolectric#8461): the first FirebaseApp.getInstance() initialises the default
 * app from the resource values (res/values/start.xml), as the provider would have. Before that, a default uncaught
 * exception handler logs a crash, as Android's runtime has one (Crashlytics, which wraps it, otherwise exits the JVM).
 */
@Implements(FirebaseApp::class)
class ShadowFirebaseApp {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseApp {
            val context = RuntimeEnvironment.getApplication()
            // Installed only if there is no handler yet, so a handler set by the test or the app
            // is kept; it prints the thread name and the stack trace.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("!! uncaught on ${t.name}"); e.printStackTrace() }
            }
            // initializeApp returns null when the resources hold no options, and requireNotNull
            // turns that into an IllegalArgumentException.
            return FirebaseApp.getApps(context).firstOrNull { it.name == FirebaseApp.DEFAULT_APP_NAME }
                ?: requireNotNull(FirebaseApp.initializeApp(context)) { "no Firebase options in the resources" }
        }
    }
}
