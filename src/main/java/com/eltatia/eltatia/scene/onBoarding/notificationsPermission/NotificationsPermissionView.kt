/*
 * Navigation and permission-request calls the notification permission presenter makes on its
 * screen. Each navigation call carries the optional deep link onward.
 */
package com.eltatia.eltatia.scene.onBoarding.notificationsPermission

import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.main.child.IMainView

interface NotificationsPermissionView : IMainView {
    fun goToMain(uiDeeplink: UIDeepLink?)
    fun goToTrackingConsent(uiDeeplink: UIDeepLink?)
    fun goToCulture(uiDeeplink: UIDeepLink?)
    fun askPermissions(permissions: Array<String>)
}
