/*
 * Room DAO for the obdHistory table that can insert or replace one entry, clear the table, or read
 * every row.
 */
package com.eltatia.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eltatia.local.model.StoredOBD

@Dao
interface OBDHistoryDao
{
    // REPLACE overwrites an existing row with the same primary key instead of failing.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHistory(history: StoredOBD)

    @Query("DELETE FROM obdHistory")
    fun deleteAll()

    @get:Query("SELECT * FROM obdHistory")
    val all: List<StoredOBD>
}
