/*
 * Checks how VehicleService keeps the selected vehicle in step with the stored vehicles and the
 * preferences. An in-memory Garage replaces local storage, and the selected id is read from real
 * shared preferences. The service runs on an unconfined scope. Selection changes arrive through a
 * flow, so each step waits for the expected value with awaitSelection before asserting.
 */
package com.eltatia.business.service.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eltatia.local.ILocalVehicleProvider
import com.eltatia.shared.manager.SharedPrefManager
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import com.eltatia.shared.model.vehicle.VehicleEngine
import com.eltatia.shared.model.vehicle.VehicleModel
import com.eltatia.shared.model.vehicle.VehicleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleServiceTest {

    private val prefManager = SharedPrefManager(ApplicationProvider.getApplicationContext())
    private val garage = Garage()

    private val clio = vehicle(id = 1, typeId = 100, plate = "AB-123-CD")
    private val golf = vehicle(id = 2, typeId = 200, plate = "EF-456-GH")

    /**
     * Starts the service with [selected] stored as the selection, once it has been read back.
     */
    private fun startService(selected: Vehicle): VehicleService {
        // Both vehicles are stored before the service starts, so the stored selection id can be
        // resolved at startup.
        garage.vehicles += listOf(clio, golf)
        prefManager.selectedVehicleId = selected.id
        // Unconfined runs the service's coroutines in the calling thread until they first suspend,
        // so no dispatcher has to be advanced.
        return VehicleService(garage, prefManager, CoroutineScope(Dispatchers.Unconfined)).also {
            it.awaitSelection(selected)
        }
    }

    @Test
    fun storedSelectionIsRestoredAtStart() {
        val service = startService(golf)
        assertEquals(golf, service.getSelectedVehicle())
    }

    @Test
    fun selectingAndDeletingTheSelectedVehicle() {
        val service = startService(golf)
        service.selectVehicle(clio)
        service.awaitSelection(clio)
        // The Clio's id is 1, so selecting it stores 1.
        assertEquals(1L, prefManager.selectedVehicleId)

        runBlocking { service.deleteVehicle(clio) }
        // Deleting the selected vehicle clears the selection in both the flow and the preferences.
        service.awaitSelection(null)
        assertNull(prefManager.selectedVehicleId)
        assertEquals(listOf(golf), garage.vehicles)
    }

    @Test
    fun deletingAnotherVehicleKeepsTheSelection() {
        val service = startService(golf)
        runBlocking { service.deleteVehicle(clio) }
        assertEquals(golf, service.getSelectedVehicle())
    }

    @Test
    fun addingACopyReplacesTheOldOneAndSelectsIt() {
        val service = startService(golf)
        // Same type and plate as the Clio: a copy, whatever its other fields.
        val clioAgain = vehicle(id = null, typeId = 100, plate = "AB-123-CD").copy(vin = "VF1")

        // The Garage gives the new vehicle id 3, one more than the highest stored id 2, and
        // removes the Clio with id 1 as its copy.
        runBlocking { service.addVehicle(clioAgain) }

        assertEquals(listOf(2L, 3L), garage.vehicles.map { it.id })
        assertEquals(3L, service.getSelectedVehicle()?.id)
        assertEquals(3L, prefManager.selectedVehicleId)
    }

    private fun VehicleService.awaitSelection(expected: Vehicle?) = runBlocking {
        // first skips emissions until one equals expected. The timeout turns a selection that
        // never arrives into a failure after 5 seconds instead of a hang.
        withTimeout(5_000) { listenSelectedVehicle().first { it == expected } }
    }

    /**
     * Only the id, type and plate vary between test vehicles; every other field is fixed.
     */
    private fun vehicle(id: Long?, typeId: Int, plate: String) = Vehicle(
        id = id,
        typeId = VehicleType.Id(typeId),
        brand = VehicleBrand(VehicleBrand.Id(1), "Brand"),
        model = VehicleModel(1, "Model", null),
        engine = VehicleEngine("1.5", "1.5 dCi", "Diesel", "2015", "2020", null, "90", "1461", "1.5"),
        registrationDate = null,
        vin = null,
        engineNumber = null,
        engineNumberVariants = emptyList(),
        gearboxType = "",
        gearboxTypes = emptySet(),
        nationalIdentifier = "",
        plate = plate
    )

    /**
     * The stored vehicles, in memory; added vehicles get the next id.
     */
    private class Garage : ILocalVehicleProvider {
        val vehicles = mutableListOf<Vehicle>()

        override suspend fun getVehicles(): List<Vehicle> = vehicles.toList()

        // Throws NoSuchElementException when no stored vehicle has the id.
        override suspend fun getVehicle(id: Long?): Vehicle = vehicles.first { it.id == id }

        // Example: with ids 1 and 2 stored, the new id is 3. An empty garage gives 1, and a stored
        // vehicle without an id counts as 0.
        override suspend fun addVehicle(vehicle: Vehicle): Vehicle =
            vehicle.copy(id = (vehicles.maxOfOrNull { it.id ?: 0 } ?: 0) + 1).also { vehicles += it }

        override suspend fun editVehicle(vehicle: Vehicle): Vehicle = vehicle

        override suspend fun deleteVehicle(vehicle: Vehicle) {
            vehicles.removeAll { it.id == vehicle.id }
        }
    }
}
