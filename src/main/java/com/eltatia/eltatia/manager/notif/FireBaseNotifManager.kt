/*
 * Fetches the Firebase messaging token and passes it on to FireBaseNotifService, turns the extras
 * of a push Bundle into a UIDeepLink through the injected deep link manager with a PUSH origin,
 * and registers the app's general notification channel. fireBaseNotifService is field-injected
 * rather than passed to the constructor, so it must be set before register()'s callback fires.
 */
package com.eltatia.eltatia.manager.notif

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.eltatia.eltatia.App
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.shared.extension.android.toStringHashMapTrimmed
import com.eltatia.shared.log.Logger
import javax.inject.Inject

class FireBaseNotifManager @Inject constructor(
    private val deepLinkManager: IDeepLinkManager
) : INotifManager {

    /**
     * lateinit, so if the token callback runs before injection, reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fireBaseNotifService: FireBaseNotifService

    /**
     * The token request is asynchronous, so this returns at once and the token arrives later in
     * the listener.
     */
    override fun register() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed fetch is only logged; nothing is forwarded and no retry is made.
                    Logger.error(
                        "Notification",
                        "Get Token failed : ${task.exception?.message}"
                    )
                    return@OnCompleteListener
                }

                // A successful task with a null result is skipped.
                task.result?.let {
                    fireBaseNotifService.updateToken(it)
                }
            }
        )
    }

    /**
     * Returns null for a null bundle without calling the deep link manager; otherwise the extras
     * go through toStringHashMapTrimmed before resolution.
     */
    override fun getUIDeeplink(bundle: Bundle?): UIDeepLink? {
        return bundle?.let {
            deepLinkManager.getUIDeepLink(
                bundle.toStringHashMapTrimmed(),
                Origin(Origin.Feature.PUSH)
            )
        }
    }

    override fun createNotificationChannel(
        app: App
    ) {
        // Notification channels only exist on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name comes from a string resource, so it follows the device locale.
            // Creating a channel whose ID already exists does not duplicate it, so repeated calls
            // are harmless.
            app.resources.getString(R.string.notificationSettingChannelGeneral).let { channelDescription ->
                NotificationChannel(
                    CHANNEL_ID,
                    channelDescription,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).also { notificationChannel ->
                    // Register the channel with the system
                    app.getSystemService(Context.NOTIFICATION_SERVICE)
                        .let { notificationManager ->
                            (notificationManager as NotificationManager)
                                .createNotificationChannel(notificationChannel)
                        }
                }
            }
        }
    }

    companion object {
        /**
         * The system keys the user's channel settings to this ID.
         */
        private const val CHANNEL_ID = "115"
    }
}
