/*
 * Wraps a raw access token string that can only be created through the companion invoke, which
 * returns null for unusable input.
 */
package com.eltatia.shared.model.user

import java.io.Serializable

class UserAccessToken private constructor(val rawValue: String) : Serializable {
    companion object {
        // Empty values and the literal text "null" yield no token
        private fun fromString(rawValue: String?): UserAccessToken? {
            // Whitespace-only strings are not rejected and still become a token.
            return if (rawValue === null || rawValue.isEmpty() || rawValue == "null")
                null
            else
                UserAccessToken(rawValue)
        }

        operator fun invoke(rawValue: String?) = fromString(rawValue)
    }
}
