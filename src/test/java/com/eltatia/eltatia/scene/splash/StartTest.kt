/*
 * Robolectric tests of what happens from launch, driven through the launcher intent and the
 * screens it leads to. Remote Config answers come from stubs, and two tests override single keys
 * through system properties. The After method clears those properties, so the next test starts
 * with the stub defaults. Each path is checked by capturing the next started activity with next,
 * building it with open when the test goes on inside it, and checking the finishing state of the
 * screen left behind.
 */
package com.eltatia.eltatia.scene.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens.launcher
import com.eltatia.eltatia.Screens.next
import com.eltatia.eltatia.Screens.open
import com.eltatia.eltatia.Screens.tap
import com.eltatia.eltatia.Screens.texts
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.Screens.walkToTrackingConsent
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.maintenance.MaintenanceActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.CustomTrackingConsentActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.TrackerCategoryDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: the first start's onboarding chain, a second start, force update and maintenance. */
@RunWith(AppGraphTest.Runner::class)
class StartTest {
    /**
     * The application whose shadow records started activities, for the store intent and for
     * draining intents.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun clearRemoteConfigOverrides() {
        // Both keys are set by tests in this class; without clearing them, force update or
        // maintenance would carry over into the following tests.
        System.clearProperty("stubs.remote-config.android_deprecated_below")
        System.clearProperty("stubs.remote-config.is_maintenance_in_progress")
    }

    @Test
    fun firstStartWalksTheOnboardingToMainWithItsFiveTabs() {
        val consent = walkToTrackingConsent()
        val custom = open(next(CustomTrackingConsentActivity::class.java) { consent.tap(R.id.btn_costumize) })
        // the categories come from Remote Config tracking_consent (stub data)
        until { (custom.findViewById<RecyclerView>(R.id.tracking_list).adapter?.itemCount ?: 0) > 0 }
        // Saving the choices leads to MainActivity, which is opened to inspect its bottom
        // navigation.
        val main = open(next(MainActivity::class.java) { custom.tap(R.id.btn_save_choices) })
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Expects five tabs, with home selected on arrival.
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.bottomNavItemHome, tabs.selectedItemId)
    }

    @Test
    fun trackersOfACategoryStayShownWhenTheScreenIsRecreated() {
        val consent = walkToTrackingConsent()
        val intent = next(CustomTrackingConsentActivity::class.java) { consent.tap(R.id.btn_costumize) }
        val controller = Robolectric.buildActivity(CustomTrackingConsentActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.tracking_list)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        // findViewById returns the first matching view in the list, so this opens the first
        // category's dialog.
        list.findViewById<View>(R.id.info_category).performClick()
        // The looper is drained so the dialog fragment is added before the recreate; otherwise
        // nothing would be there to restore.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires that the fragment manager restored the dialog exactly once after the
        // recreate.
        val dialog = (controller.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TrackerCategoryDialog>().single().requireView()
        assertEquals("Cookies techniques", dialog.findViewById<TextView>(R.id.dialogTitle).text.toString())
        assertTrue(texts(dialog).toString(), "Algolia Search" in texts(dialog))
    }

    @Test
    fun refusingTrackingThenASecondStartGoesStraightToMain() {
        val consent = walkToTrackingConsent()
        // Ignoring tracking still leads to MainActivity; the following launch then has to go to
        // Main with no onboarding.
        open(next(MainActivity::class.java) { consent.tap(R.id.btn_ignore) })
        next(MainActivity::class.java) { open(launcher()) }
    }

    @Test
    fun forceUpdateDialogUpdateOpensTheStoreAndQuitFinishes() {
        // Sets the deprecated-below override so the start shows the force-update dialog the test
        // waits for.
        System.setProperty("stubs.remote-config.android_deprecated_below", "99999")
        val splash = open(launcher())
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button starts the store's market address for the app's package, read from
        // the started intent's data.
        assertEquals("market://details?id=com.eltatia.eltatia", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(splash.isFinishing)

        val again = open(launcher())
        // The dialog must be a new one, because getLatestDialog can still return the first dialog
        // from the earlier launch.
        until { ShadowDialog.getLatestDialog().let { it !== first && it?.isShowing == true } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.isFinishing)
        // The negative button quits without starting anything, so no intent is left to read.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun maintenanceOpensMaintenanceAtStartAndOnMainsResume() {
        System.setProperty("stubs.remote-config.is_maintenance_in_progress", "true")
        // With maintenance on, the very first launch goes to MaintenanceActivity.
        next(MaintenanceActivity::class.java) { open(launcher()) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Each read removes one intent, so the loop empties the queue and the next() below sees
        // only what the resume starts.
        while (shadowOf(app).nextStartedActivity != null) { /* drain what Main's first start opened */ }
        // Pausing and resuming runs Main's resume-time check, which opens maintenance and finishes
        // Main.
        main.pause().resume()
        next(MaintenanceActivity::class.java) {}
        assertTrue(main.get().isFinishing)
    }
}
