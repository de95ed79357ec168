/*
 * Names the analytics events for push activation changes and push permissions, with the isActive
 * and allowed data keys.
 */
package com.eltatia.eltatia.manager.analytics.tag

object PushLogTag {

    const val EVENT = "pushActivationHasChanged"
    const val DATA_KEY_IS_ACTIVE = "isActive"

    const val EVENT_MISTER_AUTO_PUSH_NOTIFICATION_PERMISSION = "eltaTiaPushNotificationPermission"
    const val EVENT_NATIVE_PUSH_NOTIFICATION_PERMISSION = "nativePushNotificationPermission"

    const val DATA_KEY_ALLOWED = "allowed"

}
