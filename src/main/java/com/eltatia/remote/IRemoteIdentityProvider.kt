package com.eltatia.remote

import com.eltatia.shared.model.user.User
import com.eltatia.shared.model.user.UserAccessToken

/**
 * Reads the account that belongs to the given access token.
 */
interface IRemoteIdentityProvider {

    /**
     * Retrieve current MAAM account of user.
     *
     * @param token of user
     */
    suspend fun getUser(token: UserAccessToken): User
}
