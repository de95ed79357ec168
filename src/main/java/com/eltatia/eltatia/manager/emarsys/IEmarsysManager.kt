/*
 * Defines the contract for the marketing push and tracking layer. trackCustomEvent's parameters
 * default to null, so callers may send an event with no attributes.
 */
package com.eltatia.eltatia.manager.emarsys

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.eltatia.shared.model.user.User

interface IEmarsysManager {
    fun initialize()
    fun setUserId(userId: User.Id)
    fun stop()
    fun setNewPushToken(pushToken: String)
    fun trackCustomEvent(eventName: String, parameters: Map<String, String>? = null)
    fun handleMessage(context: Context, remoteMessage: RemoteMessage)
}
