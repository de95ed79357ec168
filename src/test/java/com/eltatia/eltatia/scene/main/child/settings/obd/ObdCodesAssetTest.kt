/*
 * Runs the OBD lookup straight on the asset the app ships, with no screen in between.
 * ObdErrorCodeProvider reads that asset through the application context, so these checks cover the
 * data itself, not only the screen's code. A listed code gives exactly one entry with its location
 * and cause, and an unlisted code gives an empty list.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eltatia.local.room.ObdErrorCodeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The OBD screen's lookup on the shipped asset obd/obd_codes_list.json: a listed code gives its
 * location and cause, an unknown code gives nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObdCodesAssetTest {
    /**
     * Built once for each test instance, from the plain Application this test configures.
     */
    private val provider = ObdErrorCodeProvider(ApplicationProvider.getApplicationContext())

    @Test
    fun knownCodeIsFoundInTheAsset() {
        val found = provider.fetchDiagnostics("P0300")
        // Exactly one entry, so a duplicate of the code in the asset would fail this test.
        assertEquals(1, found.size)
        assertEquals("Engine", found[0].location)
        assertTrue(found[0].cause.contains("misfire"))
    }

    @Test
    fun unknownCodeFindsNothing() {
        assertTrue(provider.fetchDiagnostics("P9999").isEmpty())
    }
}
