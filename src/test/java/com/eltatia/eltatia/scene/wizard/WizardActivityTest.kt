package com.eltatia.eltatia.scene.wizard

import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tyre generic of the catalog first opens the tyre wizard (the recommended widths apart); a value chosen at
 * each step (width, height, diameter; the load has one value and is skipped; speed) leads to the tyre listing of that size.
 */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
class WizardActivityTest {

    @Test
    fun theTyreWizardLeadsStepByStepToTheTyreListing() {
        val main = Screens.openCatalog("Pneus et chaînes", "Pneus", "Pneus auto", "Pneus").get()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        Screens.until("the wizard started") { app.peekNextStartedActivity()?.component?.className == WizardActivity::class.java.name }
        val wizard = Robolectric.buildActivity(WizardActivity::class.java, app.nextStartedActivity).setup().get()

        Screens.waitForText(wizard, "195")
        // only the widths flagged as recommended (largeur_favorite) stand under the recommendation header
        val texts = Screens.texts(wizard)
        assertEquals(listOf("205"), texts.subList(texts.indexOf(wizard.getString(R.string.wizardTireRecommandation)) + 1, texts.indexOf(wizard.getString(R.string.wizardTireAllDimension))))
        Screens.tap(wizard, "205")
        Screens.waitForText(wizard, "60")
        Screens.tap(wizard, "55")
        Screens.waitForText(wizard, "17")
        Screens.tap(wizard, "16")
        Screens.waitForText(wizard, "H")
        Screens.tap(wizard, "V")

        Screens.until("the wizard closed") { wizard.isFinishing }
        Screens.waitForText(main, "Pneu Michelin Primacy 4 205/55 R16 91V")
        val others = Screens.texts(main).filter { it.startsWith("Pneu ") && "Primacy 4" !in it }
        assertEquals(listOf<String>(), others)
        assertTrue(Screens.texts(main).any { "€" in it })
        // the tyre has two offers: its price reads "From ..."
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).any { it.startsWith(main.getString(R.string.productPriceFrom) + " ") && Regex("89[.,]90") in it })
    }
}
