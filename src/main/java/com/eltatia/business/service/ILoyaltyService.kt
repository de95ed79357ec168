/*
 * Declares loyalty operations keyed by a user access token, all suspending: a Double balance, info
 * that may be null, history, and a balance-change notice; info blocks, the enabled flag and logout
 * are synchronous.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.loyalty.LoyaltyInfoBlock
import com.eltatia.shared.model.loyalty.UserLoyaltyHistory
import com.eltatia.shared.model.loyalty.UserLoyaltyInfo
import com.eltatia.shared.model.user.UserAccessToken

interface ILoyaltyService {

    suspend fun getBalance(userAccessToken: UserAccessToken): Double

    suspend fun getUserLoyaltyInfo(userAccessToken: UserAccessToken): UserLoyaltyInfo?

    suspend fun getUserLoyaltyHistory(userAccessToken: UserAccessToken): List<UserLoyaltyHistory>

    fun getLoyaltyInfoBlocks(): List<LoyaltyInfoBlock>

    suspend fun balanceMayHaveChanged(userAccessToken: UserAccessToken)

    fun isLoyaltyEnabled(): Boolean

    fun logUserOut()
}
