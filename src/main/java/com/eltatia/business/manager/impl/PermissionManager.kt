/*
 * Works out a Permission's status from its Android permission strings and a stored asked flag.
 * GRANTED needs every entry in ref to be granted. Otherwise any entry that should show a rationale
 * gives DENIED, and if none does, the flag kept by IPrefManager separates DISABLED from
 * FIRST_TIME.
 */
package com.eltatia.business.manager.impl

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.eltatia.business.manager.IPermissionManager
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Permission
import javax.inject.Inject

class PermissionManager @Inject constructor(
    private val context: Context,
    private val prefManager: IPrefManager
) : IPermissionManager {

    private val activity: AppCompatActivity
        get() = context as AppCompatActivity

    override fun getPermissionStatus(permission: Permission): Permission.Status {
        // An empty ref list leaves this true, so the status is GRANTED.
        var granted = true
        permission.ref.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                granted = false
            }
        }

        if (granted) {
            return Permission.Status.GRANTED
        } else {
            permission.ref.forEach {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
                    return Permission.Status.DENIED
                }
            }
            // No rationale can mean the user blocked further prompts or that the permission was
            // never requested; the stored flag tells these two cases apart.
            return if (prefManager.hasPermissionAlreadyBeenAsked(permission)) {
                Permission.Status.DISABLED
            } else {
                Permission.Status.FIRST_TIME
            }
        }
    }

    override fun setPermissionHasBeenAsked(permission: Permission) {
        prefManager.setPermissionHasBeenAsked(permission)
    }
}
