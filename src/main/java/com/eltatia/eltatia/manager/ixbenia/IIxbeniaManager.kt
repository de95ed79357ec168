/*
 * Exposes a cookie getter and setter, plus touch event forwarding, for the Ixbenia SDK.
 */
package com.eltatia.eltatia.manager.ixbenia

import android.view.MotionEvent

/**
 * Ixbenia Interface Manager.
 */
interface IIxbeniaManager {
    fun getCookieWithAttribute(): String

    fun setCookie(cookie: String)

    fun handleTouchEvent(event: MotionEvent?)
}
