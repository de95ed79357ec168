/*
 * Robolectric UI tests that drive the settings tab as a user would, by tapping visible strings and
 * clicking view ids. Each test starts from openSettings, which sets the French culture and opens
 * MainActivity on the settings tab. The Screens helpers then tap rows, wait on conditions and
 * capture the intent of the next activity; open turns that intent into a running activity when the
 * test must go on inside it. Results are read from the view tree, from intents the application
 * started, from files the feedback stub wrote, or from the culture service in the app graph.
 */
package com.eltatia.eltatia.scene.main.child.settings.list

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens.find
import com.eltatia.eltatia.Screens.findAll
import com.eltatia.eltatia.Screens.graph
import com.eltatia.eltatia.Screens.idle
import com.eltatia.eltatia.Screens.next
import com.eltatia.eltatia.Screens.open
import com.eltatia.eltatia.Screens.tap
import com.eltatia.eltatia.Screens.texts
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.scene.main.MainActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.eltatia.eltatia.scene.admin.AdminActivity
import com.eltatia.eltatia.scene.feedback.FeedbackActivity
import com.eltatia.eltatia.scene.feedback.FeedbackDialog
import com.eltatia.eltatia.scene.main.child.settings.language.ConfirmLanguageSettingDialog
import com.eltatia.eltatia.scene.main.child.settings.language.LanguageSettingActivity
import com.eltatia.eltatia.scene.main.child.settings.obd.ObdActivity
import com.eltatia.eltatia.scene.main.child.settings.tecdoc.TecDocActivity
import com.eltatia.eltatia.scene.splash.SplashActivity
import com.eltatia.eltatia.scene.player.youtube.YoutubePlayerActivity
import com.eltatia.shared.model.Culture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Settings tab: FAQ > ordering > "how to order" opens the web page at the culture's URL; the FAQ list hides
 * the rows whose URL the culture doesn't have. Then the other settings jobs from the same tab: videos, OBD
 * codes, rating and feedback, language, TecDoc and the hidden admin screen.
 */
