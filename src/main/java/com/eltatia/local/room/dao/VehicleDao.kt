/*
 * Saves and reads stored vehicles by id; an insert with an existing key replaces that row.
 */
package com.eltatia.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eltatia.local.model.StoredVehicle

@Dao
interface VehicleDao {
    @Query(value = "SELECT * FROM StoredVehicle")
    suspend fun getAll(): List<StoredVehicle>

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vehicle: StoredVehicle): Long

    /**
     * IS compares like = for non-null values, but a null id matches rows whose id is null instead
     * of matching none.
     */
    @Query(value = "SELECT * FROM StoredVehicle WHERE id IS :id")
    suspend fun get(id: Long?): StoredVehicle?

    @Delete
    suspend fun delete(vehicle: StoredVehicle)
}
