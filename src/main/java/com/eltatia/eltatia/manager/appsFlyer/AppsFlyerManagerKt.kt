package com.eltatia.eltatia.manager.appsFlyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Bridges callbacks and coroutines
 */
internal suspend fun AppsFlyerLib.startAsync(context: Context, devKey: String) = suspendCoroutine<Unit> { continuation ->
    start(context, devKey, object : AppsFlyerRequestListener {
        override fun onSuccess() {
            continuation.resume(Unit)
        }

        // p0 is the error code and p1 the message.
        override fun onError(p0: Int, p1: String) {
            continuation.resumeWithException(Exception("An error occurred while starting AppsFlyerLib, p1: $p1"))
        }
    })
}
