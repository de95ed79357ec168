// Stand-in for the Firebase part of the Emarsys SDK (emarsys-firebase, no registry serves it):
// messages are not turned into notifications here.
package com.emarsys.service

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object EmarsysFirebaseMessagingServiceUtils {

    /** Tells whether the message is an Emarsys one (its data has an "ems" entry); shows nothing. */
    @JvmStatic
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data.containsKey("ems")
}
