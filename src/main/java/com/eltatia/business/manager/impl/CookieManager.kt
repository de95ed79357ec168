/*
 * Reads one cookie from the platform WebView cookie store. The cookie string for a URL is split on
 * "; " into name=value items, and the first item with a matching name gives the value.
 */
package com.eltatia.business.manager.impl

import com.eltatia.business.manager.ICookieManager

class CookieManager: ICookieManager {

    init {
        // Accepting cookies lets the store hold values to read.
        manager.setAcceptCookie(true)
    }

    override fun getCookie(url: String, cookieKey: String): String? {
        try {
            val cookie = manager.getCookie(url)
            if (!cookie.isNullOrEmpty()) {
                val all = cookie.split("; ")
                for (item in all) {
                    // Splitting on the first "=" only keeps a value that itself contains "=" whole.
                    val nameAndValue = item.split("=", limit = 2)
                    if (nameAndValue[0] == cookieKey) {
                        // A matching item without "=" throws here, and the call ends in null.
                        return nameAndValue[1]
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        return null
    }

    private val manager: android.webkit.CookieManager
        get() = android.webkit.CookieManager.getInstance()

}
