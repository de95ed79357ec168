/*
 * Contract for holding the AppAuth state: reading and replacing it, folding in authorization or
 * token responses, saving it again, and observing changes as a shared flow.
 */
package com.eltatia.eltatia.manager.authentication

import kotlinx.coroutines.flow.SharedFlow
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse

interface IAuthenticationStateManager {

    fun listenAuthStateUpdate(): SharedFlow<AuthState?>

    fun getCurrent(): AuthState?

    fun setCurrent(value: AuthState?)

    /**
     * Only the token-response variant below gives its exception a default of null.
     */
    fun updateAfterAuthorization(response: AuthorizationResponse?, ex: AuthorizationException?): AuthState?

    fun updateAfterTokenResponse(response: TokenResponse?, ex: AuthorizationException? = null): AuthState?

    fun flushAuthState()

}
