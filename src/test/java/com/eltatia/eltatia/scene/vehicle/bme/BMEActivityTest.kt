/*
 * Opens AddVehicleActivity, taps its second tab and clicks genericAdd, then builds BMEActivity by
 * hand from the intent the add screen started for a result. The tap helper walks the five steps by
 * their labels. When BME finishes, its result code and intent are handed back with receiveResult,
 * and the test then waits for the add screen to close and reads the selected vehicle.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.vehicle.VehicleScreens
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.scene.vehicle.add.AddVehicleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Add → generic tab → brand, model, engine (Algolia facets and hits), year, month: the vehicle is added and selected. */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "h1000dp") // the twelve months in view
class BMEActivityTest {

    /** Taps the row of [list] showing [text], once the step has shown it. */
    private fun RecyclerView.tap(text: String) {
        // Only rows attached to the RecyclerView are searched, which is why the screen height is
        // raised; a label found in none of the four text ids never matches.
        fun row(): View? = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { r -> listOf(R.id.bmeBrandName, R.id.bmeModelName, R.id.bmeEngineName, R.id.bmeDate).any { r.findViewById<TextView>(it)?.text == text } }
        until(text) { row() != null }
        // row() runs again after the wait instead of reusing a view, so the click goes to the row
        // as it stands at that moment.
        row()!!.performClick()
    }

    @Test
    fun brandModelEngineAndDateAddTheVehicle() {
        VehicleScreens.chooseFrance()
        val screen = Robolectric.buildActivity(AddVehicleActivity::class.java,
            Intent(VehicleScreens.app, AddVehicleActivity::class.java)).setup().get()
        screen.findViewById<RecyclerView>(R.id.addVehicleSelector).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.genericAdd).performClick()

        // Robolectric records this start without launching it, so BME is built from the recorded
        // intent.
        val bmeIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val bme = Robolectric.buildActivity(BMEActivity::class.java, bmeIntent).setup().get()
        val list = bme.findViewById<RecyclerView>(R.id.bmeList)
        listOf("Peugeot", "208", "1.2 VTi 82", "2015", "Juin").forEach { list.tap(it) } // months in the culture's language
        until("the vehicle chosen") { bme.isFinishing }

        shadowOf(screen).receiveResult(bmeIntent, shadowOf(bme).resultCode, shadowOf(bme).resultIntent)
        val service = VehicleScreens.vehicleService
        until("the add screen closed") { screen.isFinishing }
        val added = checkNotNull(service.getSelectedVehicle()) { "the screen closed before the vehicle was added and selected" }
        assertEquals(11001, added.typeId.int)
        // Juin is the sixth month, so the date is stored as month 6 of 2015.
        assertEquals(listOf(6, 2015), added.registrationDate!!.let { listOf(it.month, it.year) })
    }
}
