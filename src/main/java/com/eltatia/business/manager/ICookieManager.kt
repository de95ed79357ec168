/*
 * Looks up a single named cookie value for a URL, or null.
 */
package com.eltatia.business.manager

interface ICookieManager {

    fun getCookie(url: String, cookieKey: String): String?

}
