/*
 * Manages locally stored vehicles and the currently selected one. Mutations write to the local
 * provider and then emit a VehicleAction on a shared flow. A collector started in init turns these
 * actions into updates of the selected-vehicle state flow. The selected id is persisted in
 * preferences and restored at startup. For Select, Deselect and Edit, the preference is written at
 * once while the state flow changes later in the collector. addVehicle sets both directly.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IVehicleService
import com.eltatia.local.ILocalVehicleProvider
import com.eltatia.shared.extension.coroutines.launch
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleAction
import fr.melteren.toolkit.extension.string.removeAccents
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class VehicleService @Inject constructor(
    private val localVehicleProvider: ILocalVehicleProvider,
    private val prefManager: IPrefManager,
    appCoroutineScope: CoroutineScope
) : IVehicleService {

    /**
     * Holds the currently selected vehicle, or null. It is written only by setKType and by
     * addVehicle.
     */
    private val selectedVehicleStateFlow: MutableStateFlow<Vehicle?> = MutableStateFlow(null)

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails. If the collector lags, the
     * oldest pending action is discarded.
     */
    private val vehicleActionSharedFlow = MutableSharedFlow<VehicleAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Restores the persisted selection on the IO dispatcher. Any failure clears the selection
        // instead of propagating.
        appCoroutineScope.launch {
            try {
                setKType(
                    withContext(Dispatchers.IO) {
                        localVehicleProvider.getVehicle(prefManager.selectedVehicleId)
                    }
                )
            } catch (e: Throwable) {
                setKType(null)
            }
        }
        appCoroutineScope.launch {
            // Edit compares against the persisted id, but Delete compares against the current
            // state value. Add and DeleteOld fall through to Unit.
            vehicleActionSharedFlow.collect { action ->
                when (action) {
                    is VehicleAction.Select -> setKType(action.vehicle)
                    is VehicleAction.Deselect -> setKType(null)
                    is VehicleAction.Edit -> {
                        if (prefManager.selectedVehicleId == action.vehicle.id) {
                            setKType(action.vehicle)
                        }
                    }
                    is VehicleAction.Delete -> {
                        if (selectedVehicleStateFlow.value?.id == action.vehicle.id) {
                            setKType(null)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override suspend fun getVehicles(): List<Vehicle> = localVehicleProvider.getVehicles()

    /**
     * The query is trimmed and split on whitespace, and a vehicle matches only if every word
     * matches some field. For example, "peugeot 2015" needs one field containing "peugeot" and one
     * containing "2015". A blank query gives the single word "", which every field contains, so
     * all vehicles are returned.
     */
    override suspend fun getSearchedVehicles(query: String): List<Vehicle> {
        return localVehicleProvider.getVehicles().filter { vehicle ->
            query.trim().split("\\s+".toRegex()).all { word ->
                matchWord(vehicle, word.removeAccents())
            }
        }
    }

    private fun matchWord(vehicle: Vehicle, word: String): Boolean {
        // Accents are removed from the descriptive fields but not from plate, VIN or identifier.
        // All fields match ignoring case except the formatted date.
        val registrationDate = vehicle.registrationDate?.toCustomString().orEmpty()
        return vehicle.plate.contains(word, ignoreCase = true)
                || vehicle.vin?.contains(word, ignoreCase = true) == true
                || vehicle.nationalIdentifier.contains(word, ignoreCase = true)
                || vehicle.model.name.removeAccents().contains(word, ignoreCase = true)
                || vehicle.brand.name.removeAccents().contains(word, ignoreCase = true)
                || vehicle.gearboxType.removeAccents().contains(word, ignoreCase = true)
                || vehicle.engine.sizeInCubicCentimeters.removeAccents().contains(word, ignoreCase = true)
                || vehicle.engineNumber?.removeAccents()?.contains(word, ignoreCase = true) == true
                || vehicle.engine.fuel.removeAccents().contains(word, ignoreCase = true)
                || vehicle.engine.power.removeAccents().contains(word, ignoreCase = true)
                || vehicle.engine.sizeInLitres.removeAccents().contains(word, ignoreCase = true)
                || registrationDate.contains(word)
    }

    override suspend fun addVehicle(vehicle: Vehicle) {
        // Stored copies are removed before the insert, so the new record is the only one with its
        // type and plate.
        deleteOldCopies(vehicle)
        // The returned vehicle, not the argument, is used for the event, the state and the
        // persisted id.
        localVehicleProvider.addVehicle(vehicle).run {
            vehicleActionSharedFlow.tryEmit(VehicleAction.Add(this))
            selectedVehicleStateFlow.value = this
            prefManager.selectedVehicleId = id
        }
    }

    override suspend fun editVehicle(vehicle: Vehicle) {
        deleteOldCopies(vehicle)
        // updatedAt is set on the argument before it is saved.
        vehicle.updatedAt = Date()
        localVehicleProvider.editVehicle(vehicle).also { newVehicle ->
            vehicleActionSharedFlow.tryEmit(VehicleAction.Edit(newVehicle))
        }
    }

    override suspend fun deleteVehicle(vehicle: Vehicle) {
        // Deselect is emitted before Delete when the deleted vehicle was selected.
        localVehicleProvider.deleteVehicle(vehicle)
        if (vehicle.id == prefManager.selectedVehicleId) {
            deselectVehicle()
        }
        vehicleActionSharedFlow.tryEmit(VehicleAction.Delete(vehicle))
    }

    override fun selectVehicle(vehicle: Vehicle) {
        // The state flow is updated later, when the collector handles Select, so
        // getSelectedVehicle may briefly return the previous vehicle.
        prefManager.selectedVehicleId = vehicle.id
        vehicleActionSharedFlow.tryEmit(VehicleAction.Select(vehicle))
    }

    override fun deselectVehicle() {
        prefManager.selectedVehicleId = null
        // With no current state no Deselect is emitted, though the persisted id is still cleared.
        selectedVehicleStateFlow.value?.let { vehicle ->
            vehicleActionSharedFlow.tryEmit(VehicleAction.Deselect(vehicle))
        }
    }

    override fun listenVehicleActions(): SharedFlow<VehicleAction> = vehicleActionSharedFlow.asSharedFlow()

    override fun getSelectedVehicle(): Vehicle? = selectedVehicleStateFlow.value

    override fun listenSelectedVehicle(): StateFlow<Vehicle?> = selectedVehicleStateFlow.asStateFlow()

    // Publishes the selected vehicle and reports its type id as the "ktype" user property.
    private fun setKType(vehicle: Vehicle?) {
        selectedVehicleStateFlow.value = vehicle
        Logger.userProperty("ktype", vehicle?.typeId?.string.orEmpty())
    }

    // Removes stored vehicles that duplicate the given one under another id.
    private suspend fun deleteOldCopies(newVehicle: Vehicle) {
        // Comparison uses isEqual (type and plate); the vehicle's own id is excluded so editing
        // does not delete the record itself. DeleteOld is emitted even when nothing was removed.
        getVehicles().filter { it.isEqual(newVehicle) && it.id != newVehicle.id }.forEach { vehicle ->
            localVehicleProvider.deleteVehicle(vehicle)
        }
        vehicleActionSharedFlow.tryEmit(VehicleAction.DeleteOld(newVehicle))
    }
}

// Two vehicles are considered copies when they share type and plate.
fun Vehicle.isEqual(other: Vehicle): Boolean =
    typeId == other.typeId && plate == other.plate
