/*
 * Room DAO for the vehicles table that LocalVehicleProvider uses for all its storage calls.
 */
package com.eltatia.local.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.eltatia.local.model.StoredVehicle

@Dao
interface VehicleDao {
    /**
     * Returns the inserted row id, which LocalVehicleProvider passes back to get to read the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(vehicle: StoredVehicle): Long?

    @Query("SELECT * FROM vehicles WHERE id = :id")
    operator fun get(id: Long?): StoredVehicle?

    @get:Query("SELECT * FROM vehicles")
    val all: List<StoredVehicle>

    /**
     * Deletes every vehicle row; after this, all returns an empty list.
     */
    @Query("DELETE FROM vehicles")
    fun deleteAll()

    @Delete
    fun delete(vehicle: StoredVehicle)
}
