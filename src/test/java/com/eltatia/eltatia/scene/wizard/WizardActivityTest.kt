package com.eltatia.eltatia.scene.wizard

import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J14: the tyre generic of the catalog first opens the tyre wizard, whose first step offers the tyre index's widths. */
@RunWith(AppGraphTest.Runner::class)
@Config(qualifiers = "w360dp-h2000dp")
class WizardActivityTest {

    @Test
    fun theTyreGenericOpensTheWizard() {
        val main = Screens.mainOnSearchTab()
        listOf("Pneus et chaînes", "Pneus", "Pneus auto", "Pneus").forEach { Screens.tap(main, it) }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        Screens.until("the wizard started") { app.peekNextStartedActivity()?.component?.className == WizardActivity::class.java.name }
        val wizard = Robolectric.buildActivity(WizardActivity::class.java, app.nextStartedActivity).setup().get()

        Screens.waitForText(wizard, "205")
        assertEquals(true, Screens.texts(wizard).contains("195"))
    }
}
