package com.eltatia.eltatia.scene.vehicle

import android.app.Activity
import android.os.Looper
import android.view.View
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.App
import com.eltatia.shared.model.Culture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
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
        val cultureService = graph(ICultureService::class.java)
        runBlocking(Dispatchers.IO) {
            cultureService.setCurrentCulture(Culture.FRANCE_FRENCH)
            graph(IVehicleSearchService::class.java).checkPlateAntiScrapping()
        }
        cultureService.setCultureChosenAtStart()
    }

    /** The vehicle the plate search finds, added to the garage as the plate tab adds it. */
    fun addByPlate(plate: String) = runBlocking(Dispatchers.IO) {
        graph(IVehicleSearchService::class.java).searchVehicleByPlate(plate).first().also { vehicleService.addVehicle(it) }
    }

    /** Idles the main looper while background work (stub server, Room) posts back, until [done] or 15 s. */
    fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) // a frame: views lay out
            if (done()) return
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /** Starts the activity the app started last, as Android would. */
    fun <A : Activity> next(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The shown views of [root] whose text is [text]. */
    fun View.texts(): List<String> = when (this) {
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).takeIf { c -> c.isShown }?.texts().orEmpty() }
        is android.widget.TextView -> listOf(text.toString())
        else -> emptyList()
    }
}
