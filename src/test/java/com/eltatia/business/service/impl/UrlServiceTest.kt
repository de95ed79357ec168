/*
 * Checks the web URLs the app builds for each culture. UrlService reads the culture from the same
 * SharedPrefManager that the test changes. Switching prefManager.culture between assertions
 * therefore changes the host, the language prefix and the translated paths on the next read.
 */
package com.eltatia.business.service.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eltatia.shared.manager.ConfigurationManager
import com.eltatia.shared.manager.SharedPrefManager
import com.eltatia.shared.model.Culture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlServiceTest {

    private val prefManager = SharedPrefManager(ApplicationProvider.getApplicationContext())
    private val urlService = UrlService(notCalled(), prefManager, ConfigurationManager(), notCalled())

    /**
     * The query string carried by the app page URLs checked here; the FAQ and maiam URLs show that
     * some pages have none.
     */
    private val queries = "origin=app-v2&ua=android&app_specific_price=true"

    @Test
    fun hostAndPathsFollowTheCulture() {
        prefManager.culture = Culture.FRANCE_FRENCH
        assertEquals(
            "https://www.examplestore.com/moncompte/commandes.html?$queries",
            urlService.myOrdersUrl.toString()
        )
        assertEquals("https://www.examplestore.com/panier/?$queries", urlService.getCartUrl(false).toString())

        prefManager.culture = Culture.GERMANY_GERMAN
        assertEquals(
            "https://www.examplestore.de/meinkonto/bestellungen.html?$queries",
            urlService.myOrdersUrl.toString()
        )
    }

    @Test
    fun multilingualCountriesStartWithTheLanguage() {
        prefManager.culture = Culture.BELGIUM_DUTCH
        // Belgium and Switzerland serve several languages, so the path starts with a language
        // code, such as fl for Dutch or fr for French.
        assertEquals("https://www.examplestore.be/fl/mijnaccount/?$queries", urlService.myAccountUrl.toString())
        prefManager.culture = Culture.SWITZERLAND_FRENCH
        assertEquals("https://www.examplestore.ch/fr/panier/livraison/?$queries", urlService.checkoutUrl.toString())
        prefManager.culture = Culture.DENMARK_DANISH
        // Only the ending is checked, so the Danish host stays out of the assertion.
        urlService.checkoutUrl.toString().let { assertTrue(it, it.endsWith("/levering/?$queries")) }
    }

    @Test
    fun someCulturesHaveNoPage() {
        prefManager.culture = Culture.FRANCE_FRENCH
        assertEquals("https://www.examplestore.com/faq-mon-compte/", urlService.faqAccountUrl.toString())
        prefManager.culture = Culture.GERMANY_GERMAN
        // A culture without the page gives null instead of another country's URL.
        assertNull(urlService.faqAccountUrl)
    }

    @Test
    fun maiamUrlsIgnoreTheCultureHost() {
        prefManager.culture = Culture.NORWAY_NORWEGIAN
        // The maiam page uses a shared secure host with a language_COUNTRY segment, while its API
        // stays on the culture's host.
        assertEquals("https://secure.examplestore.example/no_NO/", urlService.maiamUrl.toString())
        assertEquals("https://www.examplestore.no/api/oauth/maiam", urlService.maiamApiUrl.toString())
    }
}
