/*
 * Walks the catalog by its category labels down to the brake-pads generic and waits for one
 * product name. It then checks that some visible text holds both a euro sign and a digit, that is,
 * a price.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog

import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The catalog tree of the catalog index, down to a generic, opens its listing with prices. */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeCatalogFragmentTest {

    @Test
    fun catalogDownToAGenericListsItsProductsWithPrices() {
        val main = Screens.openCatalog("Pièces auto", "Freinage", "Disques et plaquettes", "Plaquettes de frein").get()

        Screens.waitForText(main, "Jeu de 4 plaquettes de frein avant")
        val texts = Screens.texts(main)
        assertTrue(texts.toString(), texts.any { it.contains("€") && it.any(Char::isDigit) })
    }
}
