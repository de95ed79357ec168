package com.eltatia.shared.manager

import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.Permission
import com.eltatia.shared.model.user.User
import java.util.Date

/**
 * Persistent user preferences and app state. Nullable flags use null to mean not yet set, as
 * distinct from false.
 */
interface IPrefManager {
    /**
     * Version of the tracking consent the user accepted, stored alongside the per-category consent
     * flags.
     */
    var consentedTrackingVersion: Int
    var isTargetingCategoryEnabled: Boolean
    var isPersonalizedCategoryEnabled: Boolean
    var isStatisticsCategoryEnabled: Boolean
    var user: User?
    var culture: Culture
    var phoneCulture: Culture
    /**
     * Null when no vehicle is selected.
     */
    var selectedVehicleId: Long?
    var lastPlateServiceStatusCheck: Date?
    var cultureChosenAtStart: Boolean

    var isPushEnabled: Boolean?
    var isPlateServiceEnabled: Boolean?

    var isMaiamLogoutPending: Boolean

    /**
     * Read-only view of the properties stored through setUserProperty.
     */
    val userProperties: Map<String, String>

    /**
     * Records which permissions have already been requested.
     */
    fun hasPermissionAlreadyBeenAsked(permission: Permission): Boolean
    fun setPermissionHasBeenAsked(permission: Permission)

    fun setUserProperty(key: String, value: String)

    fun getHasSeenLoyaltyOnboardingScreen(): Boolean

    fun getHasSeenAppSpecificPriceOnboardingScreen(): Boolean
    fun setHasSeenAppSpecificPriceOnboardingScreen(hasSeen: Boolean)

    fun getHasSeenComparatorOnboardingScreen(): Boolean
    fun setHasSeenComparatorOnboardingScreen(hasSeen: Boolean)

    fun setHasSeenLoyaltyOnboardingScreen(hasSeen: Boolean)

    /**
     * Resets the stored preferences.
     */
    fun clear()

    fun getHasPushNotificationPermissionBeenAsked(): Boolean
    fun setHasPushNotificationPermissionBeenAsked(hasBeenAsked: Boolean)

    fun setHasSeenObdFeature(hasSeen: Boolean)
    fun getHasSeenObdFeature(): Boolean

    fun getAppRatingClosed(): Boolean
    fun setAppRatingClosed(isClosed: Boolean)

    fun getRatingDone(): Boolean
    fun setRatingDone(isDone: Boolean)

    fun getLaunchCount(): Int
    fun setLaunchCount(launchCount: Int)

    /**
     * Non-null getter, so implementations must return a date even when no order has been recorded.
     */
    fun getLastOrderDate(): Date
    fun setLastOrderDate(lastOrderDate: Date)

    fun getLastBuildVersionCode(): Int
    fun setLastBuildVersionCode(versionCode: Int)
}
