/*
 * Holds analytics user property names. USER_KIND and USER_ID are snake_case and the rest are
 * camelCase, so each must be used exactly as written.
 */
package com.eltatia.eltatia.manager.analytics.tag

object UserProperty {
    const val USER_KIND = "typologie_client"
    const val KTYPE_VALUE = "ktypeValue"
    const val COUNTRY = "country"
    const val LANGUAGE = "language"
    const val INSTALLER_PACKAGE = "installerPackage"
    const val IS_PUSH_ENABLED = "isPushEnabled"
    const val CAN_RECEIVE_RATING_PUSH = "canReceiveRatingPush"
    const val VEHICLE_QUANTITY = "vehicleQuantity"
    const val WITH_KTYPE = "withKtype"
    const val USER_ID = "user_id"

}
