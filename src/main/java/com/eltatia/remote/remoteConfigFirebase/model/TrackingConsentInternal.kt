/*
 * Holds the remote tracking-consent payload and turns it into the shared TrackingConsent model for
 * one culture. Categories are stored per language code, while trackers form one flat list linked
 * to categories by id. The conversion picks the culture's category list and attaches the matching
 * trackers to each category.
 */
package com.eltatia.remote.remoteConfigFirebase.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.tracking.Category
import com.eltatia.shared.model.tracking.Tracker
import com.eltatia.shared.model.tracking.TrackingConsent
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class TrackingConsentInternal(
    @JsonProperty("categories")
    val categories: HashMap<String, List<TrackerCategoryInternal>>? = null,
    @JsonProperty("trackers")
    val trackers: List<TrackerInternal>? = null,
    @JsonProperty("version")
    val version: Int? = null,
) : Serializable {
    companion object {
        // Builds the consent for the culture's language, keeping only categories that have at least one tracker.
        internal fun initTrackingConsent(
            trackingConsentInternal: TrackingConsentInternal,
            culture: Culture,
        ): TrackingConsent {
            val categories = mutableListOf<Category>()
            // A null map or a language with no entry gives null here, so the result then has no
            // categories.
            val categoriesSource = trackingConsentInternal.categories?.get(
                culture.language.maCode
            )
            val trackersSource = trackingConsentInternal.trackers
            val version = trackingConsentInternal.version
            categoriesSource?.forEach {
                // Trackers match when categoryId equals the category key exactly, and two null ids
                // also match; a missing name or url becomes an empty string.
                val trackersDestination = trackersSource?.filter { tracker ->
                    tracker.categoryId == it.key
                }?.map { tracker ->
                    Tracker(
                        name = tracker.name.orEmpty(),
                        url = tracker.url.orEmpty(),
                    )
                }
                // Example: with categories A and B and trackers only under A, only A becomes a
                // Category and B is dropped.
                if (!trackersDestination.isNullOrEmpty()) {
                    // Every category starts not accepted, a null required flag counts as unlocked,
                    // and null texts become empty strings.
                    categories.add(
                        Category(
                            id = it.key.orEmpty(),
                            name = it.title.orEmpty(),
                            description = it.description.orEmpty(),
                            isLocked = it.isLocked ?: false,
                            isAccepted = false,
                            trackers = trackersDestination
                        )
                    )
                }
            }
            // A missing version becomes 0, and categories keep the order of the source list.
            return TrackingConsent(
                categories = categories,
                version = version ?: 0
            )
        }
    }
}
