/*
 * Every test starts in the garage: @Before chooses France, clicks addVehicleCL and keeps the
 * AddVehicleActivity that started next as screen. search checks that the button is disabled while
 * the plate is empty, then types the plate and clicks. Each test then waits for one outcome: the
 * screen finishing with its vehicle selected, the not-found dialog among its fragments, or a
 * SearchVehicleActivity listing two rows.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate

import android.content.Intent
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.vehicle.VehicleScreens
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.scene.vehicle.add.AddVehicleActivity
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleActivity
import com.eltatia.eltatia.scene.vehicle.list.VehicleListActivity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Garage → add → plate tab (France): a known plate adds and selects its vehicle; an unknown one shows the not-found dialog. */
@RunWith(AppGraphTest.Runner::class)
class VehiclePlateFragmentTest {

    private lateinit var screen: AddVehicleActivity

    @Before
    fun openThePlateTab() {
        VehicleScreens.chooseFrance()
        val garage = Robolectric.buildActivity(VehicleListActivity::class.java,
            Intent(VehicleScreens.app, VehicleListActivity::class.java)).setup().get()
        garage.findViewById<android.view.View>(R.id.addVehicleCL).performClick()
        // No tab is tapped, so the tests rely on the plate tab being the one open when the add
        // screen starts.
        screen = VehicleScreens.next(AddVehicleActivity::class.java)
    }

    private fun search(plate: String) {
        val button = screen.findViewById<android.view.View>(R.id.plateButton)
        assertFalse("an empty plate can't be searched", button.isEnabled)
        screen.findViewById<EditText>(R.id.plateEdit).setText(plate)
        button.performClick()
    }

    @Test
    fun aKnownPlateAddsAndSelectsItsVehicle() {
        search("AB-123-CD")
        until("the screen closed") { screen.isFinishing }
        assertEquals(11001, VehicleScreens.vehicleService.getSelectedVehicle()?.typeId?.int)
    }

    @Test
    fun anUnknownPlateShowsTheNotFoundDialog() {
        search("ZZ-999-ZZ")
        until("the dialog") { screen.supportFragmentManager.fragments.any { it is VehiclePlateNotFoundDialog } }
        // Unlike the known plate, the not-found case leaves the add screen open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPlateOfTwoVehiclesOffersBoth() {
        search("EF-456-GH")
        until("the choice") { shadowOf(VehicleScreens.app).peekNextStartedActivity() != null }
        val choice = VehicleScreens.next(SearchVehicleActivity::class.java)
        until("two candidates") { choice.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchVehicleList).adapter?.itemCount == 2 }
        // With two candidates no vehicle is selected yet; the choice is left to the search screen.
        assertTrue(VehicleScreens.vehicleService.getSelectedVehicle() == null)
    }
}
