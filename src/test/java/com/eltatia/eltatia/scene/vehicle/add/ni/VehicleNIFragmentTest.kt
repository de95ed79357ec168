/*
 * Opens AddVehicleActivity after chooseFrance and taps its third tab. It then types an identifier
 * into niContent2 and clicks niButton, waits for an activity start, and reads the Vehicle
 * serialized into that intent's extra.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.vehicle.VehicleScreens
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.scene.vehicle.add.AddVehicleActivity
import com.eltatia.eltatia.scene.vehicle.bme.BMEActivity
import com.eltatia.shared.model.vehicle.Vehicle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Add → NI tab (France): the identifier finds its vehicle; it has no registration date, so the date is asked next (BME). */
@RunWith(AppGraphTest.Runner::class)
class VehicleNIFragmentTest {

    @Test
    fun theIdentifierFindsItsVehicleThenAsksItsDate() {
        VehicleScreens.chooseFrance()
        val screen = Robolectric.buildActivity(AddVehicleActivity::class.java,
            Intent(VehicleScreens.app, AddVehicleActivity::class.java)).setup().get()
        val tabs = screen.findViewById<RecyclerView>(R.id.addVehicleSelector)
        assertEquals(3, tabs.adapter?.itemCount)
        // Position 2 is the last of the three tabs counted above; the main looper is idled so the
        // tab switch is done before niContent2 is looked up.
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        screen.findViewById<EditText>(R.id.niContent2).setText("MPE1234AB567")
        screen.findViewById<android.view.View>(R.id.niButton).performClick()
        // peek leaves the intent queued, so nextStartedActivity below still returns it.
        until("the date step") { shadowOf(VehicleScreens.app).peekNextStartedActivity() != null }

        val intent = shadowOf(VehicleScreens.app).nextStartedActivity
        assertEquals(BMEActivity::class.java.name, intent.component?.className)
        // The class-taking getSerializableExtra is the typed form from API 33; !! fails the test
        // if the extra is absent.
        val found = intent.getSerializableExtra(BMEActivity.RESULT_EXTRA_EXISTING_VEHICLE, Vehicle::class.java)!!
        assertEquals(11003, found.typeId.int)
        assertNull(found.registrationDate)
    }
}
