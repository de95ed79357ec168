/*
 * Describes the custom step that asks for permission to post notifications, followed by the main
 * tracking consent step. It shows only when three conditions hold together, so it is skipped once
 * the permission has been asked or on Android versions without this runtime permission.
 */
package com.eltatia.eltatia.manager.onboarding

import android.os.Build
import com.eltatia.business.manager.impl.PermissionManager
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Permission

class NotificationsPermissionOnboardingScreen(
    private val prefManager: IPrefManager,
    private val permissionManager: PermissionManager
) : IOnboardingScreen {

    override val type: OnboardingStepType
        get() = OnboardingStepType.CUSTOM

    override val screenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.NOTIFICATIONS_PERMISSION)

    override val nextScreenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.MAIN_TRACKING_CONSENT)

    override fun canBeDisplayed(): Boolean {
        // Short-circuit order: the preference flag first, then the API level (POST_NOTIFICATIONS
        // is a runtime permission from Android 13, TIRAMISU), and only then the permission
        // manager, whose status must be FIRST_TIME.
        return !prefManager.hasPushNotificationPermissionBeenAsked &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            permissionManager.getPermissionStatus(Permission.POST_NOTIFICATIONS) == Permission.Status.FIRST_TIME
    }
}
