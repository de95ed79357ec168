/*
 * Stores which tracker categories are accepted. Rows can be read all at once or by id and added
 * one by one or in a batch. They can be removed singly or all together.
 */
package com.eltatia.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eltatia.local.model.AcceptedTrackerCategory

@Dao
interface TrackerCategoryDao {
    /**
     * Returns an empty list when nothing is stored.
     */
    @Query(value = "SELECT * FROM AcceptedTrackerCategory")
    suspend fun getAll(): List<AcceptedTrackerCategory>

    /**
     * Null when no row has this id.
     */
    @Query(value = "SELECT * FROM AcceptedTrackerCategory WHERE trackerCategoryId = :trackerId")
    suspend fun get(trackerId: String): AcceptedTrackerCategory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTrackers(trackers: List<AcceptedTrackerCategory>)

    /**
     * Re-adding a category with the same id overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTracker(tracker: AcceptedTrackerCategory)

    /**
     * Matches by primary key, so only the identity of the passed object matters.
     */
    @Delete
    suspend fun delete(tracker: AcceptedTrackerCategory)

    /**
     * Clears every accepted category in one statement, unlike delete, which removes one row.
     */
    @Query(value = "DELETE FROM AcceptedTrackerCategory")
    suspend fun deleteAll()
}
