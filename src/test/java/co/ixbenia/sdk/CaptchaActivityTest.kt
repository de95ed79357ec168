/*
 * Runs the whole captcha path under Robolectric with the app graph. A system property turns the
 * captcha stub on for matching request paths. The test waits for the SDK to start CaptchaActivity
 * and runs that activity from the captured intent. It then answers through the web view's
 * JavaScript interface and checks the cookie that the manager reports afterwards.
 */
package co.ixbenia.sdk

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.shared.model.Culture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The captcha: the shop API answers the home's request with a challenge, the IxbeNia SDK opens the captcha
 * screen on its url, and the cookie its JS bridge hands back is the one the app sends from then on.
 */
@RunWith(AppGraphTest.Runner::class)
class CaptchaActivityTest {

    @After
    fun captchaOff() {
        // The property is cleared after each test so the stub raises no challenges in later tests
        // run in the same process.
        System.clearProperty("stubs.captcha")
    }

    @Test
    fun challengeOpensTheCaptchaWhoseAnswerTheAppSendsNext() {
        System.setProperty("stubs.captcha", "/v2/promotool/.*")
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val app = RuntimeEnvironment.getApplication()
        val main = UserSteps.openMain(null)
        var challenge: Intent? = null
        Screens.until("the challenge") {
            // nextStartedActivity removes the started intents one at a time and gives null when
            // none is left, which ends the sequence.
            challenge = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CaptchaActivity::class.java.name }
            challenge != null
        }

        val screen = Robolectric.buildActivity(CaptchaActivity::class.java, challenge).setup()
        val captcha = screen.get()
        val webView = captcha.findViewById<WebView>(R.id.captcha_view)
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://captcha.ixbenia.example/captcha/"))
        (shadowOf(webView).getJavascriptInterface("android") as e).setCookie("ixbenia=solved")
        // Runs the main looper's pending tasks so the effects of the interface call, finishing
        // included, happen before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(captcha.isFinishing)
        screen.pause() // as Android pauses it once finished: the SDK takes the next challenge
        assertEquals("ixbenia=solved; Path=/", main.ixbeniaManager.getCookieWithAttribute())
    }
}
