/*
 * Formats a user access token as a Bearer authorization header value.
 */
package com.eltatia.remote.extension

import com.eltatia.shared.model.user.UserAccessToken

val UserAccessToken.bearerValue get() = "Bearer $rawValue"
