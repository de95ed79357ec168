/*
 * Consent configuration: categories keyed by language code, all trackers, and a version number.
 */
package com.eltatia.eltatia.model

import java.io.Serializable

data class TrackingConsent(
    val TrackerCategories: HashMap<String, List<TrackerCategory>> = hashMapOf(),
    val trackers: List<Tracker> = arrayListOf(),
    val version: Int = 0
) : Serializable
