// Stand-in for the Firebase part of the Emarsys SDK (emarsys-firebase, no registry serves it):
// an Emarsys message (its data has an "ems" entry) is posted as a notification on the channel the
// message names; tapping it hands the message data to the app's notification event handler as the
// SDK's "push:payload" event. The SDK's own tap handler is a manifest entry; here it is a receiver
// registered at run time.
package com.emarsys.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationCompat
import com.emarsys.Emarsys
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

object EmarsysFirebaseMessagingServiceUtils {

    private const val ACTION_OPENED = "com.emarsys.push.NOTIFICATION_OPENED"
    private const val EXTRA_DATA = "payload"

    /** The application the tap receiver is registered on (one receiver per process). */
    @Volatile
    private var registeredOn: Context? = null

    /** Posts an Emarsys message as a notification; returns whether the message was an Emarsys one. */
    @JvmStatic
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (!data.containsKey("ems")) return false
        val app = context.applicationContext
        registerReceiver(app)
        val id = data.hashCode()
        val opened = Intent(ACTION_OPENED).setPackage(app.packageName)
            .putExtra(EXTRA_DATA, HashMap(data))
        val contentIntent = PendingIntent.getBroadcast(
            app, id, opened, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(app, data["channel_id"] ?: "ems_debug")
            .setSmallIcon(app.applicationInfo.icon)
            .setContentTitle(data["title"])
            .setContentText(data["body"])
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
        return true
    }

    private fun registerReceiver(app: Context) {
        synchronized(this) {
            if (registeredOn === app) return
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    @Suppress("UNCHECKED_CAST", "DEPRECATION")
                    val data = intent.getSerializableExtra(EXTRA_DATA) as? Map<String, String> ?: return
                    Emarsys.push.notificationEventHandler
                        ?.handleEvent(context, "push:payload", JSONObject(data as Map<*, *>))
                }
            }
            app.registerReceiver(receiver, IntentFilter(ACTION_OPENED), Context.RECEIVER_NOT_EXPORTED)
            registeredOn = app
        }
    }
}
