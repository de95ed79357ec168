package com.eltatia.eltatia.scene.vehicle

import android.app.Activity
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.App
import com.eltatia.eltatia.UserSteps
import com.eltatia.shared.model.Culture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the vehicle screens' tests share: the app's own services from its Hilt graph, the user's first choices, waiting for the screen. */
object VehicleScreens {

    val app get() = RuntimeEnvironment.getApplication() as App

    /** A singleton of the app's Hilt graph, as the screens get it. */
    fun <T> graph(type: Class<T>): T {
        val component = app.generatedComponent()
        val provider = component.javaClass.declaredMethods.first { it.parameterCount == 0 && it.returnType == type }
        provider.isAccessible = true
        @Suppress("UNCHECKED_CAST") return provider.invoke(component) as T
    }

    val vehicleService get() = graph(IVehicleService::class.java)

    /** France chosen at the first start (culture screen), then the plate-service check MainActivity runs on attach. */
    fun chooseFrance() {
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        runBlocking(Dispatchers.IO) { graph(IVehicleSearchService::class.java).checkPlateAntiScrapping() }
    }

    /** The vehicle the plate search finds, added to the garage as the plate tab adds it. */
    fun addByPlate(plate: String) = runBlocking(Dispatchers.IO) {
        graph(IVehicleSearchService::class.java).searchVehicleByPlate(plate).first().also { vehicleService.addVehicle(it) }
    }

    /** Starts the activity the app started last, as Android would. */
    fun <A : Activity> next(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
