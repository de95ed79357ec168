/*
 * Follows the vehicle banner above home through the changes in the garage, using the
 * VehicleScreens helpers. The banner shows the add text with no car, and the name of the selected
 * car once one is added. Each later addition becomes the selected car. Deleting the selected car
 * brings the add text back. Each change reaches the banner asynchronously, so every check waits.
 */
package com.eltatia.eltatia.scene.vehicle

import android.content.Intent
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.scene.vehicle.list.VehicleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The banner over home asks for a vehicle, shows the selected one and follows the selection; tapping it opens the garage. */
@RunWith(AppGraphTest.Runner::class)
class VehicleFragmentTest {

    @Test
    fun theBannerShowsTheSelectedVehicle() {
        VehicleScreens.chooseFrance()
        // Built from an explicit intent, after the culture has been chosen.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(VehicleScreens.app, MainActivity::class.java)).setup().get()
        // The banner is the fragment in the mainVehicle container.
        val banner = main.supportFragmentManager.findFragmentById(R.id.mainVehicle) as VehicleFragment
        val addText = main.getString(R.string.vehicleListAdd)
        until("the add-a-vehicle text") { banner.binding.vehicleInfo.titleLabel.text == addText }

        VehicleScreens.addByPlate("AB-123-CD")
        // The text changes once the added car is selected.
        until("the Peugeot") { banner.binding.vehicleInfo.titleLabel.text == "Peugeot 208 I" }

        VehicleScreens.addByPlate("EF-456-GH")
        // The second car added replaces the first as the selected car.
        until("the Golf") { banner.binding.vehicleInfo.titleLabel.text == "Volkswagen Golf VII" }

        banner.binding.vehicleSelectedLayout.performClick()
        // A tap on the banner opens the garage list.
        assertEquals(VehicleListActivity::class.java.name, shadowOf(VehicleScreens.app).nextStartedActivity.component?.className)

        // Deletes the selected car on IO and blocks until it is gone; the !! fails the test if no
        // car is selected.
        runBlocking(Dispatchers.IO) { VehicleScreens.vehicleService.run { deleteVehicle(getSelectedVehicle()!!) } }
        until("the add-a-vehicle text again") { banner.binding.vehicleInfo.titleLabel.text == addText }
    }
}
