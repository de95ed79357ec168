/*
 * Wraps a raw authentication state string in a serializable value type.
 */
package com.eltatia.shared.model.user

import java.io.Serializable

data class AuthenticationState(val rawValue: String) : Serializable
