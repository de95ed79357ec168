/*
 * Keeps app settings, consent choices, onboarding flags, the signed-in user and a map of user
 * properties in one private SharedPreferences file named after the package. Every getter reads
 * straight from preferences with a fixed default, and every setter writes through its own editor
 * with apply. Optional values are represented in one of two ways: either by whether the key is
 * present, or by a -1 sentinel. Setting such a value to null removes its key. User properties live
 * as a single JSON string that is read, changed and rewritten on each update. clear resets only a
 * chosen subset of keys.
 */
package com.eltatia.shared.manager

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.Permission
import com.eltatia.shared.model.user.User
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject

/**
 * Needed for the cast of Jackson's untyped Map to MutableMap<String, String> in
 * getSavedUserProperties.
 */
@Suppress("UNCHECKED_CAST")
class SharedPrefManager @Inject constructor(
    @ApplicationContext context: Context,
) : IPrefManager {

    /**
     * Preference keys share the file with permission flags keyed by Permission.name, so a
     * Permission whose name equalled one of these strings would share its entry.
     */
    companion object {
        private const val HAS_STATISTICS_CATEGORY_ENABLED = "hasAnalyticsCategoryEnabled"
        private const val APP_RATING_CLOSED = "appRatingClosed"
        private const val CONSENTED_TRACKING_VERSION = "consentedTrackingVersion"
        private const val HAS_TARGETING_CATEGORY_ENABLED = "hasTargetingCategoryEnabled"
        private const val HAS_PERSONALISED_CATEGORY_ENABLED = "hasPersonalizedCategoryEnabled"
        private const val SELECTED_VEHICLE_ID = "selectedVehicleId"
        private const val IS_PUSH_ENABLED = "isPushEnabled"
        private const val PHONE_CULTURE = "phoneCulture"
        private const val LAST_CONFIG_HASH = "lastHash"
        private const val CULTURE = "culture"
        private const val IS_PLATE_SERVICE_ENABLED = "isPlateServiceEnabled"
        private const val LAST_PLATE_SERVICE_STATUS_CHECK = "lastPlateServiceStatusCheck"
        private const val LAST_BUILD_VERSION_CODE = "lastBuildVersionCode"
        private const val CULTURE_CHOSEN_AT_START = "cultureChosenAtStart"
        private const val LAUNCH_COUNT = "launchCount"
        private const val RATING_DONE = "ratingDone"
        private const val HAS_SEEN_OBD_FEATURE = "hasSeenObdFeature"
        private const val HAS_SEEN_APP_SPECIFIC_PRICE_ONBOARDING_SCREEN = "hasSeenAppSpecificPriceOnboardingScreen"
        private const val HAS_SEEN_COMPARATOR_ONBOARDING_SCREEN = "hasSeenComparatorOnboardingScreen"
        private const val HAS_SEEN_LOYALTY_ONBOARDING_SCREEN = "hasSeenLoyaltyOnboardingScreen"
        private const val HAS_PUSH_NOTIFICATION_PERMISSION_BEEN_ASKED = "hasPushNotificationPermissionBeenAsked"
        private const val LAST_ORDER_DATE = "lastOrderDate"
        private const val IS_MAIAM_LOGOUT_PENDING = "isMaiamLogoutPending"
        private const val USER_ID = "userId"
        private const val USER_KIND = "userKind"
        private const val USER_FIRST_NAME = "userFirstName"
        private const val USER_PROPERTIES = "userProperties"
    }

    /**
     * Built from the application context, so one preferences file serves the whole process.
     */
    private val shared = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * The flag is keyed by the enum constant's name and is not reset by clear.
     */
    override fun setPermissionHasBeenAsked(permission: Permission) {
        shared.edit().putBoolean(permission.name, true).apply()
    }

    override fun hasPermissionAlreadyBeenAsked(permission: Permission) =
        shared.getBoolean(permission.name, false)

    /**
     * When getCulture yields null for the stored name, the fallback culture is returned instead of
     * null.
     */
    override var phoneCulture: Culture
        get() = Culture.getCulture(shared.getString(PHONE_CULTURE, null)) ?: Culture.getFallback()
        set(value) = shared.edit().putString(PHONE_CULTURE, value.name).apply()

    /**
     * Stored separately from phoneCulture; clear resets neither.
     */
    override var culture: Culture
        get() = Culture.getCulture(shared.getString(CULTURE, null)) ?: Culture.getFallback()
        set(value) = shared.edit().putString(CULTURE, value.name).apply()

    override var cultureChosenAtStart: Boolean
        get() = shared.getBoolean(CULTURE_CHOSEN_AT_START, false)
        set(value) = shared.edit().putBoolean(
            CULTURE_CHOSEN_AT_START, value
        ).apply()

    override var lastBuildVersionCode: Int
        get() = shared.getInt(LAST_BUILD_VERSION_CODE, 0)
        set(value) = shared.edit().putInt(LAST_BUILD_VERSION_CODE, value).apply()

    // -1 marks an unset vehicle id
    override var selectedVehicleId: Long?
        get() = shared.getLong(SELECTED_VEHICLE_ID, -1L).takeIf { it != -1L }
        set(value) {
            // Null removes the key so the getter's -1 default yields null; a stored id of -1 would
            // also read back as null.
            if (value != null) {
                shared.edit().putLong(SELECTED_VEHICLE_ID, value).apply()
            } else {
                shared.edit().remove(SELECTED_VEHICLE_ID).apply()
            }
        }

    /**
     * Defaults to 0 when never written, but clear sets it to 1.
     */
    override var launchCount: Int
        get() = shared.getInt(LAUNCH_COUNT, 0)
        set(value) = shared.edit().putInt(LAUNCH_COUNT, value).apply()

    override var appRatingClosed: Boolean
        get() = shared.getBoolean(APP_RATING_CLOSED, false)
        set(value) = shared.edit().putBoolean(APP_RATING_CLOSED, value).apply()

    override var ratingDone: Boolean
        get() = shared.getBoolean(RATING_DONE, false)
        set(value) = shared.edit().putBoolean(RATING_DONE, value).apply()

    /**
     * Not reset by clear, so it survives a reset.
     */
    override var hasSeenObdFeature: Boolean
        get() = shared.getBoolean(HAS_SEEN_OBD_FEATURE, false)
        set(value) = shared.edit().putBoolean(HAS_SEEN_OBD_FEATURE, value).apply()

    override var isPushEnabled: Boolean?
        get() {
            // Three states: key absent means null (never chosen); otherwise the stored value, so
            // the default true is never returned.
            return if (shared.contains(IS_PUSH_ENABLED)) shared.getBoolean(
                IS_PUSH_ENABLED,
                true
            ) else null
        }
        set(value) {
            // Null removes the key, restoring the absent state the getter maps to null.
            if (value != null) {
                shared.edit().putBoolean(IS_PUSH_ENABLED, value).apply()
            } else {
                shared.edit().remove(IS_PUSH_ENABLED).apply()
            }
        }

    /**
     * 0 when never consented; clear restores 0.
     */
    override var consentedTrackingVersion: Int
        get() = shared.getInt(CONSENTED_TRACKING_VERSION, 0)
        set(value) = shared.edit().putInt(CONSENTED_TRACKING_VERSION, value).apply()

    /**
     * The three consent categories all default to false and are reset to false by clear.
     */
    override var isStatisticsCategoryEnabled: Boolean
        get() = shared.getBoolean(HAS_STATISTICS_CATEGORY_ENABLED, false)
        set(value) = shared.edit().putBoolean(HAS_STATISTICS_CATEGORY_ENABLED, value).apply()

    override var isTargetingCategoryEnabled: Boolean
        get() = shared.getBoolean(HAS_TARGETING_CATEGORY_ENABLED, false)
        set(value) = shared.edit().putBoolean(HAS_TARGETING_CATEGORY_ENABLED, value).apply()

    override var isPersonalizedCategoryEnabled: Boolean
        get() = shared.getBoolean(HAS_PERSONALISED_CATEGORY_ENABLED, false)
        set(value) = shared.edit().putBoolean(HAS_PERSONALISED_CATEGORY_ENABLED, value).apply()

    override var hasSeenAppSpecificPriceOnboardingScreen: Boolean
        get() = shared.getBoolean(HAS_SEEN_APP_SPECIFIC_PRICE_ONBOARDING_SCREEN, false)
        set(value) {
            shared.edit().putBoolean(HAS_SEEN_APP_SPECIFIC_PRICE_ONBOARDING_SCREEN, value).apply()
        }

    override var hasSeenLoyaltyOnboardingScreen: Boolean
        get() = shared.getBoolean(HAS_SEEN_LOYALTY_ONBOARDING_SCREEN, false)
        set(value) {
            shared.edit().putBoolean(HAS_SEEN_LOYALTY_ONBOARDING_SCREEN, value).apply()
        }

    override var hasSeenComparatorOnboardingScreen: Boolean
        get() = shared.getBoolean(HAS_SEEN_COMPARATOR_ONBOARDING_SCREEN, false)
        set(value) {
            shared.edit().putBoolean(HAS_SEEN_COMPARATOR_ONBOARDING_SCREEN, value).apply()
        }

    override var isPlateServiceEnabled: Boolean?
        get() {
            // Same three-state scheme as isPushEnabled: presence of the key, not the default
            // false, decides between null and a value.
            return if (shared.contains(IS_PLATE_SERVICE_ENABLED)) shared.getBoolean(
                IS_PLATE_SERVICE_ENABLED,
                false
            ) else null
        }
        set(value) {
            if (value != null) {
                shared.edit().putBoolean(IS_PLATE_SERVICE_ENABLED, value).apply()
            } else {
                shared.edit().remove(IS_PLATE_SERVICE_ENABLED).apply()
            }
        }

    override var lastPlateServiceStatusCheck: Date?
        get() {
            // Dates are stored as epoch milliseconds with -1 meaning unset; for example Date(0)
            // stores 0 and reads back as Date(0).
            val dateAsLong = shared.getLong(LAST_PLATE_SERVICE_STATUS_CHECK, -1)
            if (dateAsLong != -1L) {
                return Date(dateAsLong)
            }
            return null
        }
        set(value) {
            if (value != null) {
                // Writes Date.time; a null date removes the key, which the getter then reports as
                // null.
                shared.edit().putLong(LAST_PLATE_SERVICE_STATUS_CHECK, value.time).apply()
            } else {
                shared.edit().remove(LAST_PLATE_SERVICE_STATUS_CHECK).apply()
            }
        }

    /**
     * Stored under its own key, separate from the per-Permission flags written by
     * setPermissionHasBeenAsked.
     */
    override var hasPushNotificationPermissionBeenAsked: Boolean
        get() = shared.getBoolean(HAS_PUSH_NOTIFICATION_PERMISSION_BEEN_ASKED, false)
        set(value) {
            shared.edit().putBoolean(HAS_PUSH_NOTIFICATION_PERMISSION_BEEN_ASKED, value).apply()
        }

    override var lastOrderDate: Date?
        get() {
            // Same epoch-millisecond scheme with a -1 sentinel as lastPlateServiceStatusCheck.
            val dateAsLong = shared.getLong(LAST_ORDER_DATE, -1)
            if (dateAsLong != -1L) {
                return Date(dateAsLong)
            }
            return null
        }
        set(value) {
            if (value != null) {
                shared.edit().putLong(LAST_ORDER_DATE, value.time).apply()
            } else {
                shared.edit().remove(LAST_ORDER_DATE).apply()
            }
        }

    /**
     * Not touched by clear.
     */
    override var isMaiamLogoutPending: Boolean
        get() = shared.getBoolean(IS_MAIAM_LOGOUT_PENDING, false)
        set(value) {
            shared.edit().putBoolean(IS_MAIAM_LOGOUT_PENDING, value).apply()
        }

    override var user: User?
        get() = getSavedUser()
        set(value) {
            // Passing null to putString removes that key, so assigning null erases all three
            // fields. getSavedUser returns null if any one of them is missing.
            shared.edit()
                .putString(USER_ID, value?.id?.string)
                .putString(USER_KIND, value?.kind?.name)
                .putString(USER_FIRST_NAME, value?.firstName)
                .apply()
        }

    /**
     * Read-modify-write of the whole JSON map. For example, with {"a":"1"} stored,
     * setUserProperty("b","2") writes {"a":"1","b":"2"}. Reusing an existing key overwrites its
     * value.
     */
    override fun setUserProperty(key: String, value: String) {
        val currentProperties = getSavedUserProperties()
        currentProperties[key] = value
        val result = ObjectMapper().writeValueAsString(currentProperties)
        shared.edit().putString(USER_PROPERTIES, result).apply()
    }

    /**
     * Only clear calls this; it drops the whole property map at once.
     */
    private fun removeUserProperties() {
        shared.edit().remove(USER_PROPERTIES).apply()
    }

    /**
     * A user is rebuilt only when id, kind and first name are all stored.
     */
    private fun getSavedUser(): User? {
        val userId = shared.getString(USER_ID, null)
        val userKind = shared.getString(USER_KIND, null)
        val userFirstName = shared.getString(USER_FIRST_NAME, null)

        return if (userId != null && userKind != null && userFirstName != null) {
            // When User.Id yields null for the stored string, the let is skipped and no user is
            // returned.
            val parsedUserId = User.Id(userId)
            parsedUserId?.let {
                // Kind is restored with valueOf, which throws IllegalArgumentException if the
                // stored name is not a User.Kind constant.
                User(
                    id = it,
                    kind = User.Kind.valueOf(userKind),
                    firstName = userFirstName
                )
            }
        } else {
            null
        }
    }

    /**
     * Each read parses the stored JSON again and returns a new map.
     */
    override val userProperties: Map<String, String>
        get() = getSavedUserProperties()

    private fun getSavedUserProperties(): MutableMap<String, String> {
        // With no stored value, the default is an empty JSON object, so the parse gives an empty
        // map.
        val properties = shared.getString(USER_PROPERTIES, JSONObject().toString())
        return ObjectMapper().readValue(properties, Map::class.java) as MutableMap<String, String>
    }

    /**
     * Each assignment goes through its setter and applies separately. Culture, push choice, user
     * identity, logout flag, OBD flag and permission flags are left as they are.
     */
    override fun clear() {
        selectedVehicleId = null
        isPlateServiceEnabled = null
        lastPlateServiceStatusCheck = null
        // Reset to 1 rather than to the getter's default of 0.
        launchCount = 1
        appRatingClosed = false
        ratingDone = false
        consentedTrackingVersion = 0
        isStatisticsCategoryEnabled = false
        isTargetingCategoryEnabled = false
        isPersonalizedCategoryEnabled = false
        hasSeenAppSpecificPriceOnboardingScreen = false
        hasSeenComparatorOnboardingScreen = false
        hasSeenLoyaltyOnboardingScreen = false
        lastOrderDate = null
        hasPushNotificationPermissionBeenAsked = false
        // Removes only the property map; the stored user id, kind and first name stay.
        removeUserProperties()
    }
}
