/*
 * Performs the user steps that come before the screens under test: choosing a culture, opening
 * MainActivity with a deep link, and signing in through AppAuth against the stub server. The
 * sign-in passes intents along by hand. The screen's request for a result starts AppAuth's
 * management activity, its authorize URL is fetched without following redirects, and the redirect
 * goes to AppAuth's receiver. The receiver's intent is then fed back, so the result reaches the
 * screen. installBrowser must run before any step that opens a web sign-in, and openMyOrders runs
 * it itself.
 */
package com.eltatia.eltatia

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.culture.CultureActivity
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.account.AccountFragment
import com.eltatia.shared.model.Culture
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** What a user does before a web job's screen, through the app's own screens (tests only). */
object UserSteps {
    /** Picks [culture] on the culture screen and confirms it; the onboarding screen it goes on to is not followed here. */
    fun chooseCulture(culture: Culture) {
        // A fresh CultureActivity, built on its own rather than reached through the launcher.
        val screen = Robolectric.buildActivity(CultureActivity::class.java).setup().get()
        pickCulture(culture, screen)
        val app = RuntimeEnvironment.getApplication()
        // Drains every started activity and every request for a result, so both queues are empty
        // for the next step; none of them is opened.
        while (shadowOf(app).nextStartedActivity != null) continue
        while (shadowOf(screen).nextStartedActivityForResult != null) continue
    }

    /** Picks [culture] in the list of the culture [screen] and confirms it, as a user does; waits until it is stored. */
    fun pickCulture(culture: Culture, screen: CultureActivity) {
        // The position in the list as shown, which orders cultures by their order field: the
        // culture's index among the values sorted by order.
        val position = Culture.values().sortedBy(Culture::order).indexOf(culture)
        screen.binding.cultureList.scrollToPosition(position)
        // Measuring and laying out a very tall list binds the rows up to the scrolled position, so
        // findViewHolderForAdapterPosition can return the row.
        screen.binding.cultureList.measure(0, 0)
        screen.binding.cultureList.layout(0, 0, 1080, 20000)
        screen.binding.cultureList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val app = RuntimeEnvironment.getApplication() as App
        // a changed culture is stored in the background, the locale-scoped instances dropped last: a marker shows when
        val scope = Screens.localeScope().dependenciesHashMap.apply { if (app.prefManager.culture != culture) put("pickCulture", culture) }
        screen.binding.btnValidate.performClick()
        // Waits until the culture is stored, the chosen-at-start flag is set, and the marker is
        // gone, which shows that the container was emptied after the store; when the culture did
        // not change, no marker was put.
        Screens.until("culture $culture") { app.prefManager.culture == culture && app.prefManager.cultureChosenAtStart && "pickCulture" !in scope }
    }

    /** A user's tap on a link to [url] in a web page, as the page's WebViewClient gets it. */
    fun request(url: String) = object : android.webkit.WebResourceRequest {
        // A main-frame GET with a user gesture and no headers that is not a redirect, as for a
        // plain tap on a link.
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** The device has a browser, which AppAuth needs for the sign-in page (Robolectric's package manager has none). */
    fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = PackageInfo().apply {
            packageName = "org.example.browser"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
        }
        pm.installPackage(browser)
        // Registered for a BROWSABLE VIEW intent on the http scheme, with a filter that accepts
        // both http and https.
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = browser.packageName; name = "org.example.browser.Main"; applicationInfo = browser.applicationInfo }
                filter = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") }
            })
    }

    /**
     * Signs in on the sign-in page that [screen] opened with AppAuth, as the user would in the browser: AppAuth's
     * activity opens the authorize URL, the stub server signs in its first user and redirects to the app with a
     * code, AppAuth's redirect receiver hands it back, and the result goes to [screen].
     */
    fun signInInBrowser(screen: Activity) {
        // The sign-in request that the screen made for a result; its intent targets AppAuth.
        val signIn = shadowOf(screen).nextStartedActivityForResult
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, signIn.intent).setup()
        // AppAuth's activity starts the browser with the authorize URL as its data, and that URL
        // is fetched directly.
        val authorize = URL(shadowOf(appAuth.get()).nextStartedActivity.data.toString())
        val browser = authorize.openConnection() as HttpURLConnection
        // Redirects are not followed, so the response keeps its Location: the redirect back to the
        // app with the code.
        browser.instanceFollowRedirects = false
        // Reading the header sends the request.
        val redirect = Uri.parse(browser.getHeaderField("Location"))
        // Only created: the receiver forwards the redirect as an activity start, which is read
        // back from its shadow.
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create().get()
        // Delivering that intent to the paused AppAuth activity lets it complete the flow and set
        // its result.
        appAuth.pause().newIntent(shadowOf(receiver).nextStartedActivity).resume()
        // That result then reaches the screen as the answer to its original request.
        shadowOf(screen).receiveResult(signIn.intent, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
    }

    /** France chosen and my orders opened as the orders shortcut does: the account tab's web page, not signed in. */
    fun openMyOrders(): MainActivity {
        // The browser is installed first, so that a later sign-in from this page can resolve one.
        installBrowser()
        chooseCulture(Culture.FRANCE_FRENCH)
        val main = openMain(UIDeepLink.Order)
        // Done once the account tab's WebView has loaded some URL.
        Screens.until("my orders") { shadowOf(accountPage(main)).lastLoadedUrl != null }
        return main
    }

    /** The web view of the account tab shown in [main]. */
    fun accountPage(main: MainActivity): WebView? =
        (main.supportFragmentManager.findFragmentById(R.id.mainContainer) as AccountFragment).binding.accountWebView.webView

    /** The user taps the sign-in link of the account page and signs in in the browser; returns whether the app took the link. */
    fun signInFromAccountPage(main: MainActivity): Boolean {
        val page = accountPage(main)!!
        // The sign-in link goes to the page's WebViewClient as a tap would send it; its answer is
        // returned at the end.
        val taken = shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request("https://secure.examplestore.example/fr_FR/user/login"))
        // The app has to start the sign-in for a result; peek leaves the request queued for
        // signInInBrowser.
        Screens.until("the sign-in") { shadowOf(main).peekNextStartedActivityForResult() != null }
        signInInBrowser(main)
        val app = RuntimeEnvironment.getApplication() as App
        // The sign-in counts as complete once a user is stored.
        Screens.until("the signed-in user") { app.prefManager.user != null }
        return taken
    }

    /** Opens the main screen as the app starts it (MainActivity's builder), with [deepLink] as a notification or shortcut gives it. */
    fun openMain(deepLink: UIDeepLink? = null): MainActivity {
        // Captures the intent the builder would start, through a controller that only records it.
        var started: Intent? = null
        MainActivity.builder(object : IController {
            override fun provideContext() = RuntimeEnvironment.getApplication()
            override fun provideFragmentManager(): FragmentManager = throw UnsupportedOperationException()
            override fun startActivity(intent: Intent, options: Bundle?) { started = intent }
        }).withUIDeeplink(deepLink).start()
        // The recorded intent opens MainActivity, and one idle runs what its start posted.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }
}
