/*
 * Holds a nullable authentication state, fetches a user by access token with null possible, reads
 * the cached user and pro mode, and logs users into web views or out.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.user.AuthenticationState
import com.eltatia.shared.model.user.User
import com.eltatia.shared.model.user.UserAccessToken

interface IUserService {

    fun getAuthenticationState(): AuthenticationState?

    fun setAuthenticationState(authenticationState: AuthenticationState?)

    suspend fun getUser(token: UserAccessToken): User?

    fun getUserFromCache(): User?

    suspend fun logUserInWebViews(userAccessToken: UserAccessToken)
    fun logUserOut()

    fun isProModeEnabledFromCache(): Boolean
}
