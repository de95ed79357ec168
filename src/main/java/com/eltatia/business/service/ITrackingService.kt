/*
 * Declares tracking consent operations on top of the IService marker: whether to show the consent
 * prompt, recording consent to no, all or single tracker categories, querying accepted ones, and
 * toggling category groups.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.tracking.Category
import com.eltatia.shared.model.tracking.TrackerCategoryId

interface ITrackingService : IService {
    fun shouldDisplayTrackingConsent(): Boolean

    fun userHasConsentedCurrentVersion()

    suspend fun userHasConsentedNoTracker()

    suspend fun userHasConsentedToAllTrackers(trackerCategories: List<String>)

    suspend fun hasUserAcceptedTrackerCategory(trackerCategoryId: TrackerCategoryId): Boolean

    /**
     * Takes the category id as a plain String, unlike hasUserAcceptedTrackerCategory, which takes
     * a TrackerCategoryId.
     */
    suspend fun userHasChangedTrackerCategoryConsent(
        trackerCategoryId: String,
        isAccepted: Boolean
    )

    suspend fun acceptedTrackerCategoryIds(): List<String>

    suspend fun getTrackerCategories(): List<Category>

    fun setAllTrackerCategoriesEnabled(enabled: Boolean)

    fun setStatisticsCategoryEnabled(enabled: Boolean)

    fun setPersonalizedCategoryEnabled(enabled: Boolean)

    fun setTargetingCategoryEnabled(enabled: Boolean)
}
