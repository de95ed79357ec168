/*
 * Builds FilterActivity the way the listing does, taps a facet by its label, presses apply and
 * reads back the ProductFilters it sets as its result. The second half shows that the facet
 * toggles: tapped twice, it hands back no user-facing filter.
 */
package com.eltatia.eltatia.scene.filters

import android.app.Activity
import android.content.Intent
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductSorter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The listing's filter screen (its facets from the mono index) hands back the chosen facet; tapped again, it is cleared. */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FilterActivityTest {

    /**
     * A fresh filter screen for generic 402, with the default sort and paging off; `setup` drives
     * it to resumed.
     */
    private fun open(): FilterActivity {
        // As HomeListingFragment.goToFilters builds it for the brake-pads listing.
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java)
            .putExtra("productFilters", ProductFilters(ProductGeneric.Id(402)))
            .putExtra("productSorter", ProductSorter.DEFAULT)
            .putExtra("isPagingEnabled", false)
        return Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
    }

    /**
     * Pressing apply must finish with RESULT_OK, and the filters come back serialized under
     * RESULT_PRODUCT_FILTERS; `idle` runs the click's posted work first.
     */
    private fun applied(filters: FilterActivity): ProductFilters {
        filters.findViewById<android.view.View>(R.id.filterApply).performClick()
        Screens.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        return shadowOf(filters).resultIntent.getSerializableExtra(FilterActivity.RESULT_PRODUCT_FILTERS) as ProductFilters
    }

    @Test
    fun aChosenFacetIsHandedBackAndCleared() {
        val filters = open()
        Screens.tap(filters, "Premium")
        val chosen = applied(filters)
        // The filters' `toString` is the failure message, so a failing run shows what was handed
        // back.
        assertTrue(chosen.toString(), chosen.containsUserFacingFilters)

        // A second, fresh screen, so the first screen's choice can't carry over into it.
        val again = open()
        Screens.tap(again, "Premium")
        // `settle` between the taps lets each toggle finish before the next tap lands.
        Screens.settle()
        Screens.tap(again, "Premium")
        Screens.settle()
        assertTrue(!applied(again).containsUserFacingFilters)
    }
}
