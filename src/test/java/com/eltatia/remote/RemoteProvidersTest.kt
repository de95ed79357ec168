/*
 * Starts the stub server, sets the culture to France, and builds the two Retrofit clients through
 * the app's own module functions. Both clients sit on OkHttp stacks that share the logging,
 * IxbeNia and user-agent interceptors. Each test then calls one provider: static products then
 * their dynamic offers, an empty product list, a plate lookup then the catalog vehicles and
 * brands, a product URL and an unknown one mapped to deep links, and the user behind a token.
 * signIn gets that token by running the authorization code flow over plain OkHttp.
 */
package com.eltatia.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.ixbenia.sdk.IxbeNiaSDK
import com.eltatia.remote.algolia.RemoteProductProvider
import com.eltatia.remote.algolia.RemoteSearchVehicleProvider
import com.eltatia.remote.algolia.RemoteTooltipProvider
import com.eltatia.remote.remoteIdentityRetrofit.RemoteIdentityModule
import com.eltatia.remote.remoteIdentityRetrofit.RemoteIdentityProvider
import com.eltatia.remote.remoteMawsRetrofit.RemoteCanonicalSecondProvider
import com.eltatia.remote.remoteMawsRetrofit.RemoteDynamicProductProvider
import com.eltatia.remote.remoteMawsRetrofit.RemoteKTypeModule
import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.manager.ConfigurationManager
import com.eltatia.shared.manager.SharedPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.DeepLink
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.user.User
import com.eltatia.shared.model.user.UserAccessToken
import fr.melteren.toolkit.Url
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * The remote providers, each on the Retrofit or Algolia client its module builds, against the stub
 * server (stubs/server) reached through stubs/hosts and its trust store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteProvidersTest {
    /**
     * A getter, so each use reads the application of the test being run.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var prefManager: SharedPrefManager
    private lateinit var mawsRetrofit: Retrofit
    private lateinit var identityRetrofit: Retrofit

    @Before
    fun setUp() {
        // Started before any client is built, so every call below has a server to reach.
        StubServer.start()
        prefManager = SharedPrefManager(app).apply { culture = Culture.FRANCE_FRENCH }
        val scope = LocaleScopeContainer()
        val ixbeNia = RemoteKTypeModule.ixbeniaInterceptor(scope, app, IxbeNiaSDK.with(app, "YOUR_IXBENIA_CLIENT_KEY", "4.33.2"))
        val userAgent = RemoteKTypeModule.userAgentInterceptor()
        // Each client gets its own ConfigurationManager, whose current configuration is Prod, as
        // ConfigurationManagerTest checks.
        mawsRetrofit = RemoteKTypeModule.retrofit(
            scope, RemoteKTypeModule.provideOkHttpClient(RemoteKTypeModule.loggingInterceptor(), ixbeNia, userAgent), ConfigurationManager()
        )
        identityRetrofit = RemoteIdentityModule.retrofitClient(
            scope, RemoteIdentityModule.provideOkHttpClient(RemoteKTypeModule.loggingInterceptor(), ixbeNia, userAgent), ConfigurationManager()
        )
    }

    @Test
    fun productsComeBackWithTheirPricesAndAvailability() = runBlocking {
        val staticProducts = RemoteProductProvider(prefManager, RemoteTooltipProvider(prefManager))
            .getStaticProducts(ProductFilters(productIds = setOf(Product.Id("7000101")!!)), 10)
            .items
        assertEquals(listOf("7000101"), staticProducts.map { it.id.string })

        // The static products are passed straight in, so the dynamic lookup asks for the same id;
        // single fails unless exactly one comes back.
        val dynamicProduct = RemoteDynamicProductProvider(mawsRetrofit, prefManager).getDynamicProducts(staticProducts).single()
        assertEquals("7000101", dynamicProduct.id)
        assertTrue(dynamicProduct.offers.isNotEmpty())
        // all() is true on an empty list, which is why the non-empty check comes first.
        assertTrue(dynamicProduct.offers.all { it.pricesIncludingVat.price > 0 })
    }

    @Test
    fun noProductsAskForNoDynamicProducts() = runBlocking {
        assertTrue(RemoteDynamicProductProvider(mawsRetrofit, prefManager).getDynamicProducts(emptyList()).isEmpty())
    }

    @Test
    fun aPlateGivesVehiclesOfTheCatalog() = runBlocking {
        // Built through the module function with a new LocaleScopeContainer rather than the one
        // used in setUp.
        val vehicleInfos = RemoteKTypeModule.remoteKTypeProvider(LocaleScopeContainer(), mawsRetrofit, prefManager)
            .getVehicleInfoWithPlate("AB-123-CD")
        assertEquals(listOf(11001), vehicleInfos.map { it.typeId.int })

        // The infos from the plate lookup feed getVehicles, so both lists carry typeId 11001.
        val vehicles = RemoteSearchVehicleProvider(prefManager).getVehicles(vehicleInfos)
        assertEquals(listOf(11001), vehicles.map { it.typeId.int })
        assertTrue(RemoteSearchVehicleProvider(prefManager).getBrands().isNotEmpty())
    }

    @Test
    fun aProductPageUrlGivesAProductDeepLink() = runBlocking {
        // The path ends in the product id 7000101, with a query parameter after it; the expected
        // deep link is the product with that id.
        val url = Url.Builder("https://www.examplestore.com/plaquettes-de-frein/bosch-0-986-494-596-7000101.html?utm=x").build()
        val deepLink = RemoteCanonicalSecondProvider(mawsRetrofit).getDeepLink(url, Culture.FRANCE_FRENCH)
        assertEquals(DeepLink.Product(Product.Id("7000101")!!), deepLink)
    }

    @Test
    fun aPageWithoutDeepLinkGivesNone() = runBlocking {
        val url = Url.Builder("https://www.examplestore.com/no-such-page/").build()
        // A page with no deep link gives null rather than an exception.
        assertNull(RemoteCanonicalSecondProvider(mawsRetrofit).getDeepLink(url, Culture.FRANCE_FRENCH))
    }

    @Test
    fun theSignedInUserComesBackFromIdentity() = runBlocking {
        // UserAccessToken is built from the raw string and may be null, hence !!.
        val user = RemoteIdentityProvider(identityRetrofit).getUser(UserAccessToken(signIn())!!)
        assertEquals(1, user.id.int)
        assertEquals(User.Kind.INDIVIDUAL, user.kind)
        assertEquals("Alex", user.firstName)
    }

    /** The OpenID stand-in's code flow, as AppAuth runs it: authorize, then trade the code for a token. */
    private fun signIn(): String {
        // Redirects are not followed, so the call returns the authorize response itself, with the
        // code in its Location header.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val base = "https://secure.examplestore.example/fr_FR/"
        val redirect = "com.eltatia.eltatia://oauth"
        val authorize = base.toHttpUrl().newBuilder().addPathSegment("authorize")
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", "YOUR_CLIENT_ID")
            .addQueryParameter("redirect_uri", redirect)
            .build()
        val code = http.newCall(Request.Builder().url(authorize).build()).execute().use {
            // For a Location ending in ?code=abc&state=x this gives abc; when no & follows the
            // code, substringBefore keeps the rest of the string.
            it.header("Location")!!.substringAfter("code=").substringBefore('&')
        }
        val form = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", redirect)
            .add("client_id", "YOUR_CLIENT_ID")
            .build()
        // The code is traded at base + token with the same redirect_uri and client_id sent to
        // authorize.
        return http.newCall(Request.Builder().url(base + "token").post(form).build()).execute().use {
            // The body is read once as JSON; a missing access_token throws JSONException.
            JSONObject(it.body!!.string()).getString("access_token")
        }
    }
}
