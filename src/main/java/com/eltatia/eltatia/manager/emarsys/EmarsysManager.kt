/*
 * Connects the Emarsys marketing SDK to the app, but only when the user has enabled the targeting
 * preference. initialize sets up the SDK, requests the Firebase push token and installs a handler
 * that opens the splash screen with the notification payload as extras. It then sets
 * isInitialized, which every other call checks first. The contact, token, event and message calls
 * also recheck the preference each time, so turning it off later stops them. stop only needs prior
 * initialization to clear the token and contact.
 */
package com.eltatia.eltatia.manager.emarsys

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.eltatia.eltatia.App
import com.eltatia.eltatia.scene.splash.SplashActivity
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.user.User

import javax.inject.Inject

import org.json.JSONObject

/**
 * Emarsys Manager.
 */
class EmarsysManager @Inject constructor(
    private val app: App,
    private val prefManager: IPrefManager
) : IEmarsysManager {

    /**
     * Set once initialize has run with targeting enabled. Nothing here resets it, so it stays true
     * after stop.
     */
    private var isInitialized = false

    companion object {
        private const val EMS_PARAM = "ems"
        private const val DEFAULT_ACTION_PARAM = "default_action"
        private const val PAYLOAD_PARAM = "payload"

        private const val MERCHANT_ID = "YOUR_EMARSYS_MERCHANT_ID"
        private const val CONTACT_FIELD_ID = 15396
    }

    override fun initialize() {
        // Without the targeting preference the SDK is never set up and isInitialized stays false.
        if (prefManager.isTargetingCategoryEnabled) {
            // Automatic token sending is off, so tokens reach Emarsys only through
            // setUpWithFirebase and setNewPushToken.
            val config = EmarsysConfig(
                application = app,
                applicationCode = "YOUR_EMARSYS_APPLICATION_CODE",
                merchantId = MERCHANT_ID,
                automaticPushTokenSendingEnabled = false
            )

            Emarsys.setup(config)
            setUpWithFirebase()
            setNotificationEventHandler()
            isInitialized = true
        }
    }

    override fun setUserId(userId: User.Id) {
        if (isInitialized && prefManager.isTargetingCategoryEnabled) {
            Emarsys.setContact(contactFieldId = CONTACT_FIELD_ID, contactFieldValue = userId.string)
        }
    }

    private fun setUpWithFirebase() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                // A failed token task is dropped without logging. Only a successful task with a
                // null result is logged.
                if (it.isSuccessful) {
                    val token = it.result
                    if (token != null) {
                        Emarsys.push.setPushToken(pushToken = token)
                    } else {
                        Logger.error("EmarsysManager", "Emarsys setPushToken failed because token is null")
                    }
                }
            }
    }

    private fun setNotificationEventHandler() {
        Emarsys.push.setNotificationEventHandler(notificationEventHandler = { context, _, payload ->
            if (payload != null && payload.has(EMS_PARAM)) {
                // The ems value is itself a JSON string, so it is parsed here. Its default action
                // payload, if present, becomes the intent extras.
                val ems = JSONObject(payload.getString(EMS_PARAM))
                val defaultAction = ems.optJSONObject(DEFAULT_ACTION_PARAM)
                val payloadJson = defaultAction?.optJSONObject(PAYLOAD_PARAM)
                // Without a default action payload, the notification opens nothing.
                payloadJson?.let {
                    val bundle = toNotificationBundle(payloadJson)
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.putExtras(bundle)
                    // NEW_TASK is needed because the handler's context need not be an activity.
                    // CLEAR_TOP reuses a splash screen already in the stack and removes the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }
            }
        })
    }

    private fun toNotificationBundle(payloadJson: JSONObject): Bundle {
        val bundle = Bundle()
        val iterator: Iterator<String> = payloadJson.keys()
        while (iterator.hasNext()) {
            val key: String = iterator.next()
            // getString turns non-string values into text, so numbers and nested objects arrive in
            // the bundle as strings.
            val value: String? = payloadJson.getString(key)
            bundle.putString(key, value)
        }
        return bundle
    }

    override fun stop() {
        if (isInitialized) {
            Emarsys.push.clearPushToken()
            Emarsys.clearContact()
        }
    }

    override fun setNewPushToken(pushToken: String) {
        if (isInitialized && prefManager.isTargetingCategoryEnabled) {
            Emarsys.push.setPushToken(pushToken = pushToken)
        }
    }

    override fun trackCustomEvent(eventName: String, parameters: Map<String, String>?) {
        if (isInitialized && prefManager.isTargetingCategoryEnabled) {
            Emarsys.trackCustomEvent(eventName = eventName, eventAttributes = parameters)
        }
    }

    override fun handleMessage(context: Context, remoteMessage: RemoteMessage) {
        if (isInitialized && prefManager.isTargetingCategoryEnabled) {
            EmarsysFirebaseMessagingServiceUtils.handleMessage(context, remoteMessage)
        }
    }
}
