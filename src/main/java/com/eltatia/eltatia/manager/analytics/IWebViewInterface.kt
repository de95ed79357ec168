/*
 * Contract for an object that exposes an optional tag and forwards named events with a JSON string
 * payload.
 */
package com.eltatia.eltatia.manager.analytics

interface IWebViewInterface {
    fun getTag(): String?
    fun logEvent(name: String, json: String)
}
