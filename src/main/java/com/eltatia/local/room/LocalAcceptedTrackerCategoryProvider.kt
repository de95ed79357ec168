/*
 * Exposes the accepted-tracker-category table through plain string ids. Writes wrap each id in an
 * AcceptedTrackerCategory record before handing it to the DAO, and reads turn records back into
 * ids, so callers never build records themselves.
 */
package com.eltatia.local.room

import com.eltatia.local.ILocalAcceptedTrackerCategoryProvider
import com.eltatia.local.model.AcceptedTrackerCategory

import javax.inject.Inject

class LocalAcceptedTrackerCategoryProvider @Inject constructor(db: Database) : ILocalAcceptedTrackerCategoryProvider {

    /**
     * The DAO is fetched once at construction and reused for every call.
     */
    private val dao = db.trackerCategoryDao()

    override suspend fun addAcceptedTrackerCategory(trackerCategoryId: String) {
        dao.addTracker(AcceptedTrackerCategory.create(trackerCategoryId))
    }

    override suspend fun addAcceptedTrackerCategories(trackerCategoryIds: List<String>) {
        // An empty list is passed through to the DAO as an empty batch.
        dao.addTrackers(trackerCategoryIds.map { AcceptedTrackerCategory.create(it) })
    }

    override suspend fun deleteAcceptedTrackerCategory(trackerCategoryId: String) {
        // Builds a record from the id only, so the DAO has to match the row by that id, the
        // table's primary key.
        dao.delete(AcceptedTrackerCategory.create(trackerCategoryId))
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun getAcceptedTrackerCategory(trackerCategoryId: String): AcceptedTrackerCategory? {
        return dao.get(trackerCategoryId)
    }

    override suspend fun getAllAcceptedTrackerCategories(): List<String> {
        // Returns only the ids, in whatever order the DAO returns the rows.
        return dao.getAll().map { it.trackerCategoryId }
    }

}
