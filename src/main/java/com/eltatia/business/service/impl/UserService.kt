/*
 * Manages the signed-in session. Authentication state is read from and written to secure local
 * storage. The remotely fetched user is cached in preferences, and web views are logged in with
 * the access token. The cached user also decides pro mode, and logUserOut clears only that cached
 * user.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.local.ILocalSecure
import com.eltatia.remote.IRemoteAuthenticationProvider
import com.eltatia.remote.IRemoteIdentityProvider
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.user.AuthenticationState
import com.eltatia.shared.model.user.User
import com.eltatia.shared.model.user.UserAccessToken

import javax.inject.Inject

class UserService @Inject constructor(
    private val remoteWebViewProvider: IRemoteAuthenticationProvider,
    private val remoteIdentityProvider: IRemoteIdentityProvider,
    private val urlService: IUrlService,
    private val cultureService: CultureService,
    private val localSecureProvider: ILocalSecure,
    private val prefManager: IPrefManager
) : IUserService {
    /**
     * Holds the last token pushed to web views, kept only in memory for this instance.
     */
    private var previousUserAccessTokenSetInWebViews: UserAccessToken? = null

    override fun getAuthenticationState(): AuthenticationState? = readState()

    override fun setAuthenticationState(authenticationState: AuthenticationState?) = writeState(authenticationState)

    override suspend fun getUser(token: UserAccessToken): User {
        val user = remoteIdentityProvider.getUser(token)

        prefManager.user = user

        return user
    }

    override suspend fun logUserInWebViews(userAccessToken: UserAccessToken) {
        val accessToken = userAccessToken.rawValue

        // Comparing raw values skips a repeat login with the same token, and while no token is
        // held the check always passes.
        if (accessToken != previousUserAccessTokenSetInWebViews?.rawValue) {
            remoteWebViewProvider.logUserInWebViews(
                maiamApiUrl = urlService.maiamApiUrl,
                userAccessToken = userAccessToken
            )

            // The token is recorded only after the call returns, so a login that throws is tried
            // again next time.
            previousUserAccessTokenSetInWebViews = userAccessToken
        }
    }

    /**
     * Returns false whenever no user is cached, because null never equals PROFESSIONAL.
     */
    override fun isProModeEnabledFromCache(): Boolean = cultureService.isProModeAvailable() && prefManager.user?.kind == User.Kind.PROFESSIONAL

    override fun getUserFromCache() = prefManager.user

    override fun logUserOut() {
        prefManager.user = null
    }

    private fun readState(): AuthenticationState? {
        return localSecureProvider.getAuthenticationState()
    }

    private fun writeState(state: AuthenticationState?) {
        localSecureProvider.saveAuthenticationState(state)
    }
}
