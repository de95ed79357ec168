/*
 * Reports the app as deprecated when the remote threshold exceeds the installed version code; for
 * example, a threshold of 120 with version 119 gives true, while version 120 gives false.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IAppVersionService
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.manager.IAppVersionManager
import javax.inject.Inject

internal class AppVersionService @Inject constructor(
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val appVersionManager: IAppVersionManager
) : IAppVersionService {

    override suspend fun isDeprecated(): Boolean = remoteConfigProvider.run {
        androidDeprecatedBelow().remote() > appVersionManager.versionCode()
    }
}
