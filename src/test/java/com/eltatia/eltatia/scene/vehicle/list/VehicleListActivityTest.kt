/*
 * Adds two vehicles by plate through VehicleScreens, opens the garage and waits for its rows. It
 * taps the second row to change the selection, opens that row's delete control and confirms the
 * latest AlertDialog, then reads the stored vehicles back from the service.
 */
package com.eltatia.eltatia.scene.vehicle.list

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.vehicle.VehicleScreens
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.model.titleModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The garage lists the stored vehicles, newest first, the selected one opened; a tap selects another; delete asks first. */
@RunWith(AppGraphTest.Runner::class)
class VehicleListActivityTest {

    @Test
    fun selectAnotherVehicleThenDeleteIt() {
        VehicleScreens.chooseFrance()
        VehicleScreens.addByPlate("AB-123-CD")
        VehicleScreens.addByPlate("EF-456-GH")
        val service = VehicleScreens.vehicleService
        val garage = Robolectric.buildActivity(VehicleListActivity::class.java,
            Intent(VehicleScreens.app, VehicleListActivity::class.java)).setup().get()
        val list = garage.findViewById<RecyclerView>(R.id.vehicleList)
        // The adapter counts three items for the two vehicles, so one item is not a vehicle row;
        // after the delete below the count falls to 2.
        until("two vehicles") { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals("Volkswagen Golf VII", Screens.texts(list).first())

        // The Peugeot, second row, is not the selected one: tapping it selects it.
        list.scrollToPosition(1)
        until("the Peugeot's row") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until("the Peugeot selected") { service.getSelectedVehicle()?.typeId?.int == 11001 }

        until("the Peugeot's row opened") { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.view.View>(R.id.itemVehicleDelete) != null }
        // The holder at position 1 is fetched again rather than kept, since RecyclerView can
        // rebind or replace it after the selection changes.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.itemVehicleDelete).performClick()
        // getLatestDialog returns the last dialog Robolectric saw; the cast fails if that is not
        // an androidx AlertDialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("the Peugeot deleted") { list.adapter?.itemCount == 2 }
        // runBlocking wraps the suspend getVehicles; titleModel gives the text compared with the
        // one remaining vehicle.
        assertEquals(listOf("Volkswagen Golf VII"), runBlocking { service.getVehicles() }.map { it.titleModel })
    }
}
