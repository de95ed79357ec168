package co.ixbenia.sdk

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The captcha screen (J36): it loads the challenge URL, and the cookie its JS bridge hands back is
 * broadcast as co.ixbenia.sdk.CAPTCHA_RESULT before the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptchaActivityTest {

    @Test
    fun solvedChallengeBroadcastsTheNewCookie() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val results = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { results += intent }
        }, IntentFilter("co.ixbenia.sdk.CAPTCHA_RESULT"))

        val url = "https://www.examplestore.com/captcha"
        val intent = Intent(context, CaptchaActivity::class.java)
            .putExtra("captcha_url", url)
            .putExtra("cookie", "ixbenia=old")
            .putExtra("backBehaviour", IxbeNiaSDK.BackBehaviour.GO_BACK)
        val activity = Robolectric.buildActivity(CaptchaActivity::class.java, intent).create().get()
        val webView = activity.findViewById<WebView>(R.id.captcha_view)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        (shadowOf(webView).getJavascriptInterface("android") as e).setCookie("ixbenia=new")
        shadowOf(Looper.getMainLooper()).idle()

        val ok = results.single { it.getIntExtra("captcha_result", 0) == Activity.RESULT_OK }
        assertEquals("ixbenia=new", ok.getStringExtra("cookie"))
        assertTrue(activity.isFinishing)
    }
}
