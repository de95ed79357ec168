/*
 * Opens the brake-pads listing and starts its filter screen by hand from the intent MainActivity
 * asked to start. It picks ascending price and delivers the filter screen's result back to
 * MainActivity, then waits for the product names in the new order.
 */
package com.eltatia.eltatia.scene.main.child.home.listing

import android.view.View
import android.widget.TextView
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.scene.filters.FilterActivity
import com.eltatia.eltatia.scene.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sort chosen on the listing's filter screen reorders the listing (brake pads 32,90 €, 28,50 €, 41,20 €). */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeListingFragmentTest {

    /**
     * The three products in the listing's default order. With prices of 32,90, 28,50 and 41,20 €,
     * ascending price gives the second, then the first, then the third.
     */
    private val pads = listOf("Jeu de 4 plaquettes de frein avant", "Kit de plaquettes de frein avant", "Jeu de plaquettes de frein avant")

    /**
     * Names of the product rows now shown, in the order they are found in the view tree.
     */
    private fun names(main: MainActivity): List<String> =
        Screens.findAll(main.window.decorView) { it.id == R.id.listingProductName && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun theAscendingPriceSortReordersTheListing() {
        val listing = Screens.openCatalog("Pièces auto", "Freinage", "Disques et plaquettes", "Plaquettes de frein")
        val main = listing.get()
        Screens.until("the three brake pads") { names(main).size == 3 }
        assertEquals(pads, names(main))

        main.findViewById<View>(R.id.homeListingFilterButtonBackground).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val filters = Robolectric.buildActivity(FilterActivity::class.java, request.intent).setup().get()
        // The listing is paused while the filter screen is in front and resumed after the result,
        // as around a real activity result.
        listing.pause()
        Screens.tap(filters, filters.getString(R.string.homeSorterAscendingPrice))
        filters.findViewById<View>(R.id.filterApply).performClick()
        // `receiveResult` hands the filter screen's code and intent to MainActivity as the answer
        // to the request that started it.
        shadowOf(main).receiveResult(request.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        listing.resume()

        Screens.until("the listing sorted by price") { names(main) == listOf(pads[1], pads[0], pads[2]) }
    }
}
