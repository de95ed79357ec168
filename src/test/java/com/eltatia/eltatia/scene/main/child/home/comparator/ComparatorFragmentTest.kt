/*
 * Opens the brake-pads listing, ticks two compare checkboxes and presses the comparator button. It
 * then waits for a visible ComparatorFragment whose texts name both products.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator

import android.view.View
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Two products selected in a listing open the comparator with both. */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ComparatorFragmentTest {

    @Test
    fun twoSelectedProductsAreCompared() {
        val main = Screens.openCatalog("Pièces auto", "Freinage", "Disques et plaquettes", "Plaquettes de frein").get()
        Screens.waitForText(main, "Jeu de 4 plaquettes de frein avant")

        // Only shown checkboxes count, so rows not on screen are skipped; `take(2)` ticks the
        // first two found. `idle` then runs the clicks' posted work before the button is pressed.
        Screens.findAll(main.window.decorView) { it.id == R.id.listingCompareCheckbox && it.isShown }.take(2).forEach { it.performClick() }
        Screens.idle()
        main.findViewById<View>(R.id.homeListingComparatorButtonText).performClick()

        Screens.until("the comparator") { main.supportFragmentManager.fragments.any { it is ComparatorFragment && it.isVisible } }
        val texts = Screens.texts(main)
        assertTrue(texts.toString(), texts.any { "Jeu de 4 plaquettes de frein avant" in it } && texts.any { "Kit de plaquettes de frein avant" in it })
    }
}
