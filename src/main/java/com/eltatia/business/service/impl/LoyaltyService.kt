/*
 * Serves loyalty info blocks from remote config, loyalty data from the remote provider, and the
 * enabled flag from the A/B test service. The balance is kept in memory until
 * balanceMayHaveChanged or logUserOut clears it.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IABTestService
import com.eltatia.business.service.ILoyaltyService
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.remote.IRemoteLoyaltyProvider
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.loyalty.LoyaltyInfoBlock
import com.eltatia.shared.model.loyalty.UserLoyaltyHistory
import com.eltatia.shared.model.loyalty.UserLoyaltyInfo
import com.eltatia.shared.model.user.UserAccessToken
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoyaltyService @Inject constructor(
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val prefManager: IPrefManager,
    private val remoteLoyaltyProvider: IRemoteLoyaltyProvider,
    private val abTestService: IABTestService,
) : ILoyaltyService {

    private val lock by lazy { Mutex() }

    private var balanceCache: Double? = null

    override fun getLoyaltyInfoBlocks(): List<LoyaltyInfoBlock> {
        return remoteConfigProvider.getLoyaltyInfoBlocks(prefManager.culture).local
    }

    override suspend fun getBalance(userAccessToken: UserAccessToken): Double {
        // The mutex makes concurrent callers wait while the first one fetches, so they reuse its
        // cached value instead of each making a remote call.
        return lock.withLock {
            balanceCache ?: remoteLoyaltyProvider.getLoyaltyBalance(userAccessToken).toDouble().also {
                balanceCache = it
            }
        }
    }

    override suspend fun getUserLoyaltyInfo(userAccessToken: UserAccessToken): UserLoyaltyInfo {
        return remoteLoyaltyProvider.getUserLoyaltyInfo(userAccessToken)
    }

    /**
     * Clears the cache and fetches again at once, so the next getBalance returns the fresh value
     * without waiting on the network.
     */
    override suspend fun balanceMayHaveChanged(userAccessToken: UserAccessToken) {
        balanceCache = null
        getBalance(userAccessToken)
    }

    /**
     * History entries are returned newest first by start date.
     */
    override suspend fun getUserLoyaltyHistory(userAccessToken: UserAccessToken): List<UserLoyaltyHistory> {
        return remoteLoyaltyProvider.getUserLoyaltyHistory(userAccessToken)
            .sortedByDescending { it.startDate }
    }

    override fun isLoyaltyEnabled(): Boolean {
        return abTestService.isLoyaltyEnabled()
    }

    /**
     * Only drops the cached balance, so a later getBalance call fetches it again.
     */
    override fun logUserOut() {
        balanceCache = null
    }
}
