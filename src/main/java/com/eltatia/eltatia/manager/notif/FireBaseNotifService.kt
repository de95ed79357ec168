/*
 * Receives Firebase token and message callbacks. A new token goes to the NotifInfo listeners, the
 * Emarsys manager and tokenSharedFlow, in that order, and incoming messages are handed to the
 * Emarsys manager. The flow is collected from onCreate until onDestroy, and only debug builds act
 * on it, logging the token and copying it to the clipboard. updateToken lets FireBaseNotifManager
 * push the token from register() into the same flow.
 */
package com.eltatia.eltatia.manager.notif

import android.content.ClipData
import android.content.ClipboardManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.eltatia.eltatia.BuildConfig
import com.eltatia.eltatia.manager.emarsys.IEmarsysManager
import com.eltatia.shared.log.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FireBaseNotifService : Hilt_FireBaseNotifService() {

    @Inject
    lateinit var appCoroutineScope: CoroutineScope

    @Inject
    lateinit var emarsysManager: IEmarsysManager

    /**
     * Replay is 0, so a token emitted with no active collector is lost. With a collector, one
     * buffer slot plus DROP_OLDEST means tryEmit never fails and keeps the newest token.
     */
    private val tokenSharedFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Kept so that onDestroy can cancel this instance's collector on the shared app scope.
     */
    private var tokenJob: Job? = null

    /**
     * Lazy, so the lookup waits until the first debug emission, after the service context is
     * attached.
     */
    private val clipboardService: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onCreate() {
        super.onCreate()

        // Runs on the app scope and is cancelled when this service instance is destroyed.
        tokenJob = appCoroutineScope.launch {
            // The token is only logged and copied in debug builds
            tokenSharedFlow.filter { BuildConfig.DEBUG }.collect {
                Logger.info("Notification", "Token : $it")
                clipboardService.setPrimaryClip(
                    ClipData.newPlainText(
                        "Notification token",
                        it
                    )
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        INotifManager.NotifInfo.onNewToken(token)
        emarsysManager.setNewPushToken(token)
        tokenSharedFlow.tryEmit(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        emarsysManager.handleMessage(this, remoteMessage)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no clipboard write starts after teardown.
        tokenJob?.cancel()
        tokenJob = null
        super.onDestroy()
    }

    fun updateToken(token: String) {
        tokenSharedFlow.tryEmit(token)
    }
}
