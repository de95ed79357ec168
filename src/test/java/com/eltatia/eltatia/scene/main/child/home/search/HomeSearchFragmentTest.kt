/*
 * Drives the catalog's search bar in a full app: it opens the search, types into the shown search
 * field, and waits for results. One test checks that the typed word is marked with spans in a
 * product name, and that tapping that product opens its page. The other moves from the placeholder
 * to a hit on an OEM reference, and then to the empty state for a word with no hits. The screen is
 * 2000dp high, so more results are laid out at once.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import android.text.Spanned
import android.widget.EditText
import android.widget.TextView
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.scene.main.child.home.product.HomeProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The search bar of the catalog opens the search; a word, an OEM reference, a word without hits. */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeSearchFragmentTest {

    /**
     * Taps the catalog entry with that hint text and returns the MainActivity that shows the
     * search.
     */
    private fun openSearch(): MainActivity = Screens.openCatalog("Search a part, a reference").get()

    /**
     * Waits for the field first, because the search opens asynchronously; only a shown view with
     * that id counts.
     */
    private fun type(main: MainActivity, query: String) {
        Screens.until("the search field") { Screens.find(main.window.decorView) { it.id == R.id.homeSearchBarEdit && it.isShown } != null }
        (Screens.find(main.window.decorView) { it.id == R.id.homeSearchBarEdit && it.isShown } as EditText).setText(query)
    }

    @Test
    fun aWordGivesHighlightedProductsAndOneOpensItsPage() {
        val main = openSearch()
        type(main, "plaquettes")
        Screens.waitForText(main, "Jeu de 4 plaquettes de frein avant")

        val name = Screens.find(main.window.decorView) { it.id == R.id.homeSearchProductName && it.isShown } as TextView
        // Collects the text under every span of any type in the product name, in the order
        // getSpans returns them.
        val spans = (name.text as Spanned).let { s -> s.getSpans(0, s.length, Any::class.java).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() } }
        // Compares without case, so the check holds whatever case the highlighted range has.
        assertTrue(spans.toString(), spans.any { it.equals("plaquettes", ignoreCase = true) })

        Screens.tap(main, "Jeu de 4 plaquettes de frein avant")
        // The product page counts as open only once a visible HomeProductFragment is there.
        Screens.until("the product page") { main.supportFragmentManager.fragments.any { it is HomeProductFragment && it.isVisible } }
    }

    @Test
    fun anOemReferenceGivesItsProductAndAWordWithoutHitsTheEmptyState() {
        val main = openSearch()
        // The placeholder title shows before any query is typed.
        Screens.waitForText(main, main.getString(R.string.homeSearchHolderTitle)) // before a search
        type(main, "1109AY")
        // The OEM reference leads to its product, shown under its own reference.
        Screens.waitForText(main, "HU 711/51 x")

        type(main, "zzqxw")
        // The list is empty and the no-result view is shown.
        Screens.until("the empty state") { main.findViewById<TextView>(R.id.homeSearchNoResult).isShown }
        assertEquals(listOf<String>(), Screens.texts(main.findViewById(R.id.homeSearchList)))
    }
}
