/*
 * Helpers for tests that assert, driving single activities under Robolectric one step at a time.
 * open builds an activity from an intent; next runs an action and waits until the app has started
 * the expected activity; until, settle and idle advance the main looper while background threads
 * post back. The text helpers read shown TextViews to find and tap views, and the graph helpers
 * reach the Hilt component by reflection. The walk functions chain all of these into the
 * first-start flow, each returning the next intent or screen; every intent taken by next is
 * consumed from the shadow application's queue.
 */
package com.eltatia.eltatia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.scene.culture.CultureActivity
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.onBoarding.carousel.OnboardingCarouselActivity
import com.eltatia.eltatia.scene.onBoarding.notificationsPermission.NotificationsPermissionActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent.MainTrackingConsentActivity
import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.model.Culture
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Test steps as a user takes them: launch the app, tap, follow the activity the app starts (for the tests, not a stand-in). */
object Screens {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The launcher's intent, as Android starts the app (with [data] as an ACTION_VIEW, and [extras], as a link, push or shortcut). */
    fun launcher(data: String? = null, extras: Map<String, String> = emptyMap()): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply {
            // A data URI turns the MAIN launch into a VIEW; the extras are added as string values.
            if (data != null) { action = Intent.ACTION_VIEW; this.data = android.net.Uri.parse(data) }
            extras.forEach { (k, v) -> putExtra(k, v) }
        }

    /**
     * Works only for explicit intents, because the component is required and its class is loaded
     * by name; setup() runs the activity through to resumed.
     */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs [action], then lets the app work (background included) until it starts an activity; asserts its class. */
    fun next(expected: Class<out Activity>, action: () -> Unit): Intent {
        action()
        var started: Intent? = null
        // The first started intent ends the wait, whatever its class; the assertion then rejects a
        // wrong one and prints it.
        until("${expected.simpleName} started") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(started.toString(), expected.name, started!!.component?.className)
        return started!!
    }

    /**
     * Runs only what is due now, without moving the looper clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app work (main looper frames, background work posting back) until [condition] holds; fails after 20 s. */
    fun until(what: String = "the app", condition: () -> Boolean) {
        // Wall-clock limit of 20 s; each pass moves the looper clock 50 ms and sleeps 50 ms of
        // real time for background threads.
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // frames (layout) come in time
            if (condition()) return
            // fail throws AssertionError, which waitForText and tap catch so they can add the
            // screen's texts to the message.
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /** Lets the background work of the last tap (a count, a refresh) post back: one second of main looper. */
    fun settle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Clicks the view with that id, then runs what the click posted; an id that is not in the
     * layout throws.
     */
    fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Texts of the activity window only, since only the decor view is read and dialogs are left
     * out.
     */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts of the shown views under [v], in order. */
    fun texts(v: View): List<String> {
        if (!v.isShown) return emptyList()
        val out = ArrayList<String>()
        // Only non-blank TextView text counts; hints are not read.
        if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) out += texts(v.getChildAt(i))
        return out
    }

    /**
     * On timeout the message is extended with the texts that were on screen.
     */
    fun waitForText(activity: Activity, text: String) =
        try { until("\"$text\" on screen") { texts(activity).any { it.contains(text) } } } catch (e: AssertionError) { throw AssertionError("${e.message} in ${texts(activity)}") }

    /** Waits for [text] (a list row below the fold is scrolled to, as a user would), then taps the first clickable view holding it. */
    fun tap(activity: Activity, text: String) {
        val root = activity.window.decorView
        // Every RecyclerView under a view, searched depth-first; lists nested inside a
        // RecyclerView are not looked into.
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        var v: View? = null
        try {
            until("\"$text\" on screen") {
                // Exact text is tried first, then a substring, both only among shown TextViews.
                v = find(root) { it is TextView && it.isShown && it.text.toString() == text }
                    ?: find(root) { it is TextView && it.isShown && it.text.toString().contains(text) }
                // When the text is not found, every list scrolls down 200 px per pass, so a row
                // further down comes into view over several passes.
                if (v == null) lists(root).forEach { it.scrollBy(0, 200) }
                v != null
            }
        } catch (e: AssertionError) { throw AssertionError("${e.message} in ${texts(activity)}") }
        // Climbs to the first clickable ancestor; when there is none, fail ends the test with a
        // message.
        while (v != null && !v!!.isClickable) v = v!!.parent as? View
        (v ?: fail("nothing clickable holds \"$text\"") as View).performClick()
        idle()
    }

    /**
     * First match in pre-order, so the view itself comes before its children.
     */
    fun find(v: View, predicate: (View) -> Boolean): View? = findAll(v, predicate).firstOrNull()

    /** The views under [v] that [predicate] holds for, in order. */
    fun findAll(v: View, predicate: (View) -> Boolean): List<View> =
        listOfNotNull(v.takeIf(predicate)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), predicate) } } ?: emptyList())

    /** A singleton of the app's Hilt graph (the component's provision method for that type), as the screens get it. */
    fun <T> graph(type: Class<T>): T {
        // Takes the component's first declared no-argument method whose return type is exactly
        // type and calls it; when no method matches, first throws NoSuchElementException.
        val component = (app as App).generatedComponent()
        val provision = component.javaClass.declaredMethods.first { it.parameterCount == 0 && it.returnType == type }
        return type.cast(provision.apply { isAccessible = true }.invoke(component))
    }

    /** The graph's container of locale-scoped instances, which a culture change empties. */
    fun localeScope(): LocaleScopeContainer {
        val component = (app as App).generatedComponent()
        // Reads the component's provider field by its name and asks it for the container.
        val field = component.javaClass.getDeclaredField("localeScopeContainerProvider").apply { isAccessible = true }
        return (field.get(component) as javax.inject.Provider<*>).get() as LocaleScopeContainer
    }

    /** MainActivity as the launcher opens it, on the Search tab (the catalog root), then down [path] as a user taps it. */
    fun openCatalog(vararg path: String): ActivityController<MainActivity> {
        // Built without an intent, as a plain start; idle lets the first screen settle before the
        // Search tab is clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        main.get().findViewById<View>(R.id.bottomNavItemSearch).performClick()
        // Each name is tapped in turn through tap, which waits for the text and scrolls to it.
        path.forEach { tap(main.get(), it) }
        return main
    }

    /** First start up to the culture: France chosen; returns the carousel's intent. */
    fun chooseFrance(start: Intent = launcher()): Intent {
        // Opening the launcher must start CultureActivity; that intent is then opened, and France
        // is picked on the screen.
        val culture = open(next(CultureActivity::class.java) { open(start) }) as CultureActivity
        return next(OnboardingCarouselActivity::class.java) { UserSteps.pickCulture(Culture.FRANCE_FRENCH, culture) }
    }

    /** First start: France, carousel skipped, notifications not now; returns the tracking consent screen. */
    fun walkToTrackingConsent(): Activity {
        val carousel = open(chooseFrance())
        // Skip on the carousel must lead to the notifications screen, and Not now there must lead
        // to tracking consent.
        val notifications = open(next(NotificationsPermissionActivity::class.java) { carousel.tap(R.id.skipTextView) })
        return open(next(MainTrackingConsentActivity::class.java) { notifications.tap(R.id.btnNotNow) })
    }

    /** The whole first start, tracking accepted; returns MainActivity's intent. */
    fun finishFirstStart(): Intent {
        val consent = walkToTrackingConsent()
        // Accepting tracking must start MainActivity, and its intent is returned without being
        // opened.
        return next(MainActivity::class.java) { consent.tap(R.id.btn_accepter) }
    }
}
