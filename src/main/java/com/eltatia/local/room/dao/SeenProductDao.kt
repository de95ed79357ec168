/*
 * Keeps the list of seen products newest first. Adding a product whose key already exists replaces
 * its row, which updates its viewDate.
 */
package com.eltatia.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eltatia.local.model.LocalSeenProduct

@Dao
interface SeenProductDao {
    @Query(value = "SELECT * FROM LocalSeenProduct ORDER BY viewDate DESC")
    suspend fun getLastSeenProducts(): List<LocalSeenProduct>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSeenProduct(localSeenProduct: LocalSeenProduct)

    /**
     * Room deletes the row by primary key; a missing row is ignored.
     */
    @Delete
    suspend fun deleteSeenProduct(localSeenProduct: LocalSeenProduct)
}
