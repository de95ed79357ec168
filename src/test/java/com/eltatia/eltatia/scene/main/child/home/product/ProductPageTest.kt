/*
 * Opens product 7000101 the way a product link opens it, for a car added by plate, and checks both
 * what the page shows and where its buttons lead. The helper that opens the page needs a fixed
 * order: first the culture, then the garage's own restore, then the car, and only then
 * MainActivity with the deep link. The helper returns only once the name and the review count are
 * filled in. The cart test reaches into CartManager by reflection to read its web view and to
 * report its page as loaded, and then reads the script that posts the product.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.App
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.cart.CartManager
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.main.child.home.product.review.HomeProductReviewListActivity
import com.eltatia.eltatia.widget.CompatibilityCard
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.Product
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Product 7000101 opened as the app opens a product link, for the user's car (plate AB-123-CD, France). */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductPageTest {
    /**
     * Read again on each use, so each test gets the application Robolectric built for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Every test starts from a fresh app, so each test calls this again, and the checks that
     * follow see a fully loaded page.
     */
    private fun openProduct(): HomeProductFragment {
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val garage = Screens.graph(IVehicleService::class.java)
        // Ten passes of idling the main looper with a 50 ms sleep between them, about half a
        // second in all, so that work other threads post back to the main thread has landed before
        // the car is added.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } // the garage restores its (empty) selection first, as long before a user adds a car
        // Runs on IO and blocks, so the car is in the garage before MainActivity starts; first()
        // takes the first vehicle the plate search returns.
        runBlocking(Dispatchers.IO) { garage.addVehicle(Screens.graph(IVehicleSearchService::class.java).searchVehicleByPlate("AB-123-CD").first()) }
        val activity = UserSteps.openMain(UIDeepLink.Product(Product.Id("7000101")!!, Origin(Origin.Feature.UNIVERSAL_LINK)))
        // single() fails the test unless the deep link put exactly one product fragment in the
        // activity.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeProductFragment>().single()
        // The count of reviews arrives separately from the product, so the wait covers both texts.
        Screens.until("the product and its reviews") { fragment.binding.productNameTextView.text.isNotEmpty() && fragment.binding.productRatingCountTextView.text.isNotEmpty() }
        return fragment
    }

    @Test
    fun productPageShowsTheProductForTheSelectedCarAndOpensItsReviews() {
        val page = openProduct().binding

        assertEquals("Jeu de 4 plaquettes de frein avant", page.productNameTextView.text.toString())
        // Built from the same string resource the page uses, so the check holds for the formatting
        // of any locale.
        assertEquals(page.root.context.getString(R.string.productReference, "0 986 494 596"), page.productRefTextview.text.toString())
        // French currency formatting can put a no-break space or a narrow no-break space before
        // the euro sign; both become plain spaces, so the check matches whichever one the
        // formatter uses.
        assertEquals("32,90 €", page.productPriceLabelsView.binding.priceTextview.text.toString().replace('\u202F', ' ').replace('\u00A0', ' '))
        assertEquals(page.root.context.getString(R.string.homeProductAvailableQuantityMoreThanTen), page.productStockTextview.text.toString())
        // With a car selected, both cards show, each with its own kind of compatibility.
        assertEquals(View.VISIBLE, page.productCompatibilityCard.visibility)
        assertEquals(CompatibilityCard.Compatibility.INFORMATION_HEADER_COMPATIBILITY, page.productCompatibilityCard.compatibility)
        assertEquals(View.VISIBLE, page.productCaracVCompatibilityCard.visibility)
        assertEquals(CompatibilityCard.Compatibility.INFORMATION_COMPATIBILITY, page.productCaracVCompatibilityCard.compatibility)
        assertEquals("(2)", page.productRatingCountTextView.text.toString())

        // without a car the page makes no compatibility claim
        Screens.graph(IVehicleService::class.java).deselectVehicle()
        // The page reacts to the deselection asynchronously, so the test waits for the header card
        // to leave before it checks the second card is GONE, not merely invisible.
        Screens.until("the page without a car") { page.productCompatibilityCard.visibility != View.VISIBLE }
        assertEquals(View.GONE, page.productCaracVCompatibilityCard.visibility)

        page.productContainerReview.performClick()
        // The click starts the activity through the main looper, which must run before the started
        // intent can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeProductReviewListActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun addToCartPostsTheProductOfferAndCarToTheCartPage() {
        val page = openProduct().binding
        val manager = Screens.graph(ICartManager::class.java) as CartManager
        // Reads a private field of the real CartManager from the graph; it throws if no field has
        // that name.
        fun field(name: String) = CartManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(manager)
        val cartPage = field("webView") as WebView

        page.btnBottomSheetModal.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The loader shows as soon as the button is tapped, before anything is posted.
        assertEquals(View.VISIBLE, page.loaderCart.visibility)
        val urls = Screens.graph(IUrlService::class.java)
        // The cart page is loaded from the culture's cart URL; the argument true is passed as the
        // app passes it.
        assertEquals(urls.getCartUrl(true).toString(), shadowOf(cartPage).lastLoadedUrl)
        // the product is posted only once the cart page has loaded
        assertTrue(shadowOf(cartPage).lastEvaluatedJavascript?.contains("\"ref\":\"7000101\"") != true)
        // WebViewStatus is a nested enum of CartManager, looked up by its binary name with a
        // dollar sign; pushing its SUCCESS constant onto the BehaviorSubject does what a finished
        // page load would do, because Robolectric's WebView never runs the page.
        val loaded = Class.forName(CartManager::class.java.name + "\$WebViewStatus").enumConstants.single { it.toString() == "SUCCESS" }
        @Suppress("UNCHECKED_CAST")
        (field("webViewStatus") as BehaviorSubject<Any>).onNext(loaded)
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(cartPage).lastEvaluatedJavascript
        // The script posts through fetch to the add-to-cart web service URL; the whole script is
        // the failure message.
        assertTrue(script, script.contains("fetch('${urls.addToCartWSUrl}'"))
        // The body carries the product id, the standard offer, the selected car's id, and a
        // quantity of one.
        listOf("\"ref\":\"7000101\"", "\"offer\":\"standard\"", "\"vehicleId\":11001", "\"quantity\":1").forEach { assertTrue(script, script.contains(it)) }
    }
}
