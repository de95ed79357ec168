package com.eltatia.eltatia.scene.main.child.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app's screens as a user does in the tests of the home and search stacks: texts on screen, taps, waits. */
object Screens {

    /** MainActivity as the launcher opens it, on the Search tab (the catalog root). */
    fun mainOnSearchTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.bottomNavItemSearch).performClick()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper while background work posts back, until [condition] holds (20 s at most). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for: $what")
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Lets the background work of the last tap (a count, a refresh) post back: one second of main looper. */
    fun settle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(v: View): List<String> {
        if (!v.isShown) return emptyList()
        val out = ArrayList<String>()
        if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) out += texts(v.getChildAt(i))
        return out
    }

    fun waitForText(activity: Activity, text: String) =
        try { waitUntil("\"$text\" on screen") { texts(activity).any { it.contains(text) } } } catch (e: AssertionError) { throw AssertionError("${e.message} in ${texts(activity)}") }

    /** Waits for [text], then taps the first clickable view holding it. */
    fun tap(activity: Activity, text: String) {
        waitForText(activity, text)
        var v: View? = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
            ?: find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString().contains(text) }
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: fail("nothing clickable holds \"$text\"") as View).performClick()
        idle()
    }

    fun find(v: View, predicate: (View) -> Boolean): View? {
        if (predicate(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), predicate)?.let { return it }
        return null
    }
}
