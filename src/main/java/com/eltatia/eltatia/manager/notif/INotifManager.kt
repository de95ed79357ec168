/*
 * Defines the notification manager contract. NotifInfo is a process-wide registry that fans out
 * each new token to its listeners.
 */
package com.eltatia.eltatia.manager.notif

import android.os.Bundle
import com.eltatia.eltatia.App
import com.eltatia.eltatia.model.UIDeepLink

interface INotifManager {

    fun register()

    fun getUIDeeplink(
        bundle: Bundle?
    ): UIDeepLink?

    fun createNotificationChannel(
        app: App
    )

    object NotifInfo {
        // Listeners are called in insertion order. A listener added twice is notified twice, and
        // none can be removed.
        private val listeners = ArrayList<Listener>()

        fun addListener(listener: Listener) {
            listeners.add(listener)
        }

        fun onNewToken(token: String) {
            listeners.forEach { it.onNewToken(token) }
        }

        interface Listener {
            fun onNewToken(token: String)
        }
    }
}
