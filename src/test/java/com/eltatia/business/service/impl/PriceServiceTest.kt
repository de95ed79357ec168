/*
 * Checks price formatting and the eco-contribution rules against the culture stored in real shared
 * preferences. The service gets notCalled fakes for its other collaborators, so any use of them
 * fails the test. Each test changes the rules by switching prefManager.culture.
 */
package com.eltatia.business.service.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eltatia.shared.manager.SharedPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.ProductGeneric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceServiceTest {

    private val prefManager = SharedPrefManager(ApplicationProvider.getApplicationContext())
    private val priceService = PriceService(prefManager, notCalled(), notCalled(), notCalled())

    /**
     * Spaces differ between JDK locale data (no-break or narrow no-break), so they are made plain.
     */
    private fun format(price: Double) = priceService.formatPrice(price).replace('\u00A0', ' ').replace('\u202F', ' ')

    @Test
    fun pricesShowTheCultureCurrency() {
        prefManager.culture = Culture.FRANCE_FRENCH
        // French formatting puts the sign after the amount with a space, uses a comma for decimals
        // and groups thousands with a space.
        assertEquals("12,50 €", format(12.5))
        assertEquals("1 299,00 €", format(1299.0))

        prefManager.culture = Culture.IRELAND_ENGLISH
        // The same currency goes before the amount for Ireland, with a dot for decimals.
        assertEquals("€12.50", format(12.5))
    }

    @Test
    fun aFreePriceHasNoDecimals() {
        prefManager.culture = Culture.FRANCE_FRENCH
        assertEquals("0 €", format(0.0))
    }

    @Test
    fun ecoContributionIsIncludedForTiresInSomeCountries() {
        prefManager.culture = Culture.FRANCE_FRENCH
        assertTrue(priceService.isEcoContributionIncluded(ProductGeneric.Id.tires))
        assertFalse(priceService.isEcoContributionIncluded(ProductGeneric.Id.brakes))

        prefManager.culture = Culture.GERMANY_GERMAN
        // The product type alone does not decide; the same tyres give a different answer in
        // another country.
        assertFalse(priceService.isEcoContributionIncluded(ProductGeneric.Id.tires))
    }
}
