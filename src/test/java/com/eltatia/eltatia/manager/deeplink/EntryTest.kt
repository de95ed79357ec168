/*
 * Drives the whole app through entries that come from outside it and checks where each one lands.
 * Each test starts the app through the Screens helpers: first start, culture choice and launcher
 * intents. It then reads the started activity's intent extras, or the shadows of the system
 * services: the started-activity queue, posted notifications and dynamic launcher shortcuts. Waits
 * go through `until`, because the app does much of this work in the background. `deepLink` reads
 * the UIDeepLink extra that every routing check compares against.
 */
package com.eltatia.eltatia.manager.deeplink

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.Screens.chooseFrance
import com.eltatia.eltatia.Screens.finishFirstStart
import com.eltatia.eltatia.Screens.launcher
import com.eltatia.eltatia.Screens.next
import com.eltatia.eltatia.Screens.open
import com.eltatia.eltatia.Screens.tap
import com.eltatia.eltatia.Screens.until
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.UserSteps.chooseCulture
import com.eltatia.eltatia.manager.notif.FireBaseNotifService
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.cart.CartFragment
import com.eltatia.eltatia.scene.splash.SplashActivity
import com.eltatia.eltatia.scene.vehicle.list.VehicleListActivity
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.ProductFilters
import com.google.firebase.messaging.RemoteMessage
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Entry points from outside: app links, a tapped push, launcher shortcuts, ad-banner links. */
@RunWith(AppGraphTest.Runner::class)
class EntryTest {
    /**
     * A getter, so each use reads the application of the current test run rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun appLinkOpensItsProductAndAnUnknownPageOpensTheBrowser() {
        chooseFrance()
        val product = next(MainActivity::class.java) {
            // `next` waits for MainActivity to start and returns its intent; the expected product
            // id is the number ending the page's file name.
            open(launcher("https://www.examplestore.com/plaquettes-de-frein/bosch-0-986-494-596-7000101.html"))
        }
        assertEquals("7000101", (deepLink(product) as UIDeepLink.Product).productId.string)

        // An unknown page starts two activities: MainActivity and a browser intent.
        open(launcher("https://www.examplestore.com/no-such-page.html"))
        val started = ArrayList<Intent>()
        // The queue is drained into `started` until both intents are there, so the checks below
        // don't depend on the order in which they were started.
        until { shadowOf(app).nextStartedActivity?.let { started += it }; started.size == 2 }
        // MainActivity gets no deep link for an unknown page, so it opens plainly.
        assertEquals(null, deepLink(started.single { it.component?.className == MainActivity::class.java.name }))
        // The browser intent has no component; it reaches a browser through its selector's single
        // category, and carries the page's address as data.
        val browser = started.single { it.component == null }
        assertEquals(Intent.CATEGORY_APP_BROWSER, browser.selector.categories.single())
        assertEquals("https://www.examplestore.com/no-such-page.html", browser.dataString)
    }

    @Test
    fun tappedPushOpensItsScreenThroughTheSplash() {
        open(finishFirstStart())
        // A tapped push reaches the app as a launcher intent whose extras carry `screen_target`;
        // the splash passes it on to MainActivity, which selects the cart tab for "cart".
        val main = open(next(MainActivity::class.java) { open(launcher(extras = mapOf("screen_target" to "cart"))) })
        assertEquals(R.id.bottomNavItemCart, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    @Test
    fun arrivedPushIsPostedOnItsChannelAndItsTapOpensTheSplashWithItsTarget() {
        open(finishFirstStart()) // tracking accepted: Emarsys is set up
        // Built through Robolectric so the service's `onCreate` runs before a message is
        // delivered.
        val service = Robolectric.buildService(FireBaseNotifService::class.java).create().get()
        // The data holds the title, body and channel id, and under "ems" a default action whose
        // payload keys become the tap's extras, as the assertions below check.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "title" to "Brakes", "body" to "-20%", "channel_id" to "115",
            "ems" to """{"default_action":{"type":"MEAppEvent","payload":{"screen_target":"product","product_id":"7000101"}}}"""
        )).build())
        val notifications = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(notifications).allNotifications.single()
        // The notification's channel must exist on the manager, so the service registered it
        // before posting.
        assertNotNull(notifications.getNotificationChannel(posted.channelId))
        // Sending the content intent must start the splash, not MainActivity, with the payload's
        // `screen_target` and `product_id` as string extras.
        val splash = next(SplashActivity::class.java) { posted.contentIntent.send() }
        assertEquals("product", splash.getStringExtra("screen_target"))
        assertEquals("7000101", splash.getStringExtra("product_id"))
    }

    @Test
    fun cartShortcutComesOnACartChangeAndShortcutsGoOnACultureChange() {
        open(finishFirstStart())
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        assertFalse(shortcuts.dynamicShortcuts.any { it.id == "cart" })
        // the cart page tells of a change through the web views' analytics bridge
        (app as App).analyticsManager.getWebViewInterface().logEvent("cartChanged", "{}")
        // A wait, since the shortcut is added off the calling thread.
        until { shortcuts.dynamicShortcuts.any { it.id == "cart" } }
        assertEquals("http://www.examplestore.com/cart", shortcuts.dynamicShortcuts.single { it.id == "cart" }.intent!!.dataString)
        chooseCulture(Culture.BELGIUM_FRENCH)
        until { shortcuts.dynamicShortcuts.isEmpty() } // the culture is stored in the background, shortcuts go after
    }

    @Test
    fun ordersShortcutComesAfterSignInAndGoesOnLogout() {
        UserSteps.installBrowser()
        chooseCulture(Culture.FRANCE_FRENCH)
        val main = UserSteps.openMain(UIDeepLink.Cart)
        val cart = main.supportFragmentManager.findFragmentById(R.id.mainContainer) as CartFragment
        val webView = cart.binding.cartWebView.webView!!
        // Hands a URL to the cart web view's client as a page navigation would, so the app's URL
        // rules run without loading a page.
        fun navigate(url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, UserSteps.request(url))
        // not signed in: the account tab has its badge (read in the background) before the user goes on
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        until("the account badge") { tabs.getBadge(R.id.bottomNavItemAccount)?.isVisible == true }
        // the cart page goes to the login page: the sign-in opens; the browser signs in at the OpenID stand-in
        navigate("https://secure.examplestore.example/fr_FR/user/login?back=cart")
        var signIn: Intent? = null
        // Drains the activity's started queue until the sign-in intent appears; it is kept for
        // `receiveResult` below.
        until { shadowOf(main).nextStartedActivity?.also { signIn = it } != null }
        // The sign-in intent carries the AuthorizationRequest as JSON. Its URI is requested with
        // redirects off, so the server's Location header, the redirect with code and state, is
        // read rather than followed.
        val request = AuthorizationRequest.jsonDeserialize(signIn!!.getStringExtra("authRequest")!!)
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(request.toUri().toString()).build()).execute().use { it.header("Location")!! }
        // as AppAuth's activity answers: the response, with the redirect as its data
        val response = AuthorizationResponse.Builder(request).fromUri(android.net.Uri.parse(redirect)).build()
        // Delivering the result to the activity that started the sign-in lets the app exchange the
        // code and load the user.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, response.toIntent().setData(android.net.Uri.parse(redirect)))
        // signed in (the account tab's badge goes), the user goes back home
        until("signed in") { tabs.getBadge(R.id.bottomNavItemAccount)?.isVisible == false }
        navigate("https://www.examplestore.com/")
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // Navigating to the shop home while signed in creates the orders shortcut.
        until("the orders shortcut") { shortcuts.dynamicShortcuts.any { it.id == "order" } }
        Screens.settle() // the home finishes loading before the user goes on
        // The logout page signs the app out, which removes the orders shortcut.
        navigate("https://www.examplestore.com/deconnexion.html")
        until("the orders shortcut gone") { shortcuts.dynamicShortcuts.none { it.id == "order" } }
    }

    @Test
    fun garageShortcutIsCreatedOnHomeAndOpensTheGarage() {
        open(finishFirstStart())
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        until { shortcuts.dynamicShortcuts.any { it.id == "garage" } }
        val shortcut = shortcuts.dynamicShortcuts.single { it.id == "garage" }.intent!!
        assertEquals("http://www.examplestore.com/garage", shortcut.dataString)
        val main = next(MainActivity::class.java) { open(shortcut) }
        assertTrue(deepLink(main) is UIDeepLink.Garage)
        next(VehicleListActivity::class.java) { open(main) }
    }

    @Test
    fun homeAdBannerOpensTheListingOfItsDeepLinkKeys() {
        val main = open(finishFirstStart())
        // PromoTool OP-HOME-1 (stub data): screen_target=listing, listing_category_id=100, page_title=Freinage; the user taps its text
        val listing = next(MainActivity::class.java) { tap(main, "-15 % sur le freinage") }
        val link = deepLink(listing) as UIDeepLink.Listing
        assertEquals("Freinage", link.title)
        // The category filter holds exactly the banner's one id.
        assertEquals(listOf("100"), link.productFilters[ProductFilters.Filter.Id.Catalog.Category()]?.map { it.string })
    }

    /**
     * Reads the UIDeepLink extra with the typed `getSerializableExtra`; it returns null when the
     * intent has none.
     */
    private fun deepLink(intent: Intent) = intent.getSerializableExtra("uiDeeplink", UIDeepLink::class.java)
}
