/*
 * Contract for logging in and out and for reading the user access token, with a shared flow that
 * reports token changes.
 */
package com.eltatia.eltatia.manager.authentication

import com.eltatia.shared.model.user.UserAccessToken
import kotlinx.coroutines.flow.SharedFlow
import net.openid.appauth.AuthorizationException

interface IAuthenticationManager {

    fun logUserOut()

    @Throws(AuthorizationException::class)
    suspend fun displayLoginIfRequired(view: ICustomChromeTabLauncher): AuthenticationLoginResult

    suspend fun getUserAccessToken(): UserAccessToken?
    val onUserAccessTokenChanged: SharedFlow<UserAccessToken?>

}
