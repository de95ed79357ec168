package com.eltatia.eltatia.scene.main.child.settings.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.player.youtube.YoutubePlayerActivity
import com.eltatia.shared.model.Culture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * Settings tab (J23): FAQ > ordering > "how to order" opens the web page at the culture's URL; the FAQ list hides
 * the rows whose URL the culture doesn't have.
 */
@RunWith(AppGraphTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun faqPageOpensTheCulturesUrl() {
        val activity = openSettings()
        tap(activity, activity.getString(R.string.FAQ))
        tap(activity, activity.getString(R.string.settingsWantOrder))
        val rows = texts(activity.window.decorView)
        assertTrue(rows.toString(), activity.getString(R.string.settingsShippingMethod) in rows)
        assertTrue(rows.toString(), activity.getString(R.string.settingsPaymentMethod) !in rows)
        tap(activity, activity.getString(R.string.settingsHowToOrder))

        val webView = views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull { it.isShown }
        assertNotNull(webView)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) idle()
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("https://www.examplestore.com/faq-commander/", url)
    }

    /** France chosen through the culture service, MainActivity started as the app starts it, settings tab tapped. */
    private fun openSettings(): Activity {
        val culture = service(ICultureService::class.java)
        runBlocking(Dispatchers.IO) { culture.setCurrentCulture(Culture.FRANCE_FRENCH) }
        culture.setCultureChosenAtStart()
        var started: Intent? = null
        MainActivity.builder(object : IController {
            override fun provideContext() = app
            override fun provideFragmentManager(): FragmentManager = throw UnsupportedOperationException()
            override fun startActivity(intent: Intent, options: Bundle?) { started = intent }
        }).start()
        val activity = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        activity.findViewById<View>(R.id.bottomNavItemSettings).performClick()
        return activity
    }

    @Test
    fun videosListAndPlayOne() {
        val activity = openSettings()
        tap(activity, activity.getString(R.string.settingsVideoTitle))
        tap(activity, "Changer les plaquettes de frein avant - Peugeot 208")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, started.component?.className)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(activity: Activity, text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        fun find() = views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        while (find() == null && System.currentTimeMillis() < deadline) idle()
        val view = find() ?: throw AssertionError("no \"$text\" in ${texts(activity.window.decorView)}")
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun <T> service(type: Class<T>): T {
        val component = app.generatedComponent()
        val method = component.javaClass.declaredMethods.first { it.parameterCount == 0 && it.returnType == type }
        method.isAccessible = true
        return type.cast(method.invoke(component))
    }
}
