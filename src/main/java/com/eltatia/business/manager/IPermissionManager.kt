package com.eltatia.business.manager

import com.eltatia.shared.model.Permission

/**
 * When not granted, only the recorded asked flag separates FIRST_TIME from DISABLED.
 */
interface IPermissionManager {

    /**
     * Permission have known status:
     *
     * "FIRST_TIME" : Permission has never been asked
     * "GRANTED": Permission granted
     * "DENIED" : Denied by User
     * "DISABLED" : Permission denied from system
     */
    fun getPermissionStatus(permission: Permission): Permission.Status

    /**
     * Call This to trace ask to permission
     * */
    fun setPermissionHasBeenAsked(permission: Permission)

}
