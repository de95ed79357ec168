/*
 * Gives access to stored OBD history rows. An insert with an existing primary key replaces that
 * row instead of failing.
 */
package com.eltatia.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eltatia.local.model.StoredOBD

@Dao
interface OBDHistoryDao {
    @Query(value = "SELECT * FROM StoredOBD")
    suspend fun getAll(): List<StoredOBD>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addHistory(history: StoredOBD)
}
