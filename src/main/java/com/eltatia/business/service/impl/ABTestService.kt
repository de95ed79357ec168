/*
 * Decides whether loyalty is enabled, preferring an in-memory override over the remote-config
 * value for the user's country.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IABTestService
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.manager.IPrefManager
import javax.inject.Inject

internal class ABTestService @Inject constructor(
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val prefManager: IPrefManager
) : IABTestService {

    /**
     * Null until an override is set, and it is never cleared afterwards.
     */
    private var overrideIsLoyaltyEnabled: Boolean? = null

    override fun overrideIsLoyaltyEnabled(isEnabled: Boolean) {
        overrideIsLoyaltyEnabled = isEnabled
    }

    override fun isLoyaltyEnabled(): Boolean =
        overrideIsLoyaltyEnabled
            ?: remoteConfigProvider.run { isLoyaltyEnabled(prefManager.culture.country).local }
}
