/*
 * Qualifier strings for Dagger @Named bindings, shared by providers and injection points.
 */
package com.eltatia.remote.utils

object NamedInstance {
    const val WEBVIEW_CLIENT = "webViewClient"
    const val IDENTITY_CLIENT = "identityClient"
    const val USER_AGENT_INTERCEPTOR = "userAgent"
    const val MAWS_CLIENT = "mawsClient"
}
