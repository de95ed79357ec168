/*
 * Runs the notification permission onboarding step: it records the in-app choice, asks for
 * POST_NOTIFICATIONS where the platform requires it, logs outcomes to analytics and routes to the
 * next onboarding screen. Accept and Not now both mark the prompt as asked and log the choice.
 * Accept then runs the permission check, while Not now moves on at once. On Android 13 and later
 * the check runs twice: once from Accept, which can open the system dialog, and again from the
 * activity's permission callback. The stored deep link is forwarded on every route.
 */
package com.eltatia.eltatia.scene.onBoarding.notificationsPermission

import android.os.Build
import com.eltatia.business.manager.IPermissionManager
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.eltaTiaPushNotificationPermission
import com.eltatia.eltatia.manager.analytics.extension.nativePushNotificationPermission
import com.eltatia.eltatia.manager.analytics.extension.setPushAnalytics
import com.eltatia.eltatia.manager.onboarding.OnboardingManager
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.Onboarding.ScreenId.CustomEnum
import com.eltatia.eltatia.model.Onboarding.ScreenResult
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Permission
import javax.inject.Inject

class NotificationsPermissionPresenter @Inject constructor(
    private val onboardingManager: OnboardingManager,
    private val permissionManager: IPermissionManager,
    private val prefManager: IPrefManager,
    private val analyticsManager: AnalyticsManager,
): AMainPresenter<NotificationsPermissionView>() {

    /**
     * Held from setUIDeeplink until a navigation call passes it on.
     */
    private var uiDeeplink: UIDeepLink? = null
    private val permission: Permission = Permission.POST_NOTIFICATIONS

    fun setUIDeeplink(uiDeeplink: UIDeepLink?) {
        this.uiDeeplink = uiDeeplink
    }

    fun askUserForSystemPermission() {
        // Only for Android >= 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when(val status = permissionManager.getPermissionStatus(permission)) {
                Permission.Status.FIRST_TIME -> {
                    // The request is marked as asked right after the dialog opens. The dialog
                    // result re-enters this method, which then branches on the status the manager
                    // reports.
                    view?.askPermissions(arrayOf(*permission.ref))
                    permissionManager.setPermissionHasBeenAsked(permission)
                }
                // Any of these statuses sends the same granted flag, true only for GRANTED, to
                // both analytics calls and moves on. For example, DENIED logs false twice and then
                // navigates.
                Permission.Status.GRANTED, Permission.Status.DENIED, Permission.Status.DISABLED -> {
                    analyticsManager.nativePushNotificationPermission(status == Permission.Status.GRANTED)
                    analyticsManager.setPushAnalytics(status == Permission.Status.GRANTED)
                    goToNextScreen()
                }
                else -> {}
            }
        } else {
            // Below Android 13 there is no runtime notification permission to request, so the step
            // moves on directly.
            goToNextScreen()
        }
    }

    fun acceptButtonPressed() {
        prefManager.hasPushNotificationPermissionBeenAsked = true
        analyticsManager.eltaTiaPushNotificationPermission(true)
        askUserForSystemPermission()
    }

    fun notNowButtonPressed() {
        prefManager.hasPushNotificationPermissionBeenAsked = true
        analyticsManager.eltaTiaPushNotificationPermission(false)
        goToNextScreen()
    }

    private fun goToNextScreen() {
        // The next screen is looked up relative to this step. A Custom result picks tracking
        // consent, the culture list, or main for any other value. A null result falls back to
        // main, and a Carousel result triggers no navigation here.
        when(val nextScreenId = onboardingManager.getNextScreenId(
            Onboarding.ScreenId.Custom(CustomEnum.NOTIFICATIONS_PERMISSION)
        )) {
            is ScreenResult.Custom -> {
                when (nextScreenId.result) {
                    CustomEnum.MAIN_TRACKING_CONSENT -> {
                        view?.goToTrackingConsent(uiDeeplink)
                    }
                    CustomEnum.CULTURE_LIST -> {
                        view?.goToCulture(uiDeeplink)
                    }
                    else -> view?.goToMain(uiDeeplink)
                }
            }
            is ScreenResult.Carousel -> {}
            null -> {
                view?.goToMain(uiDeeplink)
            }
        }
    }

    override fun onAttached() {
    }
}
