/*
 * Room DAO for the trackers table of AcceptedTrackerCategory rows. It supports single and bulk
 * insert-or-replace, lookup by id, full listing, single delete and clearing the table.
 */
package com.eltatia.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eltatia.local.model.AcceptedTrackerCategory

@Dao
interface TrackerCategoryDao
{
    // Each element is inserted with REPLACE, so duplicate keys in the list keep the last one
    // written.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTrackers(trackers: List<AcceptedTrackerCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTracker(tracker: AcceptedTrackerCategory)

    // Returns null when no tracker has that id.
    @Query("SELECT * FROM trackers WHERE id = :trackerId")
    operator fun get(trackerId: String): AcceptedTrackerCategory?

    @get:Query("SELECT * FROM trackers")
    val all: List<AcceptedTrackerCategory>

    // Removes all rows, leaving every later lookup by id null.
    @Query("DELETE FROM trackers")
    fun deleteAll()

    @Delete
    fun delete(tracker: AcceptedTrackerCategory)
}
