/*
 * Converts between the domain Vehicle and the stored StoredVehicle through the database's
 * VehicleDao. Lookups and writes that produce no vehicle raise Error.NotFoundError instead of
 * returning null.
 */
package com.eltatia.local.room

import com.eltatia.local.ILocalVehicleProvider
import com.eltatia.local.model.StoredVehicle
import com.eltatia.local.room.dao.VehicleDao
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.vehicle.Vehicle
import javax.inject.Inject

class LocalVehicleProvider @Inject constructor(db: Database) : ILocalVehicleProvider {
    private val dao: VehicleDao = db.vehicleDao()

    /**
     * Rows whose conversion yields null are skipped, so one bad row does not fail the whole list.
     */
    override suspend fun getVehicles(): List<Vehicle> = dao.getAll().mapNotNull { it.toVehicle() }

    /**
     * A null id is passed to the DAO unchanged; if no row comes back, the caller gets
     * NotFoundError.
     */
    override suspend fun getVehicle(id: Long?): Vehicle = dao.get(id)?.toVehicle() ?: throw Error.NotFoundError("Vehicle $id does not exist")

    /**
     * Adding and editing share addOrUpdate, so a failed read-back surfaces as NotFoundError in
     * both.
     */
    override suspend fun addVehicle(vehicle: Vehicle): Vehicle = addOrUpdate(vehicle) ?: throw Error.NotFoundError("Couldn't add vehicle")

    override suspend fun editVehicle(vehicle: Vehicle): Vehicle =
        addOrUpdate(vehicle) ?: throw Error.NotFoundError("Couldn't edit vehicle ${vehicle.id}")

    override suspend fun deleteVehicle(vehicle: Vehicle) = dao.delete(StoredVehicle.create(vehicle))

    // Stores the vehicle, then reads it back through the row id returned by the insert
    private suspend fun addOrUpdate(vehicle: Vehicle): Vehicle? {
        val rowId = dao.add(StoredVehicle.create(vehicle))
        return dao.get(rowId)?.toVehicle()
    }
}
