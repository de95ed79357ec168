/*
 * Saves and reads back an AuthenticationState through non-suspend calls; both the argument and the
 * result are nullable.
 */
package com.eltatia.local

import com.eltatia.shared.model.user.AuthenticationState

interface ILocalSecure {
    fun saveAuthenticationState(authenticationState: AuthenticationState?)
    fun getAuthenticationState(): AuthenticationState?
}
