/*
 * Event names for starting sign-up, cancelling login and logging out, with no data keys.
 */
package com.eltatia.eltatia.manager.analytics.tag

object AuthenticationTag {
    const val EVENT_BEGIN_SIGN_UP = "begin_sign_up"
    const val EVENT_LOGIN_CANCELLED = "login_cancelled"
    const val EVENT_LOGOUT = "logout"
}
