/*
 * Reports the app version code as the constant 4726.
 */
package com.eltatia.eltatia.manager.version

import com.eltatia.shared.manager.IAppVersionManager

import javax.inject.Inject

class AppVersionManager @Inject constructor() : IAppVersionManager {
    override fun versionCode(): Int {
        return 4726
    }
}
