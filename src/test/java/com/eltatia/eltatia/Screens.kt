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
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test steps as a user takes them: launch the app, tap, follow the activity the app starts (for the tests, not a stand-in). */
object Screens {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The launcher's intent, as Android starts the app (with [data] as an ACTION_VIEW, and [extras], as a link, push or shortcut). */
    fun launcher(data: String? = null, extras: Map<String, String> = emptyMap()): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply {
            if (data != null) { action = Intent.ACTION_VIEW; this.data = android.net.Uri.parse(data) }
            extras.forEach { (k, v) -> putExtra(k, v) }
        }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs [action], then lets the app work (background included) until it starts an activity; asserts its class. */
    fun next(expected: Class<out Activity>, action: () -> Unit): Intent {
        action()
        var started: Intent? = null
        until { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(started.toString(), expected.name, started!!.component?.className)
        return started!!
    }

    fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // frames (layout) come in time
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(50)
        }
    }

    fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun Activity.tapText(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        var found: View? = null
        until {
            found = find(window.decorView)
            // a row below the fold is scrolled to, as a user would
            if (found == null) lists(window.decorView).forEach { it.scrollBy(0, 200) }
            found != null
        }
        var v = found
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** First start up to the culture: France chosen; returns the carousel's intent. */
    fun chooseFrance(start: Intent = launcher()): Intent {
        val culture = open(next(CultureActivity::class.java) { open(start) })
        return next(OnboardingCarouselActivity::class.java) {
            culture.tapText("France")
            culture.tap(R.id.btnValidate)
        }.also {
            // the new culture is stored in the background while the next screen opens
            until { fr.melteren.toolkit.utils.LocaleUtils.getLocale().country == "FR" }
        }
    }

    /** First start: France, carousel skipped, notifications not now; returns the tracking consent screen. */
    fun walkToTrackingConsent(): Activity {
        val carousel = open(chooseFrance())
        val notifications = open(next(NotificationsPermissionActivity::class.java) { carousel.tap(R.id.skipTextView) })
        return open(next(MainTrackingConsentActivity::class.java) { notifications.tap(R.id.btnNotNow) })
    }

    /** The whole first start, tracking accepted; returns MainActivity's intent. */
    fun finishFirstStart(): Intent {
        val consent = walkToTrackingConsent()
        return next(MainActivity::class.java) { consent.tap(R.id.btn_accepter) }
    }
}
