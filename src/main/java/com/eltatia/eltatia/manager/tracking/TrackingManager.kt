/*
 * Builds the data for the tracking-consent screen by joining the remote consent configuration with
 * the tracker category ids that the tracking service reports as accepted, filtered by the user's
 * culture. It keeps the last known remote consent in memory, seeded from local config at
 * construction. shouldDisplayTrackingConsent therefore compares against whichever version was
 * loaded most recently. The statistics choice is written to preferences, and
 * setStatisticsCategoryEnabled also reports it to analytics.
 */
package com.eltatia.eltatia.manager.tracking

import android.content.Context

import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.model.TrackingConsent
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.tracking.Category
import com.eltatia.shared.model.tracking.TrackerCategoryId

import io.reactivex.Single

import javax.inject.Inject

class TrackingManager @Inject constructor(
    val context: Context,
    val prefManager: IPrefManager,
    val remoteConfigManager: IRemoteConfigManager,
    val trackingService: ITrackingService,
    val analyticsManager: IAnalyticsManager
) : ITrackingManager {

    /**
     * Starts from the locally stored consent and is replaced on each remote fetch in
     * getTrackerCategories, so version checks made before a fetch use local data.
     */
    private var remoteTrackingConsent: TrackingConsent = remoteConfigManager.getTrackingConsent().localData

    private val culture: Culture
        get() = prefManager.getCulture()

    /**
     * For example, a consented version of 2 and a cached version of 3 gives true, while equal
     * versions give false.
     */
    override fun shouldDisplayTrackingConsent(): Boolean =
        prefManager.getConsentedTrackingVersion() < remoteTrackingConsent.version

    override fun getTrackerCategories(): Single<com.eltatia.shared.model.tracking.TrackingConsent> =
        remoteConfigManager.getTrackingConsent().remoteData
            .flatMap { consent ->
                remoteTrackingConsent = consent
                // The cache is updated before the accepted ids are requested, so it holds the new
                // remote data even if that second call fails.
                trackingService.acceptedTrackerCategoryIds().map { Pair(it, consent) }
            }
            .map { (accepted, remote) ->
                val list = mutableListOf<Category>()

                // Categories are looked up by the culture's language maCode; a missing key yields
                // an empty category list carrying the remote version.
                remote.TrackerCategories[culture.language.maCode]?.forEach { category ->
                    val trackers = remoteTrackingConsent.trackers.filter { it.category_id == category.id }.map { tracker ->
                        com.eltatia.shared.model.tracking.Tracker(
                            tracker.name ?: "",
                            tracker.url ?: ""
                        )
                    }
                    val isAccepted = accepted.contains(category.id)

                    // Runs for the statistics category even when that category is dropped below
                    // for having no trackers; it only persists the value and does not notify
                    // analytics.
                    if (TrackerCategoryId.STATISTICS.name == category.id) {
                        prefManager.setStatisticsCategoryEnabled(isAccepted)
                    }

                    // Categories without any tracker are left out of the result.
                    if (trackers.isNotEmpty()) {
                        list.add(
                            Category(
                                id = category.id ?: "",
                                name = category.name ?: "",
                                description = category.description ?: "",
                                isMandatory = category.required ?: false,
                                isAccepted = isAccepted,
                                trackers = trackers
                            )
                        )
                    }
                }
                com.eltatia.shared.model.tracking.TrackingConsent(list, remote.version)
            }

    /**
     * The preference is written first, then analytics is told.
     */
    override fun setStatisticsCategoryEnabled(enabled: Boolean) {
        prefManager.setStatisticsCategoryEnabled(enabled)
        analyticsManager.userHasEnabledAnalyticsCategory(enabled)
    }
}
