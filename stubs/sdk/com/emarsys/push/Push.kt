// Stand-in for the push part of the Emarsys SDK (no registry serves it): the token and the
// notification event handler are kept in memory.
package com.emarsys.push

import android.content.Context
import org.json.JSONObject

class Push internal constructor() {

    @Volatile
    var pushToken: String? = null
        private set

    @Volatile
    var notificationEventHandler: EventHandler? = null
        private set

    /**
     * Only stored; Emarsys sends the token to its backend.
     */
    fun setPushToken(pushToken: String) {
        this.pushToken = pushToken
    }

    fun clearPushToken() {
        pushToken = null
    }

    fun setNotificationEventHandler(notificationEventHandler: EventHandler) {
        this.notificationEventHandler = notificationEventHandler
    }
}

/** Called when the user acts on a notification: the event's name and its payload. */
fun interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