@RunWith(AppGraphTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsFragmentTest {
    /**
     * Cast to App so shadowOf resolves to the application shadow, whose nextStartedActivity hands
     * back, and removes, the intents the app started.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun faqPageOpensTheCulturesUrl() {
        val activity = openSettings()
        tap(activity, activity.getString(R.string.FAQ))
        tap(activity, activity.getString(R.string.settingsWantOrder))
        val rows = texts(activity.window.decorView)
        // The rows' texts go into the failure message, so a wrong list shows what was actually
        // displayed.
        assertTrue(rows.toString(), activity.getString(R.string.settingsShippingMethod) in rows)
        assertTrue(rows.toString(), activity.getString(R.string.settingsPaymentMethod) !in rows)
        tap(activity, activity.getString(R.string.settingsHowToOrder))

        // Only a shown WebView counts, so a WebView that is present but hidden can't satisfy the
        // search.
        val webView = find(activity.window.decorView) { it is WebView && it.isShown } as WebView?
        assertNotNull(webView)
        // lastLoadedUrl can still be null right after the tap, so the check waits for it before
        // reading the address.
        until("the page") { shadowOf(webView).lastLoadedUrl != null }
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("https://www.examplestore.com/faq-commander/", url)
    }

    /** France chosen through the culture service, MainActivity started as the app starts it, settings tab tapped. */
    private fun openSettings(): Activity {
        // The culture is set before MainActivity starts, so the screens come up in French; the
        // video title tapped later is a French string for this reason.
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val activity = UserSteps.openMain()
        activity.findViewById<View>(R.id.bottomNavItemSettings).performClick()
        return activity
    }

    @Test
    fun videosListAndPlayOne() {
        val activity = openSettings()
        tap(activity, activity.getString(R.string.settingsVideoTitle))
        tap(activity, "Changer les plaquettes de frein avant - Peugeot 208")
        // Reading nextStartedActivity consumes the intent, so only the player launched by the tap
        // is checked here.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, started.component?.className)
    }

    @Test
    fun obdCodeLookedUpAndUnknownCodeFails() {
        val activity = openSettings()
        val obd = open(next(ObdActivity::class.java) { tap(activity, activity.getString(R.string.obdName)) })
        // Fills the four fields with characters 1 to 4 of the code and skips its leading letter,
        // then idles once. For example, "P0300" enters 0, 3, 0 and 0. The code needs at least five
        // characters.
        fun enter(code: String) = listOf(R.id.obd_editTextNumber1, R.id.obd_editTextNumber2, R.id.obd_editTextNumber3, R.id.obd_editTextNumber4)
            .forEachIndexed { i, id -> obd.findViewById<TextView>(id).text = code[i + 1].toString() }.also { idle() }
        enter("P0300")
        assertTrue(texts(obd.window.decorView).toString(), "Random or multiple cylinder misfire detected" in texts(obd.window.decorView))
        // Reset is pressed before the second code so the first result can't stay on screen and
        // hide the empty view.
        obd.findViewById<View>(R.id.obd_reset_button).performClick()
        idle()
        enter("P9999")
        assertTrue(obd.findViewById<View>(R.id.obdEmptyView).isShown)
    }

    @Test
    fun badRatingLeadsToFeedbackWhichIsUploaded() {
        // The cutoff is one second before the test starts, so a file whose modification time is
        // rounded down still counts as new.
        val since = System.currentTimeMillis() - 1_000
        val activity = openSettings()
        tap(activity, activity.getString(R.string.settingsRate))
        // single() fails the test if the rate tap opened no FeedbackDialog or more than one.
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        val feedback = open(next(FeedbackActivity::class.java) { dialog.requireView().findViewById<View>(R.id.ratingBadButton).performClick() })
        feedback.findViewById<TextView>(R.id.feedbackEmail).text = "alex@example.com"
        // the reason field's drop-down arrow opens the list; a tap on a row picks it
        feedback.findViewById<View>(R.id.feedbackReasonLayout).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idle()
        // The popup is the drop-down that the end icon just opened; !! fails the test if no list
        // is showing.
        val reasons = shadowOf(app).latestListPopupWindow.listView!!
        val row = findAll(reasons) { it is TextView && it.text.toString() == feedback.getString(R.string.ratingFormReasonApplication) }.single()
        // The row is clicked through the list with its real position, so the list's item listener
        // picks the reason.
        reasons.performItemClick(row, reasons.getPositionForView(row), 0)
        idle()
        assertTrue(!feedback.findViewById<View>(R.id.feedbackSend).isEnabled) // an empty message can't be sent
        feedback.findViewById<TextView>(R.id.feedbackMessage).text = "The app works"
        idle()
        feedback.findViewById<View>(R.id.feedbackSend).performClick()
        until("the feedback sent") { feedback.isFinishing }
        // Lists the files the storage stub wrote since the cutoff, so uploads left over from
        // earlier runs are ignored.
        val uploaded = java.io.File("target/stub-storage/feedback/android").walk().filter { it.isFile && it.lastModified() >= since }.map { it.readText() }
        assertTrue(uploaded.any { "The app works" in it && "Reason: The app" in it })
    }

    @Test
    fun newLanguageRestartsAtSplash() {
        val activity = openSettings()
        val languages = open(next(LanguageSettingActivity::class.java) { tap(activity, activity.getString(R.string.languageSettingTitle)) })
        // The country name is read from the culture's own string resource, so the tap matches the
        // row whatever language is displayed.
        tap(languages, languages.getString(Culture.GERMANY_GERMAN.country.res))
        val dialog = (languages as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ConfirmLanguageSettingDialog>().single()
        // Confirming restarts the app at SplashActivity, and next asserts that this activity
        // starts.
        next(SplashActivity::class.java) { dialog.requireView().findViewById<View>(R.id.confirmLanguageChange).performClick() }
        assertEquals(Culture.GERMANY_GERMAN, graph(ICultureService::class.java).currentCulture)
    }

    @Test
    fun languageConfirmationRecreatedWithoutItsCultureCloses() {
        val activity = openSettings()
        val intent = next(LanguageSettingActivity::class.java) { tap(activity, activity.getString(R.string.languageSettingTitle)) }
        // The activity is built from the captured intent so the test holds a controller that can
        // recreate it.
        val controller = Robolectric.buildActivity(LanguageSettingActivity::class.java, intent).setup()
        tap(controller.get(), controller.get().getString(Culture.GERMANY_GERMAN.country.res))
        // The screen is recreated after a country is chosen; the assertion below requires that no
        // confirmation dialog comes back.
        controller.recreate()
        idle()
        val dialogs = (controller.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ConfirmLanguageSettingDialog>()
        assertTrue(dialogs.toString(), dialogs.isEmpty())
    }

    @Test
    fun tecDocAndHiddenAdminOpen() {
        val activity = openSettings()
        tap(activity, activity.getString(R.string.legalInformationSettings))
        next(TecDocActivity::class.java) { tap(activity, activity.getString(R.string.settingsTecDoc)) }
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        (find(activity.window.decorView) { it is RecyclerView } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        idle()
        val psa = find(activity.window.decorView) { it.id == R.id.settingFooterPSA }!!
        val ma = find(activity.window.decorView) { it.id == R.id.settingFooterMA }!!
        // Admin opens only after this sequence of clicks, one on the first footer view and three
        // on the second; next asserts AdminActivity starts.
        next(AdminActivity::class.java) { listOf(psa, ma, ma, ma).forEach { it.performClick() } }
    }
}
