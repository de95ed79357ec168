/*
 * Holds what the vehicle screens' tests share: the current test's application, the app's own
 * vehicle services from the graph, and the user's first steps done through those services, not
 * through the screens. chooseFrance must come before any MainActivity, and addByPlate runs its
 * work on IO and blocks until the car is in the garage. next builds the activity the app started
 * last from that intent, and it fails when a different activity was started.
 */
package com.eltatia.eltatia.scene.vehicle

import android.app.Activity
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.App
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.shared.model.Culture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the vehicle screens' tests share: the app's own services from its Hilt graph, the user's first choices, waiting for the screen. */
object VehicleScreens {

    /**
     * A getter, so each test sees its own application.
     */
    val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Looked up on each access, never cached across tests.
     */
    val vehicleService get() = Screens.graph(IVehicleService::class.java)

    /** France chosen at the first start (culture screen), then the plate-service check MainActivity runs on attach. */
    fun chooseFrance() {
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        // Runs the plate-service check that MainActivity runs when attached, so plate searches
        // work in these tests.
        runBlocking(Dispatchers.IO) { Screens.graph(IVehicleSearchService::class.java).checkPlateAntiScrapping() }
    }

    /** The vehicle the plate search finds, added to the garage as the plate tab adds it. */
    fun addByPlate(plate: String) = runBlocking(Dispatchers.IO) {
        // first() throws when the plate finds no vehicle; the found vehicle is also the result.
        Screens.graph(IVehicleSearchService::class.java).searchVehicleByPlate(plate).first().also { vehicleService.addVehicle(it) }
    }

    /** Starts the activity the app started last, as Android would. */
    fun <A : Activity> next(cls: Class<A>): A {
        // Reading the intent removes it from the queue, so each started activity is built only
        // once.
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, not ${cls.name}" }
        // setup() takes the activity through its lifecycle up to resume.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
