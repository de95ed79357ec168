/*
 * Holds the User-Agent header name and two agent string values.
 */
package com.eltatia.shared.model

const val USER_AGENT_KEY = "User-Agent"
const val USER_AGENT = "NewAppMA"
const val USER_AGENT_HIDDEN_WEBVIEW = "HiddenWebView"
