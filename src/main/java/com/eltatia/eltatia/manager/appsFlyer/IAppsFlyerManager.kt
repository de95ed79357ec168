/*
 * Declares what callers use to set the AppsFlyer customer user id, apply tracking consent and read
 * the SDK's flow data.
 */
package com.eltatia.eltatia.manager.appsFlyer

import com.eltatia.shared.model.user.User

interface IAppsFlyerManager {
    fun setUserId(userId: User.Id)

    fun applyTrackingConsent()

    /**
     * Fetches flowData from [AppsFlyerLib]
     */
    fun getFlowData(): Map<String, String>

}
