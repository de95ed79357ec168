/*
 * Passes every call straight to the injected IxbeNiaSDK.Builder and adds no state or checks of its
 * own. Cookie strings and touch events, including null events, reach the SDK unchanged.
 */
package com.eltatia.eltatia.manager.ixbenia

import android.view.MotionEvent

import co.ixbenia.sdk.IxbeNiaSDK

import javax.inject.Inject

/**
 * Ixbenia Manager.
 */
class IxbeniaManager @Inject constructor(private val ixbeniaSDK: IxbeNiaSDK.Builder) :
    IIxbeniaManager {
    override fun getCookieWithAttribute(): String = ixbeniaSDK.cookieWithAttributes

    override fun setCookie(cookie: String) {
        ixbeniaSDK.setCookie(cookie)
    }

    override fun handleTouchEvent(event: MotionEvent?) {
        ixbeniaSDK.handleTouchEvent(event)
    }
}
