/*
 * Wraps the Room VehicleDao in RxJava types so vehicle storage runs lazily. Each DAO call runs
 * when the returned Single or Completable is subscribed, on the subscriber's thread. Rows are
 * converted with StoredVehicle.create on the way in and toVehicle on the way out. Adding and
 * editing both go through addOrUpdate.
 */
package com.eltatia.local

import com.eltatia.local.dao.VehicleDao
import com.eltatia.local.model.StoredVehicle
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.vehicle.Vehicle

import io.reactivex.Completable
import io.reactivex.Single

internal class LocalVehicleProvider(db: Database): ILocalVehicleProvider
{
    private val dao = db.vehicleDao()

    override fun getVehicles(): Single<List<Vehicle>>
    {
        // Reads the whole table at subscription; an empty table yields an empty list rather than
        // an error.
        return Single.create {
            it.onSuccess(dao.all.map {
                s -> s.toVehicle()
            })
        }
    }

    // Exceptions thrown by the DAO inside create reach the subscriber as onError.
    override fun addVehicle(vehicle: Vehicle): Single<Vehicle>
    {
        return Single.create {
            val result = addOrUpdate(vehicle)
            if (result != null) it.onSuccess(result)
            else it.onError(Error.NotFoundError("Couldn't add vehicle"))
        }
    }

    // Same path as addVehicle: the REPLACE insert overwrites a row with the same key, so an edit
    // is a re-insert.
    override fun editVehicle(vehicle: Vehicle): Single<Vehicle>
    {
        return Single.create {
            val result = addOrUpdate(vehicle)
            if (result != null) it.onSuccess(result)
            else it.onError(Error.NotFoundError("Couldn't edit vehicle ${vehicle.id}"))
        }
    }

    override fun deleteVehicle(vehicle: Vehicle): Completable
    {
        return Completable.create {
            // Room's @Delete matches by the entity's primary key; when no row matches, this still
            // completes.
            dao.delete(StoredVehicle.create(vehicle))
            it.onComplete()
        }
    }

    fun deleteAll(): Completable
    {
        return Completable.create {
            dao.deleteAll()
            it.onComplete()
        }
    }

    // A null id becomes "WHERE id = NULL", which matches no row in SQL, so it ends in
    // NotFoundError.
    override fun getVehicle(id: Long?): Single<Vehicle>
    {
        return Single.create {
            dao.get(id)?.toVehicle()?.let {vehicle ->
                it.onSuccess(vehicle)
            } ?: it.onError(Error.NotFoundError("Vehicle $id does not exist"))
        }
    }

    private fun addOrUpdate(vehicle: Vehicle): Vehicle?
    {
        // Re-reads by the id the insert reported, so the caller gets the stored row; a null or
        // unmatched id makes the result null.
        val id = dao.add(StoredVehicle.create(vehicle))
        return dao.get(id)?.toVehicle()
    }
}
