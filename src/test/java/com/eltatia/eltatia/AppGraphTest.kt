/*
 * Checks under Robolectric that the manifest's App comes up with its Hilt graph already wired; the
 * runner starts the stub servers before the Application exists.
 */
package com.eltatia.eltatia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's App starts with its Hilt graph: onCreate ran on the injected fields, and the graph hands out one AnalyticsManager. */
@RunWith(AppGraphTest.Runner::class)
class AppGraphTest {
    /** The stub servers answer before Robolectric creates the Application. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        init { stubs.server.StubServer.start() }
    }

    @Test
    fun appStartsWithItsHiltGraph() {
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals(1, app.prefManager.launchCount)
        // A fresh App injected by the same component must receive the identical instance, which
        // shows the graph holds AnalyticsManager as a singleton.
        val other = App()
        (app.generatedComponent() as App_GeneratedInjector).injectApp(other)
        assertSame(app.analyticsManager, other.analyticsManager)
    }
}
