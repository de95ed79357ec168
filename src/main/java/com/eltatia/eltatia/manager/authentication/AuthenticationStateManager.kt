/*
 * Keeps the AppAuth AuthState in memory, saves it as JSON through the user service, and broadcasts
 * changes on a shared flow. The first getCurrent loads it from storage and caches it, and later
 * calls return the cached value. setCurrent, flushAuthState and both update methods all go through
 * replace. replace saves the state, caches it and then emits it.
 */
package com.eltatia.eltatia.manager.authentication

import com.eltatia.business.service.IUserService
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.user.AuthenticationState
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * Receives notifications from OAuth classes.
 *
 * Stores the [AuthState].
 */
class AuthenticationStateManager @Inject constructor(
    private val userService: IUserService,
) : IAuthenticationStateManager {

    /**
     * Serializes storage reads and writes so a load and a save never interleave on the user
     * service.
     */
    private val mPrefsLock = ReentrantLock()
    /**
     * In-memory cache; null makes getCurrent load from storage.
     */
    private val mCurrentAuthState = AtomicReference<AuthState?>()
    /**
     * With no replay, new collectors see only later changes. One buffered slot with DROP_OLDEST
     * lets tryEmit succeed without suspending and keeps only the newest state when collectors lag.
     */
    private val authStateSharedFlow: MutableSharedFlow<AuthState?> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun listenAuthStateUpdate(): SharedFlow<AuthState?> {
        return authStateSharedFlow.asSharedFlow()
    }

    override fun getCurrent(): AuthState? {
        if (mCurrentAuthState.get() != null) {
            return mCurrentAuthState.get()
        }

        val state = readState()

        // If another thread cached a state between the read and this line, that state wins and the
        // one just loaded is dropped, so callers share one instance.
        return if (mCurrentAuthState.compareAndSet(null, state)) {
            state
        } else {
            mCurrentAuthState.get()
        }
    }

    override fun setCurrent(value: AuthState?) {
        replace(value)
    }

    private fun replace(state: AuthState?): AuthState? {
        // The state is saved, then cached, then emitted, so a collector that calls getCurrent on
        // receipt gets the new state.
        writeState(state)
        mCurrentAuthState.set(state)
        authStateSharedFlow.tryEmit(state)
        return state
    }

    override fun flushAuthState() {
        // Saves and emits the cached instance again, for when it was changed in place, because
        // such changes are otherwise neither saved nor emitted.
        replace(getCurrent())
    }

    override fun updateAfterAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?,
    ): AuthState? {
        val current = getCurrent()
        // The cached instance is updated in place, then saved and emitted by replace.
        current?.update(response, ex)
        return replace(current)
    }

    override fun updateAfterTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?,
    ): AuthState? {
        val current = getCurrent()
        current?.update(response, ex)
        return replace(current)
    }

    /**
     * Reads the current authorization state from the user service.
     */
    private fun readState(): AuthState {
        mPrefsLock.withLock {
            val jsonString = userService.getAuthenticationState()?.rawValue
            // A missing stored value and unreadable JSON both give a fresh AuthState, so this
            // never returns null.
            if (jsonString == null) {
                return AuthState() // return a fresh authorization state
            } else {
                return try {
                    AuthState.jsonDeserialize(jsonString)
                } catch (jsonException: JSONException) {
                    Logger.error(TAG, "Failed to deserialize stored auth state - discarding ${jsonException.cause}")
                    AuthState()
                }
            }
        }
    }

    /**
     * Writes the current authorization state to the user service
     */
    private fun writeState(state: AuthState?) {
        mPrefsLock.withLock {
            try {
                // A null state clears the stored value, and so does any exception while
                // serializing or saving.
                state?.jsonSerializeString()?.let {
                    userService.setAuthenticationState(AuthenticationState(it))
                } ?: userService.setAuthenticationState(null)
            } catch (e: Throwable) {
                Logger.error(TAG, "exception $e")
                userService.setAuthenticationState(null)
            }
        }
    }

    companion object {
        private const val TAG = "AuthenticationStateManager"

    }

}
