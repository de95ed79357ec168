/*
 * Declares readable and writable settings for consent categories, user, culture, vehicle,
 * onboarding flags, rating and launch tracking, plus a few operations over them.
 */
package com.eltatia.shared.manager

import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.Permission
import com.eltatia.shared.model.user.User
import java.util.Date

interface IPrefManager {
    var consentedTrackingVersion: Int
    var isTargetingCategoryEnabled: Boolean
    var isPersonalizedCategoryEnabled: Boolean
    var isStatisticsCategoryEnabled: Boolean
    var user: User?
    var culture: Culture
    var phoneCulture: Culture
    var selectedVehicleId: Long?
    var lastPlateServiceStatusCheck: Date?
    var cultureChosenAtStart: Boolean

    var isPushEnabled: Boolean?
    var isPlateServiceEnabled: Boolean?

    var isMaiamLogoutPending: Boolean

    /**
     * Read-only here; entries are added through setUserProperty, which takes the same String key
     * and value.
     */
    val userProperties: Map<String, String>

    /**
     * Queried and set per Permission, so each permission keeps its own asked flag.
     */
    fun hasPermissionAlreadyBeenAsked(permission: Permission): Boolean
    fun setPermissionHasBeenAsked(permission: Permission)

    fun setUserProperty(key: String, value: String)

    var hasSeenLoyaltyOnboardingScreen: Boolean

    var hasSeenAppSpecificPriceOnboardingScreen: Boolean

    var hasSeenComparatorOnboardingScreen: Boolean

    fun clear()

    var hasPushNotificationPermissionBeenAsked: Boolean

    var hasSeenObdFeature: Boolean

    var appRatingClosed: Boolean

    var ratingDone: Boolean

    var launchCount: Int

    /**
     * Null when no order has been recorded.
     */
    var lastOrderDate: Date?

    var lastBuildVersionCode: Int
}
