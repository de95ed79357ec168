/*
 * Records the user's tracking consent in two places: accepted category ids go to a local store,
 * and the consented version and three category switches go to preferences. Each consent action
 * stamps the version from the locally held remote consent for the current culture. A later, higher
 * remote version therefore makes shouldDisplayTrackingConsent true again. getTrackerCategories
 * fetches the remote category list and reconciles it with the local acceptances. It also syncs the
 * matching preference switches and marks each category accepted or not.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.ITrackingService
import com.eltatia.local.ILocalAcceptedTrackerCategoryProvider
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.tracking.Category
import com.eltatia.shared.model.tracking.TrackerCategoryId
import com.eltatia.shared.model.tracking.TrackingConsent

import javax.inject.Inject

class TrackingService @Inject constructor(
    private val localAcceptedTrackerCategoryProvider: ILocalAcceptedTrackerCategoryProvider,
    private val prefManager: IPrefManager,
    private val remoteConfigProvider: IRemoteConfigProvider
) : ITrackingService {

    /**
     * Read again on every access for the culture in preferences, and takes the local value rather
     * than calling remote().
     */
    private val remoteTrackingConsent: TrackingConsent
        get() = remoteConfigProvider.getTrackingConsent(prefManager.culture).local

    override suspend fun userHasChangedTrackerCategoryConsent(
        trackerCategoryId: String,
        isAccepted: Boolean
    ) {
        if (isAccepted) localAcceptedTrackerCategoryProvider.addAcceptedTrackerCategory(trackerCategoryId)
        else localAcceptedTrackerCategoryProvider.deleteAcceptedTrackerCategory(trackerCategoryId)
    }

    override fun userHasConsentedCurrentVersion() {
        prefManager.consentedTrackingVersion = remoteTrackingConsent.version
    }

    override suspend fun userHasConsentedToAllTrackers(trackerCategories: List<String>) {
        // Stamping the current version makes shouldDisplayTrackingConsent return false until the
        // remote version rises.
        prefManager.consentedTrackingVersion = remoteTrackingConsent.version
        localAcceptedTrackerCategoryProvider.addAcceptedTrackerCategories(trackerCategories)
    }

    override suspend fun userHasConsentedNoTracker() {
        prefManager.consentedTrackingVersion = remoteTrackingConsent.version
        // Only the stored acceptances are cleared; the three preference switches keep their
        // values.
        localAcceptedTrackerCategoryProvider.deleteAll()
    }

    override suspend fun hasUserAcceptedTrackerCategory(trackerCategoryId: TrackerCategoryId): Boolean {
        val acceptedTrackerCategory =
            localAcceptedTrackerCategoryProvider.getAcceptedTrackerCategory(trackerCategoryId.name)

        // A category counts as accepted exactly when the store returns a record for its name.
        return acceptedTrackerCategory != null
    }

    override suspend fun acceptedTrackerCategoryIds(): List<String> {
        return localAcceptedTrackerCategoryProvider.getAllAcceptedTrackerCategories()
    }

    override fun shouldDisplayTrackingConsent(): Boolean {
        // For example, consented version 2 against remote version 3 shows the consent screen,
        // while equal versions do not.
        return prefManager.consentedTrackingVersion < remoteTrackingConsent.version
    }

    override suspend fun getTrackerCategories(): List<Category> {
        // This local value shadows the property of the same name and is fetched through remote()
        // rather than read from local.
        val remoteTrackingConsent = remoteConfigProvider.getTrackingConsent(prefManager.culture).remote()

        val acceptedCategories = acceptedTrackerCategoryIds()
        remoteTrackingConsent.categories.forEach {
            val accepted = acceptedCategories.contains(it.id)

            // Only these three ids drive a preference switch; any other id is just marked on the
            // returned list.
            when (it.id) {
                "STATISTICS" -> setStatisticsCategoryEnabled(
                    accepted
                )
                "TARGETING" -> setTargetingCategoryEnabled(
                    accepted
                )
                "PERSONALISED" -> setPersonalizedCategoryEnabled(
                    accepted
                )
            }

            // The category objects are changed in place, so the returned list carries each
            // acceptance flag.
            it.isAccepted = accepted
        }

        return remoteTrackingConsent.categories
    }

    override fun setAllTrackerCategoriesEnabled(enabled: Boolean) {
        setStatisticsCategoryEnabled(enabled)
        setTargetingCategoryEnabled(enabled)
        setPersonalizedCategoryEnabled(enabled)
    }

    override fun setStatisticsCategoryEnabled(enabled: Boolean) {
        prefManager.isStatisticsCategoryEnabled = enabled
    }

    override fun setTargetingCategoryEnabled(enabled: Boolean) {
        prefManager.isTargetingCategoryEnabled = enabled
    }

    override fun setPersonalizedCategoryEnabled(enabled: Boolean) {
        prefManager.isPersonalizedCategoryEnabled = enabled
    }
}
