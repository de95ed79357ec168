/*
 * Declares suspending calls that read a user's loyalty balance, history and info, each authorised
 * by a UserAccessToken. The balance comes back as a Double.
 */
package com.eltatia.remote

import com.eltatia.shared.model.loyalty.UserLoyaltyHistory
import com.eltatia.shared.model.loyalty.UserLoyaltyInfo
import com.eltatia.shared.model.user.UserAccessToken

interface IRemoteLoyaltyProvider {

    suspend fun getLoyaltyBalance(token: UserAccessToken): Double

    suspend fun getUserLoyaltyHistory(token: UserAccessToken): List<UserLoyaltyHistory>

    suspend fun getUserLoyaltyInfo(token: UserAccessToken): UserLoyaltyInfo
}
