package com.eltatia.remote.utils

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewCookieJar : CookieJar {
    companion object {
        const val HTTPS = "https://"
        const val HTTP = "http://"
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val urlString = url.toString().replace(HTTP, HTTPS)
        val cookieManager = CookieManager.getInstance()
        val domain = if (urlString.startsWith(HTTPS)) {
            urlString
        } else {
            "${HTTPS}www.$urlString"
        }

        // The flushes around the writes push the manager's cookies to persistent storage.
        cookieManager.flush()

        cookieManager.setAcceptCookie(true)
        cookies.forEach { cookie ->
            cookieManager.setCookie(
                domain,
                cookie.toString()
            )
        }

        cookieManager.flush()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieManager = CookieManager.getInstance()
        val urlString = url.toString().replace(HTTP, HTTPS)
        val domain = if (urlString.startsWith(HTTPS)) {
            urlString
        } else {
            "${HTTPS}www.$urlString"
        }

        val cookies = cookieManager.getCookie(domain)

        return cookies?.let {
            // getCookie returns one "a=b; c=d" string; each part is parsed against the request
            // URL, parts that fail to parse are dropped, and a null result gives an empty list.
            it.split("; ")
                .mapNotNull { value -> Cookie.parse(url, value) }
        } ?: ArrayList()
    }
}
