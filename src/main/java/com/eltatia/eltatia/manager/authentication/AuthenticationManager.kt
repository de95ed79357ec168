/*
 * Runs an OAuth login and logout with AppAuth through a custom Chrome tab, and keeps the rest of
 * the app in step with the resulting token. displayLoginIfRequired first tries to refresh the
 * stored token. If that gives nothing, or a logout is pending, displayLogin may run the server
 * logout page first, then opens the authorization page and maps the returned activity result to an
 * AuthenticationLoginResult. A successful redirect is exchanged for tokens, which are stored
 * through IAuthenticationStateManager and then used to sign in web views, analytics and loyalty.
 * logUserOut clears local state and sets isMaiamLogoutPending so that the next login shows the
 * server logout first.
 */
package com.eltatia.eltatia.manager.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult

import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.login
import com.eltatia.eltatia.manager.analytics.extension.loginCancelled
import com.eltatia.eltatia.manager.analytics.extension.logout
import com.eltatia.shared.error.Error
import com.eltatia.shared.extension.coroutines.launch
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.ICustomShortcutManager
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.user.UserAccessToken

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * Every AppAuth callback API used here is wrapped as a suspend function, and the single
 * authorizationService instance serves token refresh, token exchange and building the browser
 * intents.
 */
class AuthenticationManager
@Inject
constructor(
    private val appCoroutineScope: CoroutineScope,
    private val authenticationStateManager: IAuthenticationStateManager,
    private val userService: IUserService,
    private val urlService: IUrlService,
    private val prefManager: IPrefManager,
    private val analyticsManager: AnalyticsManager,
    private val loyaltyService: ILoyaltyService,
    private val authorizationService: AuthorizationService,
    private val shortcutManager: ICustomShortcutManager
) : IAuthenticationManager {
    // There is no replay, so a collector only sees tokens emitted after it subscribes; the buffer
    // settings let the tryEmit in init always succeed without suspending.
    private val onUserAccessTokenChangedSharedFlow = MutableSharedFlow<UserAccessToken?>(
        extraBufferCapacity = 1, // buffer one userAccessToken for a subscriber that has not consumed it yet
        onBufferOverflow = BufferOverflow.DROP_OLDEST // drop old userAccessToken if new userAccessToken arrives and userAccessToken are not consumed yet.
    )

    override val onUserAccessTokenChanged = onUserAccessTokenChangedSharedFlow.asSharedFlow()

    companion object {
        // Used as the redirect in every request and as the prefix that getLoginResult matches for
        // the ask= cases, so it must equal the scheme and host the redirect activity receives.
        private const val REDIRECT_URI = "com.eltatia.eltatia://oauth"
    }

    // Collects for the whole life of appCoroutineScope, and republishes every auth state update,
    // including a null state, as a new UserAccessToken.
    init {
        appCoroutineScope.launch {
            authenticationStateManager.listenAuthStateUpdate().collect { authState ->
                onUserAccessTokenChangedSharedFlow.tryEmit(UserAccessToken(authState?.accessToken.toString()))
            }
        }
    }

    // AppAuth refreshes the token only when it has expired; with no current state the call is
    // skipped and null is wrapped. A CLIENT_ERROR becomes null, while other refresh errors
    // propagate to the caller.
    override suspend fun getUserAccessToken(): UserAccessToken? {
        val newAccessToken =
            authenticationStateManager.getCurrent()?.performActionWithFreshTokens(authorizationService)
        authenticationStateManager.flushAuthState()
        return UserAccessToken(newAccessToken)
    }

    // Clears only the local session; the server session ends later, when displayLogin sees the
    // pending flag and runs displayLogout.
    override fun logUserOut() {
        authenticationStateManager.setCurrent(null)
        prefManager.isMaiamLogoutPending = true
        loyaltyService.logUserOut()
        userService.logUserOut()
        analyticsManager.logout()
        shortcutManager.deleteShortcut("order")
    }

    // Endpoints are built by plain string concatenation, so maiamUrl must end with a separator:
    // with "base/" the endpoints become "base/authorize" and "base/token".
    private fun createAuthorisationRequest(
        authEndpoint: String,
        additionalParameters: Map<String, String>
    ): AuthorizationRequest {
        val maiamUrl = urlService.maiamUrl.toString()
        val authEndpointUrl = maiamUrl + authEndpoint
        val tokenEndpointUrl = maiamUrl + "token"

        val serviceConfig = AuthorizationServiceConfiguration(
            Uri.parse(authEndpointUrl),
            Uri.parse(tokenEndpointUrl),
            null,
            Uri.parse(REDIRECT_URI)
        )

        val clientId = "YOUR_CLIENT_ID"

        // The CODE response type makes the redirect carry an authorization code, which
        // onAuthorizationResponse exchanges at the token endpoint.
        return AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            ResponseTypeValues.CODE,
            Uri.parse(REDIRECT_URI)
        ).apply {
            setScopes("all", "refresh_token", "offline_access", "authorization_code")
            setAdditionalParameters(additionalParameters)
        }.build()
    }

    // Logout reuses the authorization flow pointed at "user/logout", so it opens in the same
    // custom tab and returns through the same redirect.
    private fun getLogoutAuthorizationRequest(): AuthorizationRequest {
        val logoutEndpoint =
            "user/logout"

        return createAuthorisationRequest(logoutEndpoint, mapOf())
    }

    private fun getLoginAuthorizationRequest(): AuthorizationRequest {
        val authEndpoint =
            "authorize"
        val parameters = mapOf(
            Pair("guest_login_link", "")
        )
        return createAuthorisationRequest(authEndpoint, parameters)
    }

    // The caller suspends until exactly one resume happens. Without a parsed response it fails
    // with the library exception from the intent, or with a generic one when that is absent too.
    private suspend fun onAuthorizationResponse(data: Intent?): UserAccessToken =
        suspendCoroutine { continuation ->
            val resp = data?.let { AuthorizationResponse.fromIntent(it) }
            val ex = AuthorizationException.fromIntent(data)

            if (resp != null) {
                authenticationStateManager.updateAfterAuthorization(resp, ex)
                // The token exchange runs in the application scope and resumes the caller when done
                appCoroutineScope.launch {
                    try {
                        // The extension below also stores the token response in the state manager,
                        // which in turn triggers an emission from the init collector.
                        val authState =
                            authorizationService.performTokenRequest(resp.createTokenExchangeRequest())
                        UserAccessToken(authState?.accessToken)?.let { continuation.resume(it) }
                            ?: continuation.resumeWithException(Throwable("UserAccessToken is null"))
                    } catch (ex: AuthorizationException) {
                        continuation.resumeWithException(Throwable("Authorization Response exception: $ex"))
                    }
                }
            } else {
                continuation.resumeWithException(ex ?: Throwable("AuthorizationException response is null"))
            }
        }

    // A failed user lookup is only logged, so login still completes. The loyalty refresh runs in
    // the app scope so it does not delay the result, and the analytics login event comes last.
    private suspend fun login(userAccessToken: UserAccessToken) {
        withContext(Dispatchers.IO) {
            userService.logUserInWebViews(userAccessToken)
            try {
                val user = userService.getUser(userAccessToken)!!
                analyticsManager.setUserId(user.id)
                analyticsManager.setUserKind(user.kind)
            } catch (e: Throwable) {
                Logger.error(e)
            }
        }

        appCoroutineScope.launch {
            loyaltyService.balanceMayHaveChanged(userAccessToken)
        }

        analyticsManager.login()
    }

    // Returns UserLoggedIn only when a token was obtained and no server logout is pending. An
    // AuthorizationException from the refresh counts as having no token.
    override suspend fun displayLoginIfRequired(view: ICustomChromeTabLauncher)
    : AuthenticationLoginResult {
        val currentAccessToken = try {
            getUserAccessToken()
        } catch (e: AuthorizationException) {
            Logger.error("DisplayLoginIfRequired", "exception $e")
            null
        }
        if (currentAccessToken != null && !prefManager.isMaiamLogoutPending) {
            return AuthenticationLoginResult.UserLoggedIn
        }
        return displayLogin(view)
    }

    private suspend fun displayLogin(view: ICustomChromeTabLauncher)
    : AuthenticationLoginResult {
        // Logout is shown only while state still exists. If the logout tab does not return
        // RESULT_OK, displayLogout throws and the login page is never opened.
        if (prefManager.isMaiamLogoutPending && authenticationStateManager.getCurrent() != null) {
            displayLogout(view)
        }
        val authIntent =
            authorizationService.getAuthorizationRequestIntent(getLoginAuthorizationRequest())
        return getLoginResult(view.launchCustomChromeTab(authIntent))
    }

    private suspend fun displayLogout(view: ICustomChromeTabLauncher) {
        val authIntent =
            authorizationService.getAuthorizationRequestIntent(getLogoutAuthorizationRequest())
        val result = view.launchCustomChromeTab(authIntent)

        if (result.resultCode != Activity.RESULT_OK) {
            Logger.error("Logout error", "failed to logout")
            throw Error.DefaultError("Failed to logout")
        }
        // Cleared only after a confirmed logout, so a failed attempt is retried on the next login.
        prefManager.isMaiamLogoutPending = false
    }

    // RESULT_CANCELED maps to UserCancelled. Otherwise the redirect string is compared exactly: a
    // redirect ending in "?ask=resetPassword" gives UserAskedToResetPassword, and any other value,
    // such as one carrying a code, goes through the token exchange, whose failures propagate.
    private suspend fun getLoginResult(activityResult: ActivityResult)
    : AuthenticationLoginResult {
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            return AuthenticationLoginResult.UserCancelled
        }

        val data = activityResult.data ?: throw Error.DefaultError("Activity result is null")
        // A null dataString becomes the text "null", which matches none of the ask cases and falls
        // through to the token exchange.
        val resultData = data.dataString.toString()
        when {
            resultData == "$REDIRECT_URI?ask=createAccount" ->
                return AuthenticationLoginResult.UserAskedToCreateAccount
            resultData == "$REDIRECT_URI?ask=resetPassword" ->
                return AuthenticationLoginResult.UserAskedToResetPassword
            resultData == "$REDIRECT_URI?ask=previousAction" -> {
                analyticsManager.loginCancelled()
                return AuthenticationLoginResult.UserCancelled
            }
            else -> {
                onAuthorizationResponse(data)
                    .also { newAccessToken ->
                        login(newAccessToken)
                    }
                return AuthenticationLoginResult.UserLoggedIn
            }
        }
    }

    // Member functions win over extensions in Kotlin, so the inner call goes to AppAuth's callback
    // version and not back into this function.
    private suspend fun AuthState.performActionWithFreshTokens(authService: AuthorizationService)
    : String? = suspendCoroutine { continuation ->
        performActionWithFreshTokens(authService) { newAccessToken: String?, _, exception ->
            when {
                exception != null ->
                    if (exception == AuthorizationException.AuthorizationRequestErrors.CLIENT_ERROR) {
                        continuation.resume(null)
                    } else {
                        continuation.resumeWithException(exception)
                    }
                else -> continuation.resume(newAccessToken)
            }
        }
    }

    // A callback with no response and no exception is turned into INVALID_REQUEST, so the
    // continuation is always resumed once.
    private suspend fun AuthorizationService.performTokenRequest(request: TokenRequest)
    : AuthState? = suspendCoroutine { continuation ->
        performTokenRequest(request) { resp: TokenResponse?, ex: AuthorizationException? ->
            when {
                ex != null -> continuation.resumeWithException(ex)
                resp == null ->
                    continuation.resumeWithException(AuthorizationException.TokenRequestErrors.INVALID_REQUEST)
                else -> {
                    val authState = authenticationStateManager.updateAfterTokenResponse(resp)
                    continuation.resume(authState)
                }
            }
        }
    }
}
