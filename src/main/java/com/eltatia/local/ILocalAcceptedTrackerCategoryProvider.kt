/*
 * Declares suspend operations to store, look up, list and remove accepted tracker categories by
 * their string id, one at a time or in bulk.
 */
package com.eltatia.local

import com.eltatia.local.model.AcceptedTrackerCategory

interface ILocalAcceptedTrackerCategoryProvider {
    suspend fun addAcceptedTrackerCategory(trackerCategoryId: String)
    suspend fun addAcceptedTrackerCategories(trackerCategoryIds: List<String>)
    suspend fun getAcceptedTrackerCategory(trackerCategoryId: String): AcceptedTrackerCategory?
    suspend fun getAllAcceptedTrackerCategories(): List<String>
    suspend fun deleteAcceptedTrackerCategory(trackerCategoryId: String)
    suspend fun deleteAll()
}
