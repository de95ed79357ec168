// Stand-in for the Emarsys SDK (no registry serves it): the setup values, with the parameter names
// the app passes.
package com.emarsys.config

import android.app.Application

class EmarsysConfig(
    val application: Application,
    val applicationCode: String?,
    val merchantId: String?,
    val automaticPushTokenSendingEnabled: Boolean,
)
